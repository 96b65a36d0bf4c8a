package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.base.BaseActivity
import app.listpage.ListPageView
import app.views.TextElement
import carousel.CarouselAdapter
import com.lanviren.taxi.passenger.R
import androidx.recyclerview.widget.RecyclerView
import ui.holders.ViewHolderConfig

/**
 * A page of items: a title, a subtitle and a carousel of the items. Its views are looked up on
 * first use, after onCreate has set the layout.
 */
class ListPageActivity : BaseActivity(), ListPageView {
    @JvmField
    val titleText: Lazy<TextElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextElement>(R.id.list_page_title) }

    @JvmField
    val subtitleText: Lazy<TextElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextElement>(R.id.list_page_subtitle) }

    @JvmField
    val carouselAdapter: Lazy<CarouselAdapter> = lazy(LazyThreadSafetyMode.NONE) {
        CarouselAdapter(this, R.id.list_page_items, ViewHolderConfig(R.layout.carousel_item, 0) { row -> object : RecyclerView.ViewHolder(row) {} })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_page)
    }
}
