package com.lanviren.taxi.passenger.view

import screens.RateTripSupplier
import android.os.Bundle
import ratetrip.RateTripHost
import app.base.BaseActivity
import helper.ActivityHelper

class PassengerRateTripActivity :
	BaseActivity(),
	RateTripHost {

	/**
	 * Views use lazy's default synchronized mode. The supplier indices run from 0 to 12, one per
	 * view.
	 */
	private val backView by lazy(RateTripSupplier(this, 11))
	private val closeView by lazy(RateTripSupplier(this, 12))
	private val titleView by lazy(RateTripSupplier(this, 3))
	private val subtitleView by lazy(RateTripSupplier(this, 4))
	private val ratingView by lazy(RateTripSupplier(this, 2))
	private val driverView by lazy(RateTripSupplier(this, 5))
	private val vehicleView by lazy(RateTripSupplier(this, 6))
	private val tipView by lazy(RateTripSupplier(this, 7))
	private val feeView by lazy(RateTripSupplier(this, 8))
	private val tagView by lazy(RateTripSupplier(this, 9))
	private val submitView by lazy(RateTripSupplier(this, 10))
	private val commentView by lazy(RateTripSupplier(this, 0))
	private val starsView by lazy(RateTripSupplier(this, 1))

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// This layout is set even when the activity is finishing, because there is no isFinishing
		// check here.
		ActivityHelper.setLayoutSimple(this, 2131558623)
	}
}
