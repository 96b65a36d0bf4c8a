package com.lanviren.taxi.passenger.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.ScreenActivity
import app.bootstrap2.ScreenSetup
import app.checkout.CheckoutPresenter
import app.checkout.CheckoutScreen
import app.checkout.CheckoutView
import app.factory.CardRepository
import app.factory.ComponentHolder
import app.factory.ScreenSupplier
import app.payment.PaymentMethodsViewModel
import app.screen.ViewContext
import com.google.firebase.messaging.q_2
import app.passenger.ui.MapItemViewHolder
import app.passenger.ui.PassengerTripsViewFactory
import app.util.LazyFactory
import app.checkout.HeaderRow
import app.checkout.RowType
import com.lanviren.taxi.passenger.R
import lists.RecyclerListView
import multitype.ItemHolder

/**
 * Trip history screen: the trips list, grouped into active and past trips, and the placeholder
 * shown when there are none. Its parts are made lazily by [PassengerTripsViewFactory].
 * Its presenter is [PaymentMethodsViewModel], made by [ScreenSupplier] 3 (the one that the opening
 * screen made for it, else this screen's own); it is injected from a screen graph of the app graph
 * whose module's main binding is the repository that opens a trip, and its screen is the
 * [CheckoutPresenter] kind 0 that it makes there, on this activity's views.
 */
class PassengerTripsActivity : ScreenActivity(), CheckoutView {
    /** The placeholder shown when the list is empty. */
    @JvmField
    val statusView = LazyFactory.create(PassengerTripsViewFactory(this, 0))

    /** The trips list. */
    @JvmField
    val tripsList = LazyFactory.create(PassengerTripsViewFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        ScreenSetup.inflateScreenLayout(this, R.layout.screen_trips)
        presenter = takeChildScreen() as? PaymentMethodsViewModel
            ?: ScreenSupplier(ComponentHolder(this), KIND_TRIPS).get() as PaymentMethodsViewModel
        presenter.inject(screenGraph(q_2(CardRepository(this), null, null, null)))
        presenter.hostView = presenter.binding as CheckoutPresenter
        presenter.attachView(ViewContext(this)) { finish() }
    }

    /** The presenter of this screen. */
    lateinit var presenter: PaymentMethodsViewModel

    override fun onStart() {
        super.onStart()
        if (::presenter.isInitialized) presenter.onStart()
    }

    override fun onDestroy() {
        // The screen that launched this one (the main menu's trips) learns that it has closed.
        if (isFinishing) handlers.ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        if (::presenter.isInitialized) presenter.destroy()
        super.onDestroy()
    }

    /** Makes the holder of a trips list row of the kind. */
    fun createViewHolder(type: RowType, parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (type) {
            RowType.HEADER -> TripsHeaderHolder(inflater.inflate(R.layout.item_trips_header, parent, false))
            RowType.ITEM -> MapItemViewHolder(inflater.inflate(R.layout.item_trip, parent, false)).apply {
                // A trip row shows the texts that the presenter's trips list makes of its trip.
                if (::presenter.isInitialized) texts = ((presenter.binding as CheckoutPresenter).view as CheckoutScreen).tripList
            }
        }
    }

    /** A group's header row: "Active" or "Past" trips. */
    class TripsHeaderHolder(view: View) : RecyclerView.ViewHolder(view), ItemHolder {
        val title: TextView = view.findViewById<TextView>(R.id.txt_trips_header_title)!!

        override fun bind(item: Any) {
            // Header 1 heads the active trips, 2 the past ones (PaymentMethodsViewModel.renderTrips).
            val header = item as HeaderRow
            title.setText(if (header.headerId == 1) R.string.trips_active else R.string.trips_past)
        }
    }

    companion object {
        /** The kind of [ScreenSupplier] that makes the trips presenter. */
        const val KIND_TRIPS = 3
    }
}
