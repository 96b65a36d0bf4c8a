package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.base.BaseActivity
import com.lanviren.taxi.passenger.R
import feedback.FeedbackHost

/**
 * The details of a feedback topic: its title, the passenger's message and the send button. Its
 * views are looked up on first use, after onCreate has set the layout.
 */
class FeedbackDetailsActivity : BaseActivity(), FeedbackHost {
    @JvmField
    val titleView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.feedback_details_title) }

    @JvmField
    val messageView: Lazy<EditText> = lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.feedback_details_message) }

    @JvmField
    val actionButton: Lazy<Button> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.feedback_details_send) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback_details)
    }
}
