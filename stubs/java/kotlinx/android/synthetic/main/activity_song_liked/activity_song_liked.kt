// Stands in for the kotlin-android-extensions view accessors of layout activity_song_liked (a Gradle-only
// compiler plugin that Kotlin 2 refuses): each property finds its view by id.
package kotlinx.android.synthetic.main.activity_song_liked

import com.quatatec.hulumusic.R

/**
 * Looked up on every read, while the plugin caches each view.
 */
val android.app.Activity.tab_layout_category_songs: com.google.android.material.tabs.TabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_category_songs)
val android.app.Activity.tab_layout_view_pager: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.tab_layout_view_pager)
