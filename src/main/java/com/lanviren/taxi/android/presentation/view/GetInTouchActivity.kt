package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.views.TextElement
import com.lanviren.taxi.passenger.R

/**
 * The get-in-touch page (opened when the app asks the user to contact the company): a title, a
 * subtitle, the contacts and the links. Its views are looked up on first use, after onCreate has
 * set the layout.
 */
class GetInTouchActivity : BaseActivity() {
    @JvmField
    val titleText: Lazy<TextElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextElement>(R.id.get_in_touch_title) }

    @JvmField
    val subtitleText: Lazy<TextElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextElement>(R.id.get_in_touch_subtitle) }

    @JvmField
    val contactsList: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.get_in_touch_contacts) }

    @JvmField
    val linksList: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.get_in_touch_links) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_get_in_touch)
    }
}
