package com.lanviren.taxi.passenger.view

import app.passenger.ui.PassengerFaresViewFactory
import android.os.Bundle
import app.fare.FareScreenView
import app.base.ScreenActivity
import app.bootstrap2.ScreenSetup
import app.util.LazyFactory
import com.lanviren.taxi.passenger.R
import widgets.ButtonViewHolder

/**
 * Fares screen. Components 0 to 10 are created lazily through LazyFactory, each by its index.
 */
class PassengerFaresActivity : ScreenActivity(), FareScreenView {
    val lazyComponent7 = LazyFactory.create(PassengerFaresViewFactory(this, 7))
    val lazyComponent8 = LazyFactory.create(PassengerFaresViewFactory(this, 8))
    val lazyComponent9 = LazyFactory.create(PassengerFaresViewFactory(this, 9))
    val lazyComponent3 = LazyFactory.create(PassengerFaresViewFactory(this, 3))
    val lazyComponent4 = LazyFactory.create(PassengerFaresViewFactory(this, 4))
    val lazyComponent2 = LazyFactory.create(PassengerFaresViewFactory(this, 2))
    val lazyComponent5 = LazyFactory.create(PassengerFaresViewFactory(this, 5))
    val lazyComponent6 = LazyFactory.create(PassengerFaresViewFactory(this, 6))
    val lazyComponent1 = LazyFactory.create(PassengerFaresViewFactory(this, 1))
    val lazyComponent0 = LazyFactory.create(PassengerFaresViewFactory(this, 0))
    val lazyComponent10 = LazyFactory.create(PassengerFaresViewFactory(this, 10))
    /** The screen's back button (FareFunction kind 0 reads it). */
    @JvmField val backButton = lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.fares_back_button) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skip inflation when the activity is already finishing, so lazy parts are not bound to a
        // dying screen.
        if (isFinishing) return
        ScreenSetup.inflateScreenLayout(this, R.layout.screen_fares)
    }
}
