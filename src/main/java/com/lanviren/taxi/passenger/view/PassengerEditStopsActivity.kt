package com.lanviren.taxi.passenger.view

import app.passenger.ui.EditStopsSupplier
import app.adapter.EditStopsView
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ScreenBinding
import app.adapter.StopsListAdapter
import app.adapter.StopsScreenState
import app.base.SheetController
import app.bootstrap2.ScreenSetup
import app.dagger.AppComponent
import app.data.DataModule
import app.factory.CardRepository
import app.instance.AppInstance
import app.localization.LocalizedStrings
import app.modules.BatteryOptimizationCheck
import app.modules.ModuleSource
import app.parent.LocalizationFactory
import app.payment.MultiStopPresenter
import com.google.firebase.messaging.q_2
import com.lanviren.taxi.passenger.R
import handlers.ChildLauncher

/**
 * Sheet screen for stops. The lazy parts are not synchronised and are for main-thread use only.
 * Its presenter is the [MultiStopPresenter] that the order summary launched for this screen (made
 * by ProviderSupplier 2 on the order's stops, waiting under the request code this screen was
 * opened with); it is injected from a screen graph of the app graph and its screen is
 * [ScreenBinding] 0 (the stops list, add-stop row, done and exit buttons) on this activity's views.
 */
class PassengerEditStopsActivity : SheetController(), EditStopsView {
    val lazyComponent0 = lazy(LazyThreadSafetyMode.NONE, EditStopsSupplier(this, 0))
    val lazyComponent1 = lazy(LazyThreadSafetyMode.NONE, EditStopsSupplier(this, 1))
    val lazyComponent3 = lazy(LazyThreadSafetyMode.NONE, EditStopsSupplier(this, 3))
    val lazyComponent2 = lazy(LazyThreadSafetyMode.NONE, EditStopsSupplier(this, 2))

    /** The presenter of this screen. */
    lateinit var presenter: MultiStopPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        ScreenSetup.inflateSheetLayout(this, R.layout.screen_edit_stops)
        // Both the stop list and the add-stop row are registered as sheet content.
        addSheetView(R.id.rvStops)
        addSheetView(R.id.llAddStop)
        // The presenter was made by whoever opened this screen; without one there is nothing to edit.
        val screen = takeChildScreen()
        if (screen !is MultiStopPresenter) {
            finish()
            return
        }
        presenter = screen
        // The screen's graph is a child of the app graph; its module's main binding is the
        // repository that opens the address picker from this screen.
        presenter.inject(screenGraph(q_2(CardRepository(this), null, null, null)))
        val binding = presenter.screenBinding as ScreenBinding
        val list: RecyclerView = lazyComponent0.value as RecyclerView
        list.layoutManager = LinearLayoutManager(this)
        StopsListAdapter((binding.state as StopsScreenState).stopsList).attachTo(list)
        presenter.hostView = binding
        host(presenter)
    }

    override fun onDestroy() {
        // The launch of the screen (the order summary's) ends with the presenter once it closes.
        if (isFinishing) ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }
}
