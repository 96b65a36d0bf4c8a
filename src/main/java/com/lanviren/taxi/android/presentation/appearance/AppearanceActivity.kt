package com.lanviren.taxi.android.presentation.appearance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.dispatch3.AppearanceHost
import app.dispatch3.ChoiceItem
import app.dispatch3.ReceiverState
import app.dispatch8.PaymentMethodStore
import app.recaptcha2.ThreadRunner
import app.screen.ViewContext
import app.services.AppServices
import app.di.AppModules
import app.tracking.SingletonHolder
import com.lanviren.taxi.passenger.R
import common.PreferencesSource
import di.ScreenDependencies
import lists.RecyclerListView
import multitype.ItemHolder
import multitype.MultiTypeAdapter
import wallet.ThemeSettingsScreen

/**
 * The appearance settings screen: light, dark or the system's theme. Its views are looked up on
 * first use, after onCreate has set the layout. Its presenter is [ThemeSettingsScreen] (route 23
 * opens this screen), made with this screen's dependencies; the night mode setting it changes is
 * kept in the app's preferences and applied through the device's night mode (as the registry's
 * module makes it), and its screen is the app.dispatch3.ScreenFeature kind 0 it builds, on these views.
 */
class AppearanceActivity : BaseActivity(), AppearanceHost {
    @JvmField
    val titleView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.appearance_title) }

    /** The theme choices (ChoiceItems): a row each, checked when it is the one set. */
    @JvmField
    val listView: Lazy<RecyclerListView> = lazy(LazyThreadSafetyMode.NONE) {
        RecyclerListView(this, R.id.appearance_list, MultiTypeAdapter(arrayOf(SingletonHolder.INSTANCE)) { _, parent ->
            ChoiceHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false))
        })
    }

    /** The presenter of this screen. */
    lateinit var presenter: ThemeSettingsScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appearance)
        val viewContext = ViewContext(this)
        presenter = ThemeSettingsScreen(ScreenDependencies(AppServices(AppModules { viewContext })))
        presenter.themeSetting = ThreadRunner(PaymentMethodStore(this, NIGHT_MODE_PROVIDER), PreferencesSource(this))
        host(presenter, viewContext)
    }

    /** A theme choice's row: a tap picks it (the screen's list selection). */
    inner class ChoiceHolder(view: View) : RecyclerView.ViewHolder(view), ItemHolder {
        val label: CheckedTextView = view.findViewById<CheckedTextView>(android.R.id.text1)!!

        override fun bind(item: Any) {
            val choice = item as ChoiceItem
            label.text = choice.label
            label.isChecked = choice.selected
            label.setOnClickListener { (viewModel as ReceiverState).pendingRequest.select(choice) }
        }
    }

    companion object {
        /** The kind of app.dispatch8.PaymentMethodStore that reads and sets the device's night mode. */
        const val NIGHT_MODE_PROVIDER = 9
    }
}
