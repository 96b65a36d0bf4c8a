package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.handlers.ScreenPresenter
import app.passenger.ui2.ItemType
import app.remote.ConnectivityReceiver
import app.remote.UrlItem
import com.lanviren.taxi.passenger.R
import handlers.ChildLauncher
import lists.RecyclerListView
import multitype.ItemHolder
import multitype.MultiTypeAdapter

/**
 * Picks a region (a phone code): the search field and the list of matching regions. Its views are
 * looked up on first use, after onCreate has set the layout. Its presenter is the picker that its
 * opener launched (the sign-in's country picker, app.handlers.CountryPickerPresenter); when this
 * screen closes, the launch ends with it.
 */
class RegionPickerActivity : BaseActivity() {
    @JvmField
    val inputField: Lazy<EditText> = lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.region_picker_search) }

    /** The regions (app.remote.UrlItem rows: the country's name and phone code, checked when it is the current one). */
    @JvmField
    val regionList: Lazy<RecyclerListView> = lazy(LazyThreadSafetyMode.NONE) {
        RecyclerListView(this, R.id.region_picker_list, MultiTypeAdapter(arrayOf<Any>(ItemType.ITEM)) { _, parent ->
            RegionHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false))
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_region_picker)
        (takeChildScreen() as? ScreenPresenter)?.let { host(it) }
    }

    override fun onDestroy() {
        if (isFinishing) ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }

    /** A region's row: a tap picks it (the search's selection). */
    inner class RegionHolder(view: View) : RecyclerView.ViewHolder(view), ItemHolder {
        val label: CheckedTextView = view.findViewById<CheckedTextView>(android.R.id.text1)!!

        override fun bind(item: Any) {
            val region = item as UrlItem
            label.text = "${region.lazyName.value} ${region.lazyUrl.value}"
            label.isChecked = region.isEnabled()
            label.setOnClickListener { (viewModel as ConnectivityReceiver).monitor.select(region) }
        }
    }
}
