package com.lanviren.taxi.passenger.view

import app.passenger.ui.EditPlaceSupplier
import wallet.presenter.WalletContract
import android.os.Bundle
import app.base.ScreenActivity
import app.bootstrap2.ScreenSetup
import com.lanviren.taxi.passenger.R

/**
 * Screen for editing a place. Its parts are resolved lazily from index 0 to 3, without
 * synchronisation, so they are for main-thread use only.
 */
class PassengerEditPlaceActivity : ScreenActivity(), WalletContract {
    val lazyComponent0 = lazy(LazyThreadSafetyMode.NONE, EditPlaceSupplier(this, 0))
    val lazyComponent1 = lazy(LazyThreadSafetyMode.NONE, EditPlaceSupplier(this, 1))
    val lazyComponent2 = lazy(LazyThreadSafetyMode.NONE, EditPlaceSupplier(this, 2))
    val lazyComponent3 = lazy(LazyThreadSafetyMode.NONE, EditPlaceSupplier(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenSetup.inflateScreenLayout(this, R.layout.screen_edit_place)
    }
}
