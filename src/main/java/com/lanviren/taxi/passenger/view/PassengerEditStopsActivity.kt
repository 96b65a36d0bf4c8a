package com.lanviren.taxi.passenger.view

import app.passenger.ui.EditStopsSupplier
import app.adapter.EditStopsView
import android.os.Bundle
import app.base.SheetController
import app.bootstrap2.ScreenSetup
import com.lanviren.taxi.passenger.R

/**
 * Sheet screen for stops. The lazy parts are not synchronised and are for main-thread use only.
 */
class PassengerEditStopsActivity : SheetController(), EditStopsView {
    val lazyComponent0 = lazy(LazyThreadSafetyMode.NONE, EditStopsSupplier(this, 0))
    val lazyComponent1 = lazy(LazyThreadSafetyMode.NONE, EditStopsSupplier(this, 1))
    val lazyComponent3 = lazy(LazyThreadSafetyMode.NONE, EditStopsSupplier(this, 3))
    val lazyComponent2 = lazy(LazyThreadSafetyMode.NONE, EditStopsSupplier(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        ScreenSetup.inflateSheetLayout(this, R.layout.screen_edit_stops)
        // Both the stop list and the add-stop row are registered as sheet content.
        addSheetView(R.id.rvStops)
        addSheetView(R.id.llAddStop)
    }
}
