package com.lanviren.taxi.passenger.view

import app.passenger.ui.EditWaypointsSupplier
import android.os.Bundle
import app.waypoints.EditWaypointsView
import app.base.ScreenActivity
import app.booking.RouteEditPresenter
import app.bootstrap2.ScreenSetup
import app.dagger.AppComponent
import app.data.DataModule
import app.factory.CardRepository
import app.instance.AppInstance
import app.localization.LocalizedStrings
import app.modules.BatteryOptimizationCheck
import app.modules.ModuleSource
import app.parent.LocalizationFactory
import app.ui.list.ListBinding
import bookingview.RouteEditView
import com.google.firebase.messaging.q_2
import com.lanviren.taxi.passenger.R
import handlers.ChildLauncher

/**
 * Screen for editing waypoints. The lazy parts are not synchronised and are for main-thread use
 * only. Its presenter is the [RouteEditPresenter] that the opening screen launched for it
 * (app.factory.CardRepository.openAddressPicker, SwitchSupplier 3 on the order's stream, waiting
 * under the request code this screen was opened with); it is injected from a screen graph of the
 * app graph and its screen is the [RouteEditView] it makes, bound to this activity's address
 * fields, with its place list on the list view (part 1).
 */
class PassengerEditWaypointsActivity : ScreenActivity(), EditWaypointsView {
    val lazyComponent0 = lazy(LazyThreadSafetyMode.NONE, EditWaypointsSupplier(this, 0))
    val lazyComponent2 = lazy(LazyThreadSafetyMode.NONE, EditWaypointsSupplier(this, 2))
    val lazyComponent1 = lazy(LazyThreadSafetyMode.NONE, EditWaypointsSupplier(this, 1))

    /** The presenter of this screen. */
    lateinit var presenter: RouteEditPresenter

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (isFinishing) return
        ScreenSetup.inflateScreenLayout(this, R.layout.screen_edit_waypoints)
        // The presenter was made by whoever opened this screen; without one there is no route to edit.
        val screen = takeChildScreen()
        if (screen !is RouteEditPresenter) {
            finish()
            return
        }
        presenter = screen
        // The screen's graph is a child of the app graph; its module's main binding is the
        // repository that opens the stop dialogs from this screen.
        presenter.inject(screenGraph(q_2(CardRepository(this), null, null, null)))
        val view = presenter.view as RouteEditView
        (lazyComponent1.value as ListBinding).recyclerView.adapter = view.hints
        presenter.hostView = view
        host(presenter)
    }

    override fun onPause() {
        // The keyboard is hidden before the base pause runs, so it does not stay open over the
        // next screen.
        ScreenSetup.hideKeyboard(this)
        super.onPause()
    }

    override fun onStop() {
        if (::presenter.isInitialized) presenter.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        // The launch of the screen (the opener's) ends with the presenter once it closes.
        if (isFinishing) ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }
}
