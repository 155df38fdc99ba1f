// Stands in for the kotlin-android-extensions view accessors of layout fragment_share_poster (a Gradle-only
// compiler plugin that Kotlin 2 refuses): each property finds its view by id.
package kotlinx.android.synthetic.main.fragment_share_poster

import com.quatatec.hulumusic.R

/**
 * Throws when the fragment has no view, where the plugin's accessor gives null.
 */
val androidx.fragment.app.Fragment.shareToTimeLine: android.view.View get() = requireView().findViewById<android.view.View>(R.id.shareToTimeLine)
val androidx.fragment.app.Fragment.shareToContacts: android.view.View get() = requireView().findViewById<android.view.View>(R.id.shareToContacts)
val androidx.fragment.app.Fragment.shareToPoster: android.view.View get() = requireView().findViewById<android.view.View>(R.id.shareToPoster)
