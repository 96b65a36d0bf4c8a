package com.lanviren.taxi.android.presentation

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.lanviren.taxi.passenger.R
import ui.SimpleEditWidget

/**
 * The emergency (SOS) screen: the emergency number and message to send, opened from a trip. Its
 * views are looked up on first use, after onCreate has set the layout.
 */
class EmergencyActivity : BaseActivity() {
    @JvmField
    val topButton: Lazy<Button> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.emergency_call_button) }

    /** The contacts to send the message to. */
    @JvmField
    val selector: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.emergency_contacts) }

    @JvmField
    val messageText: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.emergency_message) }

    /** The emergency number, typed as digits. */
    @JvmField
    val numberEdit: Lazy<SimpleEditWidget<Int>> = lazy(LazyThreadSafetyMode.NONE) {
        SimpleEditWidget(findViewById<EditText>(R.id.emergency_number)) { text -> text.toInt() }
    }

    @JvmField
    val bottomButton: Lazy<Button> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.emergency_send_button) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emergency)
    }
}
