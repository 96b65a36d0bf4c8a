package com.lanviren.taxi.passenger.view

import app.passenger.ui.EditWaypointsSupplier
import android.os.Bundle
import app.waypoints.EditWaypointsView
import app.base.ScreenActivity
import app.bootstrap2.ScreenSetup
import com.lanviren.taxi.passenger.R

/**
 * Screen for editing waypoints. The lazy parts are not synchronised and are for main-thread use
 * only.
 */
class PassengerEditWaypointsActivity : ScreenActivity(), EditWaypointsView {
    val lazyComponent0 = lazy(LazyThreadSafetyMode.NONE, EditWaypointsSupplier(this, 0))
    val lazyComponent2 = lazy(LazyThreadSafetyMode.NONE, EditWaypointsSupplier(this, 2))
    val lazyComponent1 = lazy(LazyThreadSafetyMode.NONE, EditWaypointsSupplier(this, 1))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (isFinishing) return
        ScreenSetup.inflateScreenLayout(this, R.layout.screen_edit_waypoints)
    }

    override fun onPause() {
        // The keyboard is hidden before the base pause runs, so it does not stay open over the
        // next screen.
        ScreenSetup.hideKeyboard(this)
        super.onPause()
    }
}
