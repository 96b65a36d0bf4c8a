package com.lanviren.taxi.passenger.view

import android.os.Bundle
import app.base.BaseActivity
import app.passenger.ui.CustomerCouponsViewProvider
import com.lanviren.taxi.passenger.R

/**
 * The passenger's coupons screen: the list of coupons and the promo code entry. Its parts are
 * built by CustomerCouponsViewProvider on first use (after onCreate has set the layout), on the
 * main thread.
 */
class CustomerCouponsActivity : BaseActivity() {
    val couponsList = lazy(LazyThreadSafetyMode.NONE, CustomerCouponsViewProvider(this, 0))
    val codeInput = lazy(LazyThreadSafetyMode.NONE, CustomerCouponsViewProvider(this, 1))
    val codeContainer = lazy(LazyThreadSafetyMode.NONE, CustomerCouponsViewProvider(this, 2))
    val addPromoButton = lazy(LazyThreadSafetyMode.NONE, CustomerCouponsViewProvider(this, 3))
    val addPromoText = lazy(LazyThreadSafetyMode.NONE, CustomerCouponsViewProvider(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_coupons)
    }
}
