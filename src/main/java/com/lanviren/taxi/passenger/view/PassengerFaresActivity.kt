package com.lanviren.taxi.passenger.view

import app.passenger.ui.PassengerFaresViewFactory
import android.os.Bundle
import app.fare.FareScreenView
import app.base.ScreenActivity
import app.bootstrap2.ScreenSetup
import app.util.LazyFactory
import app.dagger.AppComponent
import app.data.DataModule
import app.instance.AppInstance
import app.localization.LocalizedStrings
import app.modules.BatteryOptimizationCheck
import app.modules.ModuleSource
import app.parent.LocalizationFactory
import app.tariff.TariffPresenter
import com.google.firebase.messaging.q_2
import com.lanviren.taxi.passenger.R
import handlers.ChildLauncher
import widgets.ButtonViewHolder

/**
 * Fares screen. Components 0 to 10 are created lazily through LazyFactory, each by its index.
 * Its presenter is the [TariffPresenter] that the order screen launched for the service class
 * (routing.ServiceClassDetailsAction, opened by app.factory.WalletStep 22 under this screen's
 * request code); it is injected from a screen graph of the app graph, and its screen is the
 * app.fare.FareScreenHandler kind 0 that it makes there, on this activity's views.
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
    @JvmField val backButton = lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.screen_backButton) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skip inflation when the activity is already finishing, so lazy parts are not bound to a
        // dying screen.
        if (isFinishing) return
        ScreenSetup.inflateScreenLayout(this, R.layout.screen_fares)
        // The presenter was made by the order screen for the class it shows; without one there
        // are no fares to show.
        val screen = takeChildScreen()
        if (screen !is TariffPresenter) {
            finish()
            return
        }
        presenter = screen
        // The screen's graph is a child of the app graph (the presenter reads its parent's core
        // dependencies and its own service pictures).
        presenter.inject(screenGraph())
        // The presenter ends itself when the user leaves (exit): the screen closes with it.
        presenter.lifecycleCallbacks.add(Runnable { finish() })
        host(presenter)
    }

    /** The presenter of this screen. */
    lateinit var presenter: TariffPresenter

    override fun onDestroy() {
        if (isFinishing) ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }
}
