package com.lanviren.taxi.passenger.view

import android.os.Bundle
import app.base.BaseActivity
import app.passenger.ui.NotEnoughFundsSupplier
import app.view.ButtonViewHolder
import app.view.ItemViewHolder
import com.lanviren.taxi.passenger.R

/**
 * Tells the passenger the wallet balance is too low for the order: top up or cancel. Its parts
 * are built by NotEnoughFundsSupplier on first use, after onCreate has set the layout.
 */
class CustomerNotEnoughFoundsActivity : BaseActivity(), funds.NotEnoughFundsView {
    @JvmField val cancelButton = lazy(NotEnoughFundsSupplier(this, 0)) as Lazy<ButtonViewHolder>
    @JvmField val firstItem = lazy(NotEnoughFundsSupplier(this, 1)) as Lazy<ItemViewHolder>
    @JvmField val secondItem = lazy(NotEnoughFundsSupplier(this, 2)) as Lazy<ItemViewHolder>
    @JvmField val topUpButton = lazy(NotEnoughFundsSupplier(this, 3)) as Lazy<ButtonViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        setContentView(R.layout.activity_customer_not_enough_founds)
    }
}
