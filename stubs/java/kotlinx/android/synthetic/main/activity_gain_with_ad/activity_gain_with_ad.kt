// Stands in for the kotlin-android-extensions view accessors of layout activity_gain_with_ad (a Gradle-only
// compiler plugin that Kotlin 2 refuses): each property finds its view by id.
package kotlinx.android.synthetic.main.activity_gain_with_ad

import com.quatatec.hulumusic.R

/**
 * Each read here repeats the lookup, where the plugin's accessors find a view once and reuse it.
 */
val android.app.Activity.actionButton: android.widget.Button get() = findViewById<android.widget.Button>(R.id.actionButton)
val android.app.Activity.closeButton: android.view.View get() = findViewById<android.view.View>(R.id.closeButton)
val android.app.Activity.adLayout: android.view.View get() = findViewById<android.view.View>(R.id.adLayout)
val android.app.Activity.gain_icon_ad_container: android.view.ViewGroup get() = findViewById<android.view.ViewGroup>(R.id.gain_icon_ad_container)
val android.app.Activity.coinsTextView: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.coinsTextView)
val android.app.Activity.titleTextView: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.titleTextView)
