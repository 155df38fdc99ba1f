// Stands in for the kotlin-android-extensions view accessors of layout activity_category_double_more (a Gradle-only
// compiler plugin that Kotlin 2 refuses): each property finds its view by id.
package kotlinx.android.synthetic.main.activity_category_double_more

import com.quatatec.hulumusic.R

/**
 * The view is looked up again on every read, while the plugin caches found views.
 */
val android.app.Activity.recyclerview: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview)
