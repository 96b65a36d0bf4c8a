package com.lanviren.taxi.passenger.view

import app.passenger.ui.SelectAddressSupplier
import android.os.Bundle
import selectaddress.SelectAddressHost
import base.BaseScreenActivity
import helper.ActivityHelper

class PassengerSelectAddressActivity :
	BaseScreenActivity(),
	SelectAddressHost {

	/**
	 * This lazy has no synchronization, so it must only be read on the main thread.
	 */
	private val searchView by lazy(LazyThreadSafetyMode.NONE, SelectAddressSupplier(this, 0))
	private val listView by lazy(LazyThreadSafetyMode.NONE, SelectAddressSupplier(this, 1))

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Layout setup is skipped when a base class has already finished the activity.
		if (isFinishing) return
		ActivityHelper.setLayoutNoToolbar(this, 2131558624)
	}
}
