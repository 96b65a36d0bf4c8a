package com.lanviren.taxi.passenger.view

import common.ProfileSupplier
import android.os.Bundle
import profile.ProfileHost
import base.BaseScreenActivity
import helper.ActivityHelper

class PassengerProfileActivity :
	BaseScreenActivity(),
	ProfileHost {

	/**
	 * This lazy has no synchronization, so the view must only be read on the main thread.
	 */
	private val profileView by lazy(LazyThreadSafetyMode.NONE, ProfileSupplier(this, 7))

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ActivityHelper.setLayoutNoToolbar(this, 2131558668)
	}
}
