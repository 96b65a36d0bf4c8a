package com.lanviren.taxi.android.presentation.flocash

import android.os.Bundle
import android.widget.TextView
import app.base.BaseActivity
import com.lanviren.taxi.passenger.R

/**
 * A Flocash payment: its title and the instructions for paying. Its views are looked up on first
 * use, after onCreate has set the layout.
 */
class FlocashPaymentActivity : BaseActivity() {
    @JvmField
    val headerText: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.flocash_payment_title) }

    @JvmField
    val paymentView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.flocash_payment_instructions) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flocash_payment)
    }
}
