// Stands in for the kotlin-android-extensions view accessors of layout activity_webview (a Gradle-only
// compiler plugin that Kotlin 2 refuses): each property finds its view by id.
package kotlinx.android.synthetic.main.activity_webview

import com.quatatec.hulumusic.R

/**
 * Every read repeats findViewById, while the plugin reuses a cached view.
 */
val android.app.Activity.wb_web: android.webkit.WebView get() = findViewById<android.webkit.WebView>(R.id.wb_web)
val android.app.Activity.progressBar: android.widget.ProgressBar get() = findViewById<android.widget.ProgressBar>(R.id.progressBar)
val android.app.Activity.rl_layout: android.view.View get() = findViewById<android.view.View>(R.id.rl_layout)
val android.app.Activity.gain_icon_ad_container: android.view.ViewGroup get() = findViewById<android.view.ViewGroup>(R.id.gain_icon_ad_container)
