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
import app.factory.ComponentHolder
import app.filter.OptionFilterStore
import app.payment.SideMenuTask
import app.screen.ViewContext
import app.ui.binding.BindingScreenView
import app.ui.binding.ScreenBinding
import core.ViewProvider
import dependencies.AppDependencies
import di.ScreenComponent

/**
 * Sheet screen of the taxi options filter. Its presenter is [SideMenuTask] kind 3, made on an
 * [OptionFilterStore] (the option types selected) and injected from a screen scope whose parent
 * gives the view provider; its screen is [ScreenBinding] 11 (the options list, the clear and the
 * save buttons) on this activity's views.
 */
class PassengerTaxiOptionsActivity : BaseSheetActivity(), TaxiOptionsHost {
    private val headerView by lazy(LazyThreadSafetyMode.NONE, PassengerTaxiOptionsViewFactory(this, 0))
    private val footerView by lazy(LazyThreadSafetyMode.NONE, PassengerTaxiOptionsViewFactory(this, 1))
    private val listView by lazy(LazyThreadSafetyMode.NONE, PassengerTaxiOptionsViewFactory(this, 2))

    /** The presenter of this screen. */
    lateinit var presenter: SideMenuTask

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
        // The one the order screen launched for its ride options (ItemNameProvider 11), else this screen's own.
        presenter = takeChildScreen() as? SideMenuTask ?: SideMenuTask(ComponentHolder(this).screenContext(), OptionFilterStore())
        // The presenter reads the view provider of its scope's parent.
        val app = ScreenComponent(null)
        app.viewProvider = ViewProvider { AppDependencies(null, null, null, null, this) }
        presenter.inject(ScreenComponent(app))
        val viewContext = ViewContext(this)
        presenter.hostView = BindingScreenView(viewContext, presenter.screenHandler as ScreenBinding)
        host(presenter, viewContext)
    }

    override fun onDestroy() {
        // Opened from the order screen (its ChildLauncher), closing ends the launch of the presenter.
        if (isFinishing) handlers.ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }
}
