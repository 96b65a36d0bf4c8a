package com.lanviren.taxi.passenger.view

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import app.base.BaseActivity
import app.passenger.ui.SettingsFactory
import com.lanviren.taxi.passenger.R
import lists.AdapterListView
import widgets.ItemViewHolder

/**
 * The passenger's settings screen. Its parts are built by SettingsFactory on first use, after
 * onCreate has set the layout.
 */
class CustomerSettingsActivity : BaseActivity() {
    @JvmField val primaryItems = lazy(SettingsFactory(this, 0)) as Lazy<AdapterListView>
    @JvmField val topDownModals = lazy(SettingsFactory(this, 1)) as Lazy<ItemViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        setContentView(R.layout.activity_customer_settings)
    }

    companion object {
        /** The shape of the settings rows' text backgrounds: a rectangle with rounded corners. */
        @JvmField
        val backgroundStyle = GradientDrawable.RECTANGLE
    }
}
