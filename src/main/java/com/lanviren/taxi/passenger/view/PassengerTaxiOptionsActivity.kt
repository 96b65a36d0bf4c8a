package com.lanviren.taxi.passenger.view

import decoration.DrawableDividerDecoration
import app.passenger.ui.PassengerTaxiOptionsViewFactory
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.lanviren.taxi.passenger.R
import taxioptions.TaxiOptionsHost
import base.BaseSheetActivity
import helper.ActivityHelper

class PassengerTaxiOptionsActivity : BaseSheetActivity(), TaxiOptionsHost {
    private val headerView by lazy(LazyThreadSafetyMode.NONE, PassengerTaxiOptionsViewFactory(this, 0))
    private val footerView by lazy(LazyThreadSafetyMode.NONE, PassengerTaxiOptionsViewFactory(this, 1))
    private val listView by lazy(LazyThreadSafetyMode.NONE, PassengerTaxiOptionsViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup is skipped when a base class has finished the activity during creation.
        if (isFinishing) return
        ActivityHelper.setLayoutAlt(this, R.layout.ui__taxi_options_activity)
        bindSheetView(R.id.ui__content)
        bindSheetView(R.id.ui__shadow)
        val listView = findViewById<RecyclerView>(R.id.ui__list)
        val divider = DrawableDividerDecoration()
        // The divider drawable is resolved against this activity, so it follows the activity's
        // theme.
        divider.divider = ContextCompat.getDrawable(this, R.drawable.ui__divider)
        // The divider's own height decides the spacing, so swapping the drawable changes the gap
        // with no further edits.
        divider.dividerHeight = divider.divider.intrinsicHeight
        listView.addItemDecoration(divider)
    }
}
