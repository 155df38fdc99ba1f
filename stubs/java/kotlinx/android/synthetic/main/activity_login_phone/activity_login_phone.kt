// Stands in for the kotlin-android-extensions view accessors of layout activity_login_phone (a Gradle-only
// compiler plugin that Kotlin 2 refuses): each property finds its view by id.
package kotlinx.android.synthetic.main.activity_login_phone

import com.quatatec.hulumusic.R

/**
 * Unlike the plugin, which caches a view after its first lookup in the activity, every read here
 * searches the layout again.
 */
val android.app.Activity.btn_sms: android.view.View get() = findViewById<android.view.View>(R.id.btn_sms)
val android.app.Activity.et_phone: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_phone)
val android.app.Activity.checkbox: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.checkbox)
val android.app.Activity.tv_agreement: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_agreement)
val android.app.Activity.tv_policy: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_policy)
val android.app.Activity.phoneTitleTextView: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.phoneTitleTextView)
val android.app.Activity.phoneHintTextView: android.view.View get() = findViewById<android.view.View>(R.id.phoneHintTextView)
val android.app.Activity.policyCheckView: android.view.View get() = findViewById<android.view.View>(R.id.policyCheckView)
