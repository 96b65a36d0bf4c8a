package com.lanviren.taxi.passenger.view

import android.os.Bundle
import app.base.BaseActivity
import app.passenger.ui.ViewFactoryLambda
import com.lanviren.taxi.passenger.R

/**
 * The referrals screen: the referral row and the providers carousel, built by ViewFactoryLambda
 * on first use (after onCreate has set the layout), on the main thread.
 */
class CustomerReferralsActivity : BaseActivity() {
    val referralRow = lazy(LazyThreadSafetyMode.NONE, ViewFactoryLambda(this, 0))
    val providersCarousel = lazy(LazyThreadSafetyMode.NONE, ViewFactoryLambda(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_referrals)
    }
}
