package com.lanviren.taxi.android.presentation.topup

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.base.BaseActivity
import app.controls.DisplayControl
import app.topupscreen.TopUpView
import widgets.ButtonElement
import widgets.ItemViewHolder
import com.lanviren.taxi.passenger.R
import quatevo.PaymentContract

/**
 * The wallet top-up screen: the amount field, the continue button and the payment method label.
 * Its views are looked up on first use, after onCreate has set the layout.
 */
class TopUpActivity : BaseActivity(), PaymentContract, TopUpView {
    /** The account the top-up goes to. */
    @JvmField
    val headerView: Lazy<ItemViewHolder> = lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.top_up_header) }

    /** The payment method switch. */
    @JvmField
    val actionButton: Lazy<ButtonElement> = lazy(LazyThreadSafetyMode.NONE) { ButtonElement(this, R.id.top_up_action) }

    /** Shows the amount; a tap changes it. */
    @JvmField
    val displayControl: Lazy<DisplayControl> = lazy(LazyThreadSafetyMode.NONE) { DisplayControl(this, R.id.top_up_display) }

    @JvmField
    val inputView: Lazy<EditText> = lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.top_up_value_input) }

    @JvmField
    val buttonView: Lazy<Button> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.top_up_continue_button) }

    @JvmField
    val labelView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.top_up_payment_method_label) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_up)
    }
}
