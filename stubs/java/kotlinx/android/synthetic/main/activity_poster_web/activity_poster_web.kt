// Stands in for the kotlin-android-extensions view accessors of layout activity_poster_web (a Gradle-only
// compiler plugin that Kotlin 2 refuses): each property finds its view by id.
package kotlinx.android.synthetic.main.activity_poster_web

import com.quatatec.hulumusic.R

/**
 * Each read calls findViewById afresh, while the plugin caches views per activity.
 */
val android.app.Activity.ib_close: android.view.View get() = findViewById<android.view.View>(R.id.ib_close)
val android.app.Activity.lav_loading: android.view.View get() = findViewById<android.view.View>(R.id.lav_loading)
val android.app.Activity.ll_bg: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_bg)
val android.app.Activity.shareToTimeLine: android.view.View get() = findViewById<android.view.View>(R.id.shareToTimeLine)
val android.app.Activity.shareToContacts: android.view.View get() = findViewById<android.view.View>(R.id.shareToContacts)
