package com.lanviren.taxi.passenger.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.ui.binding.TripTotalHost
import com.lanviren.taxi.passenger.R

/**
 * Paying after the trip: the trip card, a title and subtitle, the list of cost details and the
 * payment status. Its views are looked up on first use, after onCreate has set the layout.
 */
class PassengerTripTotalActivity : BaseActivity(), TripTotalHost {
    @JvmField
    val tripView: Lazy<View> = lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.trip_total_trip) }

    @JvmField
    val titleView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.trip_total_title) }

    @JvmField
    val subtitleView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.trip_total_subtitle) }

    @JvmField
    val detailsList: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.trip_total_details) }

    @JvmField
    val statusView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.trip_total_status) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trip_total)
    }
}
