package com.lanviren.taxi.passenger.view

import app.passenger.ui.PassengerSelectPaymentViewFactory
import android.os.Bundle
import selectpayment.PaymentHost
import base.BaseSheetActivity
import helper.ActivityHelper

class PassengerSelectPaymentActivity :
	BaseSheetActivity(),
	PaymentHost {

	/**
	 * These lazies are unsynchronized, so all access must stay on the main thread.
	 */
	private val methodView by lazy(LazyThreadSafetyMode.NONE, PassengerSelectPaymentViewFactory(this, 0))
	private val cardView by lazy(LazyThreadSafetyMode.NONE, PassengerSelectPaymentViewFactory(this, 1))
	private val actionView by lazy(LazyThreadSafetyMode.NONE, PassengerSelectPaymentViewFactory(this, 2))

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ActivityHelper.setLayoutAlt(this, 2131558626)
		// Both the content view and the second view are registered as parts of the sheet.
		bindSheetView(2131362702)
		bindSheetView(2131362703)
	}
}
