package com.lanviren.taxi.passenger.view

import android.os.Bundle
import app.base.BaseActivity
import com.lanviren.taxi.passenger.R
import widgets.ButtonViewHolder
import widgets.ItemViewHolder

/** Confirms a created preorder: its pickup, destination and time, with confirm and cancel. */
class CustomerPreorderCreatedActivity : BaseActivity(), app.passenger.preorder.PreorderCreatedScreen {
    @JvmField val pickupItem = lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.preorderCreated_pickup) }
    @JvmField val destinationItem = lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.preorderCreated_destination) }
    @JvmField val timeItem = lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.preorderCreated_time) }
    @JvmField val confirmButton = lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.preorderCreated_confirm) }
    @JvmField val cancelButton = lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.preorderCreated_cancel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_preorder_created)
    }
}
