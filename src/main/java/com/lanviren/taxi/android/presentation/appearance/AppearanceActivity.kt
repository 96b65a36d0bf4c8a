package com.lanviren.taxi.android.presentation.appearance

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.dispatch3.AppearanceHost
import com.lanviren.taxi.passenger.R

/**
 * The appearance settings screen: light, dark or the system's theme. Its views are looked up on
 * first use, after onCreate has set the layout.
 */
class AppearanceActivity : BaseActivity(), AppearanceHost {
    @JvmField
    val titleView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.appearance_title) }

    @JvmField
    val listView: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.appearance_list) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appearance)
    }
}
