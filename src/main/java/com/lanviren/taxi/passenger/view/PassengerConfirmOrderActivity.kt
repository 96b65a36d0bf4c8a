package com.lanviren.taxi.passenger.view

import app.passenger.ui.ConfirmOrderActions
import app.passenger.ui.ConfirmOrderPaddingListener
import app.passenger.ui.ConfirmOrderSupplier
import app.presentation.topup.ViewVisibilityListener
import app.bootstrap2.ScreenSetup
import com.lanviren.taxi.design.customviews.AnimatedPinView
import com.lanviren.taxi.passenger.R
import app.mapinsets.MapInsets
import app.confirmorder.ConfirmOrderView
import map.MapCallback
import app.util.LazyFactory
import app.base.BaseActivity
import app.base.BaseMapFragment
import android.os.Bundle
import android.view.View
import android.widget.ImageView

/**
 * Screen for confirming an order. Each lazy component resolves one view part by its supplier index
 * on first access. The map fragment is index 11, which the code casts to BaseMapFragment.
 */
class PassengerConfirmOrderActivity : BaseActivity(), ConfirmOrderView {
    val lazyComponent14 = LazyFactory.create(ConfirmOrderSupplier(14, this))
    val lazyComponent5  = LazyFactory.create(ConfirmOrderSupplier(5, this))
    val lazyComponent0  = LazyFactory.create(ConfirmOrderSupplier(0, this))
    val lazyComponent1  = LazyFactory.create(ConfirmOrderSupplier(1, this))
    val lazyComponent9  = LazyFactory.create(ConfirmOrderSupplier(9, this))
    val lazyComponent13 = LazyFactory.create(ConfirmOrderSupplier(13, this))
    val lazyComponent12 = LazyFactory.create(ConfirmOrderSupplier(12, this))
    val lazyComponent8  = LazyFactory.create(ConfirmOrderSupplier(8, this))
    val lazyComponent6  = LazyFactory.create(ConfirmOrderSupplier(6, this))
    val lazyComponent7  = LazyFactory.create(ConfirmOrderSupplier(7, this))
    val lazyComponent15 = LazyFactory.create(ConfirmOrderSupplier(15, this))
    val lazyComponent4  = LazyFactory.create(ConfirmOrderSupplier(4, this))
    val lazyComponent3  = LazyFactory.create(ConfirmOrderSupplier(3, this))
    val lazyComponent2  = LazyFactory.create(ConfirmOrderSupplier(2, this))
    val presenter       = LazyFactory.create(ConfirmOrderSupplier(11, this))

    /**
     * Forwards map callbacks to the map fragment. Calling this forces the lazy fragment to be
     * created.
     */
    override fun addCallback(callback: MapCallback) {
        (presenter.value as BaseMapFragment).addMapCallback(callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated first, because the findViewById lookups below return views
        // from it.
        ScreenSetup.inflateLayout(this, R.layout.activity_confirm_order)

        ScreenSetup.configure(this, ConfirmOrderActions(0, this))
        (presenter.value as BaseMapFragment).setTargetView(findViewById<ImageView>(R.id.ivTarget))
        val pinContentView = findViewById<View>(R.id.vPinContent)
        // The pin's content view is shown or hidden as the pin animates.
        findViewById<AnimatedPinView>(R.id.apvPin).setOnContentVisibilityListener(ViewVisibilityListener(pinContentView, 2))
        // The same half-padding value goes to both the inset setup and the padding listener, so
        // both use one spacing.
        val dimensionPixel = resources.getDimensionPixelOffset(R.dimen.padding_half)
        MapInsets.setup(presenter.value as BaseMapFragment, dimensionPixel, ConfirmOrderActions(1, this), ConfirmOrderPaddingListener(dimensionPixel, this))
    }
}
