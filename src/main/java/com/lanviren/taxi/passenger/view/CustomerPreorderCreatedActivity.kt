package com.lanviren.taxi.passenger.view

import android.os.Bundle
import app.base.BaseActivity
import app.calendar.CalendarExporter
import app.payment.SideMenuTask
import app.preorder.PreorderViewModel
import app.screen.ViewContext
import app.ui.binding.BindingScreenView
import com.lanviren.taxi.passenger.R
import core.ViewProvider
import dependencies.AppDependencies
import di.ScreenComponent
import java.util.function.Supplier
import widgets.ButtonViewHolder
import widgets.ItemViewHolder

/**
 * Confirms a created preorder: its pickup, destination and time, with confirm and cancel. Its
 * presenter is the [SideMenuTask] kind 1 that the trip screen made for the preorder
 * (app.factory.ControllerSupplier 11, opened with route 11); it is injected from this screen's
 * scope (its views' dependencies and the calendar exporter of this screen) and its screen is the
 * [PreorderViewModel] it makes there: the confirm button adds the preorder to the calendar, the
 * cancel button closes.
 */
class CustomerPreorderCreatedActivity : BaseActivity(), app.passenger.preorder.PreorderCreatedScreen {
    @JvmField val pickupItem = lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.preorderCreated_pickup) }
    @JvmField val destinationItem = lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.preorderCreated_destination) }
    @JvmField val timeItem = lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.preorderCreated_time) }
    @JvmField val confirmButton = lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.preorderCreated_confirm) }
    @JvmField val cancelButton = lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.preorderCreated_cancel) }

    /** The presenter of this screen. */
    lateinit var presenter: SideMenuTask

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_preorder_created)
        // Opened with no preorder to show (no presenter waits under its request code), it closes.
        presenter = takeChildScreen() as? SideMenuTask ?: return finish()
        // The presenter reads the view provider and the calendar exporter of its scope's parent.
        val app = ScreenComponent(null)
        app.viewProvider = ViewProvider { AppDependencies(null, null, null, null, this) }
        app.calendarExporter = Supplier { CalendarExporter(this) }
        val scope = ScreenComponent(app)
        // The screen's binding takes no actions of its own.
        scope.preorderActions = Supplier { null }
        presenter.inject(scope)
        val viewContext = ViewContext(this)
        presenter.hostView = BindingScreenView(viewContext, presenter.screenHandler as PreorderViewModel)
        host(presenter, viewContext)
    }

    override fun onDestroy() {
        // Closed, the screen ends its launch: the trip screen that opened it closes after it (OrderCleanupAction 1).
        if (isFinishing) handlers.ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }
}
