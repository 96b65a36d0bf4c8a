package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.widget.EditText
import app.base.BaseActivity
import com.lanviren.taxi.passenger.R

/**
 * Entering the code sent to the passenger's phone at sign-in. Its views are looked up on first
 * use, after onCreate has set the layout.
 */
class IdentityCodeActivity : BaseActivity() {
    @JvmField
    val codeInput: Lazy<EditText> = lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.identity_code_input) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_identity_code)
    }
}
