package com.lanviren.taxi.passenger.view

import android.os.Bundle
import app.base.BaseActivity
import app.checkout.CheckoutPresenter
import app.factory.ComponentHolder
import app.factory.ScreenSupplier
import app.passenger.ui.ViewFactoryLambda
import app.payment.ScreenPresenter
import app.screen.ViewContext
import com.lanviren.taxi.passenger.R

/**
 * The referrals screen: the referral row and the providers carousel, built by ViewFactoryLambda
 * on first use (after onCreate has set the layout), on the main thread.
 * The promotions' REFERRAL row (app.payment.ItemsPresenter variant 0) launches its page,
 * [ScreenPresenter] kind 0 ([ScreenSupplier] 13), whose screen is [CheckoutPresenter] kind 2 (the
 * about screen: the toolbar's title, the description, the action button that opens the app's link,
 * the referrals list with its footer, and back); navigation.RouterAction 0 opens the default
 * screen, which is this one for that presenter. It is injected from a screen graph of the app
 * graph and shown on this activity's views.
 */
class CustomerReferralsActivity : BaseActivity() {
    val referralRow = lazy(LazyThreadSafetyMode.NONE, ViewFactoryLambda(this, 0))
    val providersCarousel = lazy(LazyThreadSafetyMode.NONE, ViewFactoryLambda(this, 1))

    /** The presenter of this screen. */
    lateinit var presenter: ScreenPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_referrals)
        // The one the promotions made for this page, else this screen's own.
        presenter = takeChildScreen() as? ScreenPresenter
            ?: ScreenSupplier(ComponentHolder(this), KIND_REFERRALS).get() as ScreenPresenter
        // The page reads its parent's shared services and its own booking repository (the tokens
        // it lists as the referrals).
        presenter.inject(screenGraph())
        presenter.hostView = presenter.controller as CheckoutPresenter
        host(presenter, ViewContext(this))
    }

    override fun onDestroy() {
        // The promotions' launch of the page ends with it once it closes.
        if (isFinishing) handlers.ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }

    companion object {
        /** The kind of [ScreenSupplier] that makes the referrals page's presenter. */
        const val KIND_REFERRALS = 13
    }
}
