package com.lanviren.taxi.passenger.view

import app.passenger.ui.DefaultTipSupplier
import android.os.Bundle
import app.base.SheetController
import app.tip.DefaultTipView
import app.bootstrap2.ScreenSetup
import com.lanviren.taxi.passenger.R

/**
 * Bottom-sheet screen for the default tip.
 */
class PassengerDefaultTipActivity : SheetController(), DefaultTipView {
    /**
     * LazyThreadSafetyMode.NONE does not synchronise, so these components must only be touched
     * from the main thread.
     */
    val lazyComponent0 = lazy(LazyThreadSafetyMode.NONE, DefaultTipSupplier(this, 0))
    val lazyComponent1 = lazy(LazyThreadSafetyMode.NONE, DefaultTipSupplier(this, 1))
    val lazyComponent2 = lazy(LazyThreadSafetyMode.NONE, DefaultTipSupplier(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the base class has already begun finishing, skip inflating the sheet.
        if (isFinishing) return
        ScreenSetup.inflateSheetLayout(this, R.layout.screen_default_tip)
        addSheetView(R.id.btnTipControlsContainer)
    }
}
