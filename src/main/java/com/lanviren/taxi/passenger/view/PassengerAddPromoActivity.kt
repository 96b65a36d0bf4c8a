package com.lanviren.taxi.passenger.view

import android.os.Bundle
import app.base.BaseActivity
import app.passenger.ui.AddPromoViewSupplier
import com.lanviren.taxi.passenger.R
import widgets.ButtonViewHolder
import widgets.InputField

/**
 * Entering a promo code for the order: the code's input and its apply button, wrapped in their
 * holders on first use (main thread only, after onCreate has set the layout).
 */
class PassengerAddPromoActivity : BaseActivity() {

    @Suppress("UNCHECKED_CAST")
    val applyButton: Lazy<ButtonViewHolder> =
        lazy(LazyThreadSafetyMode.NONE, AddPromoViewSupplier(this, 0) as () -> ButtonViewHolder)

    @Suppress("UNCHECKED_CAST")
    val codeInput: Lazy<InputField> =
        lazy(LazyThreadSafetyMode.NONE, AddPromoViewSupplier(this, 1) as () -> InputField)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_passenger_add_promo)
    }
}
