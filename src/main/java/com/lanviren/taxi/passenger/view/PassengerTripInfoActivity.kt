package com.lanviren.taxi.passenger.view

import android.os.Bundle
import app.trip.TripInfoRowAdapter
import app.trip.TripInfoViews
import app.factory.CardRepository
import app.payment.OrderDetailPresenter
import app.screen.ViewContext
import app.trip.RidePresenter
import com.google.firebase.messaging.q_2
import details.OrderDetailModel
import app.trip.TripInfoScreen
import app.views.DetailView
import app.widget.DialogHostView
import widgets.PassengerViewModel
import app.base.BaseActivity
import com.lanviren.taxi.passenger.R
import lists.AdapterListView
import trip.PassengerTripInfoScreen
import widgets.ButtonViewHolder
import widgets.ItemViewHolder

/**
 * The details of one trip. Each view of the layout is wrapped in its holder on first use; the
 * trip details presenter reads the holders through app.payment3.FieldAccessor.
 *
 * Its presenter is the [OrderDetailPresenter] that the screen that opened this one made for the
 * order (app.factory.ControllerSupplier, opened with route 6); it is injected from this screen's
 * graph, and its view is a [RidePresenter] made from the parts of its model, shown on this
 * activity's views.
 */
class PassengerTripInfoActivity : BaseActivity(), PassengerTripInfoScreen, TripInfoScreen {

    /**
     * NONE skips lazy's locking, so these may only be read on the main thread, after onCreate has
     * set the layout.
     */
    @JvmField
    val dateView: Lazy<ItemViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.passengerTripInfoActivity_dateView) }

    @JvmField
    val cancelButton: Lazy<ButtonViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.passengerTripInfoActivity_cancelButton) }

    @JvmField
    val pickupView: Lazy<ItemViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.passengerTripInfoActivity_pickupView) }

    @JvmField
    val vehicleView: Lazy<ItemViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.passengerTripInfoActivity_vehicleView) }

    @JvmField
    val serviceButton: Lazy<ButtonViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.passengerTripInfoActivity_serviceButton) }

    @JvmField
    val driverView: Lazy<ItemViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.passengerTripInfoActivity_driverView) }

    @JvmField
    val tripSection: Lazy<ItemViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.passengerTripInfoActivity_tripSection) }

    @JvmField
    val receiptSection: Lazy<ItemViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.passengerTripInfoActivity_receiptSection) }

    @JvmField
    val optionsList: Lazy<AdapterListView> =
        lazy(LazyThreadSafetyMode.NONE) { AdapterListView(this, R.id.passengerTripInfoActivity_optionsList) }

    @JvmField
    val progressSection: Lazy<ItemViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.passengerTripInfoActivity_progressSection) }

    @JvmField
    val mapSection: Lazy<ItemViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.passengerTripInfoActivity_mapSection) }

    @JvmField
    val fareSection: Lazy<ItemViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.passengerTripInfoActivity_fareSection) }

    @JvmField
    val serviceList: Lazy<AdapterListView> =
        lazy(LazyThreadSafetyMode.NONE) { AdapterListView(this, R.id.passengerTripInfoActivity_serviceList) }

    @JvmField
    val ratingSection: Lazy<ItemViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.passengerTripInfoActivity_ratingSection) }

    /** The views that the trip details presenter reads through app.trip.TripInfoFieldSelector. */
    @JvmField
    val progressView: Lazy<PassengerViewModel> =
        lazy(LazyThreadSafetyMode.NONE) { PassengerViewModel(this, R.id.passengerTripInfoActivity_progressView) }

    @JvmField
    val headerText: Lazy<app.views.ItemViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { app.views.ItemViewHolder(findViewById<android.view.View>(R.id.passengerTripInfoActivity_headerText)) }

    @JvmField
    val titleText: Lazy<app.views.ItemViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { app.views.ItemViewHolder(findViewById<android.view.View>(R.id.passengerTripInfoActivity_titleText)) }

    @JvmField
    val subtitleText: Lazy<app.views.ItemViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { app.views.ItemViewHolder(findViewById<android.view.View>(R.id.passengerTripInfoActivity_subtitleText)) }

    @JvmField
    val detailsText: Lazy<app.views.ItemViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { app.views.ItemViewHolder(findViewById<android.view.View>(R.id.passengerTripInfoActivity_detailsText)) }

    @JvmField
    val iconButton: Lazy<ButtonViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.passengerTripInfoActivity_iconButton) }

    @JvmField
    val detailView: Lazy<DetailView> =
        lazy(LazyThreadSafetyMode.NONE) { DetailView(this, R.id.passengerTripInfoActivity_detailView) }

    @JvmField
    val footerText: Lazy<app.views.ItemViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { app.views.ItemViewHolder(findViewById<android.view.View>(R.id.passengerTripInfoActivity_footerText)) }

    @JvmField
    val contentView: Lazy<app.views.ContentView> =
        lazy(LazyThreadSafetyMode.NONE) { app.views.ContentView(this, R.id.passengerTripInfoActivity_contentView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_passenger_trip_info)
        // Opened with no order (no presenter waits under its request code), it closes.
        presenter = takeChildScreen() as? OrderDetailPresenter ?: return finish()
        // The screens this one opens (cancel, chat) open from here.
        presenter.inject(screenGraph(q_2(CardRepository(this), null, null, null)))
        val model = presenter.model as OrderDetailModel
        tripView = RidePresenter(model.dependencies, model.resultHandler, model.textFormatter)
        presenter.hostView = tripView
        // The fare breakdown and the stop list: rows of the items that the view's lists hold.
        val views = tripView.model as TripInfoViews
        optionsList.value.setAdapter(TripInfoRowAdapter(views.routeView))
        serviceList.value.setAdapter(TripInfoRowAdapter(views.vehicleView))
        // The view's dialogs show as alert dialogs; a button's answer goes back to the view's events (the presenter's).
        dialogs = DialogHostView(this, views.dialog).attach()
        presenter.attachView(ViewContext(this)) { finish() }
    }

    /** The view's dialogs on this screen. */
    var dialogs: DialogHostView? = null

    /** The presenter of this screen. */
    lateinit var presenter: OrderDetailPresenter

    /** The view of the presenter: the trip details on this activity's views. */
    lateinit var tripView: RidePresenter

    override fun onStart() {
        super.onStart()
        if (::presenter.isInitialized) presenter.onStart()
    }

    override fun onDestroy() {
        dialogs?.detach()
        if (::presenter.isInitialized) presenter.destroy()
        // Opened from the trips list (its ChildLauncher), closing ends the list's launch of the presenter.
        if (isFinishing) handlers.ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }
}
