package com.lanviren.taxi.passenger.view

import common.ProfileSupplier
import android.os.Bundle
import profile.ProfileHost
import base.BaseScreenActivity
import helper.ActivityHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import carousel.CarouselAdapter
import com.lanviren.taxi.passenger.R
import ui.holders.ViewHolderConfig

class PassengerProfileActivity :
	BaseScreenActivity(),
	ProfileHost {

	/**
	 * This lazy has no synchronization, so the view must only be read on the main thread.
	 */
	private val profileView by lazy(LazyThreadSafetyMode.NONE, ProfileSupplier(this, 7))

	/** The profile's sections as a list of rows, one under the other (the same list view). */
	@JvmField val carousel: Lazy<CarouselAdapter> = lazy(LazyThreadSafetyMode.NONE) {
		CarouselAdapter(this, R.id.bind_profile_items, ViewHolderConfig(R.layout.carousel_item, 0) { row -> object : RecyclerView.ViewHolder(row) {} }, LinearLayoutManager.VERTICAL)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ActivityHelper.setLayoutNoToolbar(this, 2131558668)
	}
}
