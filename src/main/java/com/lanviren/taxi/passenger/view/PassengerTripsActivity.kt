package com.lanviren.taxi.passenger.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.ScreenActivity
import app.bootstrap2.ScreenSetup
import app.checkout.CheckoutView
import app.passenger.ui.MapItemViewHolder
import app.passenger.ui.PassengerTripsViewFactory
import app.util.LazyFactory
import checkout.GroupHeader
import com.lanviren.taxi.passenger.R
import lists.RecyclerListView
import multitype.ItemHolder
import trips.PassengerTripsViewItemType

/**
 * Trip history screen: the trips list, grouped into active and past trips, and the placeholder
 * shown when there are none. Its parts are made lazily by [PassengerTripsViewFactory].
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
    }

    /** Makes the holder of a trips list row of the kind. */
    fun createViewHolder(type: PassengerTripsViewItemType, parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (type) {
            PassengerTripsViewItemType.HEADER -> TripsHeaderHolder(inflater.inflate(R.layout.item_trips_header, parent, false))
            PassengerTripsViewItemType.TRIP -> MapItemViewHolder(inflater.inflate(R.layout.item_trip, parent, false))
        }
    }

    /** A group's header row: "Active" or "Past" trips. */
    class TripsHeaderHolder(view: View) : RecyclerView.ViewHolder(view), ItemHolder {
        val title: TextView = view.findViewById<TextView>(R.id.txt_trips_header_title)!!

        override fun bind(item: Any) {
            val header = item as GroupHeader
            title.setText(if (header.kind == GroupHeader.ACTIVE) R.string.trips_active else R.string.trips_past)
        }
    }
}
