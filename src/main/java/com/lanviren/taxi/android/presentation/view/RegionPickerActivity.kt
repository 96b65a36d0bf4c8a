package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.lanviren.taxi.passenger.R

/**
 * Picks a region (a phone code): the search field and the list of matching regions. Its views are
 * looked up on first use, after onCreate has set the layout.
 */
class RegionPickerActivity : BaseActivity() {
    @JvmField
    val inputField: Lazy<EditText> = lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.region_picker_search) }

    @JvmField
    val regionList: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.region_picker_list) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_region_picker)
    }
}
