package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import app.base.BaseActivity
import com.lanviren.taxi.passenger.R

/**
 * The passenger's personal info: name, e-mail, phone, gender and avatar, with save, log-out and
 * delete-profile buttons. Its views are looked up on first use, after onCreate has set the layout.
 */
class UserInfoActivity : BaseActivity() {
    @JvmField
    val toolbarView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.user_info_toolbar) }

    @JvmField
    val nameView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.user_info_name) }

    @JvmField
    val firstNameField: Lazy<LabeledField> = lazy(LazyThreadSafetyMode.NONE) { LabeledField(findViewById<View>(R.id.user_info_first_name)) }

    @JvmField
    val lastNameField: Lazy<LabeledField> = lazy(LazyThreadSafetyMode.NONE) { LabeledField(findViewById<View>(R.id.user_info_last_name)) }

    @JvmField
    val emailView: Lazy<EditText> = lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.user_info_email) }

    @JvmField
    val phoneView: Lazy<EditText> = lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.user_info_phone) }

    @JvmField
    val genderPicker: Lazy<RadioGroup> = lazy(LazyThreadSafetyMode.NONE) { findViewById<RadioGroup>(R.id.user_info_gender) }

    @JvmField
    val avatarView: Lazy<ImageView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.user_info_avatar) }

    @JvmField
    val saveButton: Lazy<Button> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.user_info_save) }

    @JvmField
    val logoutButton: Lazy<Button> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.user_info_logout) }

    @JvmField
    val deleteButton: Lazy<Button> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.user_info_delete) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info)
    }

    /** A name field of the form: its label, the text input and the error under it. */
    class LabeledField(root: View) {
        @JvmField
        val label: TextView = root.findViewById<TextView>(R.id.labeled_field_label)!!

        @JvmField
        val input: EditText = root.findViewById<EditText>(R.id.labeled_field_input)!!

        @JvmField
        val error: TextView = root.findViewById<TextView>(R.id.labeled_field_error)!!
    }
}
