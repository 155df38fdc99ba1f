// Stands in for the kotlin-android-extensions view accessors of layout activity_detail_image (a Gradle-only
// compiler plugin that Kotlin 2 refuses): each property finds its view by id.
package kotlinx.android.synthetic.main.activity_detail_image

import com.quatatec.hulumusic.R

/**
 * Each read searches again, with none of the plugin's per-activity view cache.
 */
val android.app.Activity.img: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img)
val android.app.Activity.btn_del: android.view.View get() = findViewById<android.view.View>(R.id.btn_del)
