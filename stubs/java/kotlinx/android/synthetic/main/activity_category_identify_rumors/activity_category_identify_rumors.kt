// Stands in for the kotlin-android-extensions view accessors of layout activity_category_identify_rumors (a Gradle-only
// compiler plugin that Kotlin 2 refuses): each property finds its view by id.
package kotlinx.android.synthetic.main.activity_category_identify_rumors

import com.quatatec.hulumusic.R

/**
 * Every property here calls findViewById on each read, whereas the plugin's accessors keep each
 * found view in a per-activity cache after the first lookup.
 */
val android.app.Activity.tv_tab_xzs: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_tab_xzs)
val android.app.Activity.tv_tab_kxw: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_tab_kxw)
val android.app.Activity.tab_xzs_line: android.view.View get() = findViewById<android.view.View>(R.id.tab_xzs_line)
val android.app.Activity.tab_kxw_line: android.view.View get() = findViewById<android.view.View>(R.id.tab_kxw_line)
val android.app.Activity.news_fragment: android.view.View get() = findViewById<android.view.View>(R.id.news_fragment)
val android.app.Activity.fl_tab_xzs: android.view.View get() = findViewById<android.view.View>(R.id.fl_tab_xzs)
val android.app.Activity.fl_tab_kxw: android.view.View get() = findViewById<android.view.View>(R.id.fl_tab_kxw)
val android.app.Activity.btn_left: android.view.View get() = findViewById<android.view.View>(R.id.btn_left)
val android.app.Activity.tv_right: android.view.View get() = findViewById<android.view.View>(R.id.tv_right)
val android.app.Activity.sh_empty: com.airbnb.lottie.LottieAnimationView? get() = findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.sh_empty)
val android.app.Activity.tab_layout_category_songs: com.google.android.material.tabs.TabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_category_songs)
val android.app.Activity.tab_layout_view_pager: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.tab_layout_view_pager)
val android.app.Activity.cl_error: android.view.View get() = findViewById<android.view.View>(R.id.cl_error)
