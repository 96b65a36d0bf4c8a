package com.lanviren.taxi.passenger.view

import app.coroutine.UiCallback
import predraw.MapHost
import app.passenger.ui.PassengerSelectOnMapViewFactory
import helper.ActivityHelper
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import map.MapCallback
import androidx.core.view.OneShotPreDrawListener
import app.base.BaseActivity
import app.base.BaseMapFragment
import selectonmap.SelectOnMapHost

class PassengerSelectOnMapActivity : BaseActivity(), SelectOnMapHost {
	companion object {
		const val MAP_FLAG = 0
	}

	private val logoView by lazy(PassengerSelectOnMapViewFactory(this, 7))
	private val fabView by lazy(PassengerSelectOnMapViewFactory(this, 3))
	private val addressView by lazy(PassengerSelectOnMapViewFactory(this, 0))
	private val hintView by lazy(PassengerSelectOnMapViewFactory(this, 1))
	private val cancelView by lazy(PassengerSelectOnMapViewFactory(this, 5))
	private val pinView by lazy(PassengerSelectOnMapViewFactory(this, 4))
	private val mapRoot by lazy(PassengerSelectOnMapViewFactory(this, 2))
	private val mapFragment by lazy(PassengerSelectOnMapViewFactory(this, 6))
	/**
	 * This flag is only read in onResume and is never set true in this class, so the check below
	 * runs on every resume.
	 */
	private var mapReady = false

	override fun requestMap(callback: MapCallback) {
		(mapFragment as BaseMapFragment).addMapCallback(callback)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ActivityHelper.setLayoutSimple(this, 2131558625)
		ActivityHelper.setBackHandler(this, UiCallback(this, 10))
		(mapFragment as BaseMapFragment).bindImageView(findViewById<ImageView>(2131362698))
	}

	override fun onResume() {
		super.onResume()
		// This is looked up again on each resume; it must be in the layout set in onCreate or the
		// visibility read fails.
		val v = findViewById<View>(2131362695)
		// Runs the action once, right before the view is next drawn
		if (!mapReady) if (v.visibility == View.VISIBLE)
			OneShotPreDrawListener.add(v, MapHost(v, this, v))
	}
}
