package com.lanviren.taxi.passenger.view

import app.passenger.ui.DefaultTipSupplier
import android.os.Bundle
import app.base.SheetController
import app.dagger.AppComponent
import app.data.DataModule
import app.factory.ComponentHolder
import app.factory.ScreenSupplier
import app.instance.AppInstance
import app.localization.LocalizedStrings
import app.modules.BatteryOptimizationCheck
import app.modules.ModuleSource
import app.parent.LocalizationFactory
import app.payment.ScreenPresenter
import app.screen.ViewContext
import app.tip.DefaultTipView
import app.bootstrap2.ScreenSetup
import app.ui.binding.BindingScreenView
import app.ui.binding.ScreenBinding
import com.google.firebase.messaging.q_2
import com.lanviren.taxi.passenger.R

/**
 * Bottom-sheet screen for the default tip. Its presenter is [ScreenPresenter] kind 1, made by
 * [ScreenSupplier] 14 (as the wallet opens it) and injected from a screen graph of the app graph;
 * its screen is [ScreenBinding] 13 (the tips list and header) on this activity's views.
 */
class PassengerDefaultTipActivity : SheetController(), DefaultTipView {
    /**
     * LazyThreadSafetyMode.NONE does not synchronise, so these components must only be touched
     * from the main thread.
     */
    val lazyComponent0 = lazy(LazyThreadSafetyMode.NONE, DefaultTipSupplier(this, 0))
    val lazyComponent1 = lazy(LazyThreadSafetyMode.NONE, DefaultTipSupplier(this, 1))
    val lazyComponent2 = lazy(LazyThreadSafetyMode.NONE, DefaultTipSupplier(this, 2))

    /** The presenter of this screen. */
    lateinit var presenter: ScreenPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the base class has already begun finishing, skip inflating the sheet.
        if (isFinishing) return
        ScreenSetup.inflateSheetLayout(this, R.layout.screen_default_tip)
        addSheetView(R.id.btnTipControlsContainer)
        // The presenter that the wallet launched for this page, else this screen's own.
        presenter = takeChildScreen() as? ScreenPresenter
            ?: ScreenSupplier(ComponentHolder(this), KIND_DEFAULT_TIP).get() as ScreenPresenter
        // The screen's graph is a child of the app graph (the presenter reads its parent's shared
        // services and its own tips sync); the default tip reads none of the child's other inputs.
        presenter.inject(screenGraph())
        val viewContext = ViewContext(this)
        presenter.hostView = BindingScreenView(viewContext, presenter.controller as ScreenBinding)
        host(presenter, viewContext)
    }

    override fun onDestroy() {
        // The launch of the screen (the wallet's) ends with the presenter once it closes.
        if (isFinishing) handlers.ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }

    companion object {
        /** The kind of [ScreenSupplier] that makes the default tip's presenter. */
        const val KIND_DEFAULT_TIP = 14
    }
}
