package com.lanviren.taxi.passenger.view

import app.passenger.ui.EditPlaceSupplier
import wallet.presenter.WalletContract
import android.os.Bundle
import app.base.ScreenActivity
import app.bootstrap2.ScreenSetup
import app.dagger.AppComponent
import app.data.DataModule
import app.factory.CardRepository
import app.instance.AppInstance
import app.localization.LocalizedStrings
import app.modules.BatteryOptimizationCheck
import app.modules.ModuleSource
import app.parent.LocalizationFactory
import app.payment.StopEditPresenter
import app.view.ScreenView
import com.google.firebase.messaging.q_2
import com.lanviren.taxi.passenger.R

/**
 * Screen for editing a place. Its parts are resolved lazily from index 0 to 3, without
 * synchronisation, so they are for main-thread use only.
 * Its presenter is the [StopEditPresenter] that the opening screen made for the place (waiting
 * under the request code this screen was opened with); it is injected from a screen graph of the
 * app graph, which makes its screen, wallet.presenter.WalletPresenter kind 0 (the address form),
 * shown on this activity's views.
 */
class PassengerEditPlaceActivity : ScreenActivity(), WalletContract {
    val lazyComponent0 = lazy(LazyThreadSafetyMode.NONE, EditPlaceSupplier(this, 0))
    val lazyComponent1 = lazy(LazyThreadSafetyMode.NONE, EditPlaceSupplier(this, 1))
    val lazyComponent2 = lazy(LazyThreadSafetyMode.NONE, EditPlaceSupplier(this, 2))
    val lazyComponent3 = lazy(LazyThreadSafetyMode.NONE, EditPlaceSupplier(this, 3))

    /** The presenter of this screen. */
    lateinit var presenter: StopEditPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenSetup.inflateScreenLayout(this, R.layout.screen_edit_place)
        // Opened without a place to edit, there is nothing to show, and the screen closes.
        val waiting = takeChildScreen() as? StopEditPresenter
        if (waiting == null) {
            finish()
            return
        }
        presenter = waiting
        // The screen's graph is a child of the app graph (the presenter reads its parent's shared
        // services and stops); its module's main binding is the repository that opens the place
        // search from this screen.
        presenter.inject(screenGraph(q_2(CardRepository(this), null, null, null)))
        presenter.hostView = presenter.screen as ScreenView
        host(presenter)
    }

    override fun onDestroy() {
        // Opened from the favourites (their ChildLauncher), closing ends the launch of the presenter.
        if (isFinishing) handlers.ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }
}
