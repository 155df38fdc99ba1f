// Stands in for the kotlin-android-extensions view accessors of layout activity_publish_works_layout (a Gradle-only
// compiler plugin that Kotlin 2 refuses): each property finds its view by id.
package kotlinx.android.synthetic.main.activity_publish_works_layout

import com.quatatec.hulumusic.R

/**
 * Each read searches again, while the plugin caches views.
 */
val android.app.Activity.btn_publish: android.view.View get() = findViewById<android.view.View>(R.id.btn_publish)
val android.app.Activity.pb_recyclerview: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.pb_recyclerview)
