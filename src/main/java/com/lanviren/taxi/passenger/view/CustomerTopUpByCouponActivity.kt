package com.lanviren.taxi.passenger.view

import android.os.Bundle
import app.backend.WalletService
import app.base.BaseActivity
import app.context.PaymentContext
import app.core.ScreenContext
import app.coupon.CouponScreenFeature
import app.coupon.CouponScreenView
import app.di.AppModules
import app.di.Component
import app.navigation.Navigator
import app.payment.CouponActivationPresenter
import app.remote.WalletApi
import app.remote.WalletChannel
import app.screen.ViewContext
import app.services.AppServices
import app.session.SessionSource
import app.transition.TransitionAnim
import app.ui.UiContext
import app.wallet.WalletSession
import com.google.firebase.messaging.q_2
import com.lanviren.taxi.android.application.PassengerApplication
import com.lanviren.taxi.android.presentation.topupstatus.TopUpStatusActivity
import com.lanviren.taxi.passenger.R
import dependencies.AppDependencies

/**
 * Tops up the wallet with a coupon. Its presenter is the [CouponActivationPresenter] that the
 * wallet's top-up launched (PresetSupplier 5), else one made for the passenger's wallet session; it builds the screen from this activity's scope, and the screen is
 * shown on this activity's views ([CouponScreenView]). The flow's next screen (the top-up result)
 * is opened as [TopUpStatusActivity].
 */
class CustomerTopUpByCouponActivity : BaseActivity() {

    /** The presenter of this screen. */
    lateinit var presenter: CouponActivationPresenter

    /** The flow's navigator: it opens the top-up's result, and hears when that closes. */
    private lateinit var flow: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_top_up_by_coupon)
        val viewContext = ViewContext(this)
        val uiContext = UiContext(AppDependencies(null, null, null, null, this))
        // The flow's navigator opens the next screen of the top-up (its result) from here, with the
        // amount the coupon topped up (none when it was refused).
        flow = Navigator { next ->
            val amount = (next as app.navigation.Route).args[1] as app.model.Amount?
            val intent = android.content.Intent(this, TopUpStatusActivity::class.java)
                .putExtra(EXTRA_TRANSITION, TransitionAnim.FROM_BOTTOM.name)
                .putExtra(EXTRA_REQUEST_CODE, REQUEST_TOP_UP_RESULT)
            if (amount != null) {
                intent.putExtra(TopUpStatusActivity.EXTRA_AMOUNT, amount.minorUnits)
                    .putExtra(TopUpStatusActivity.EXTRA_CURRENCY, amount.currency)
            }
            startActivityForResult(intent, REQUEST_TOP_UP_RESULT)
        }
        // The wallet calls go to the backend through the app's wallets (as the main menu's do).
        val wallet = WalletService(WalletApi(WalletChannel((application as PassengerApplication).wallets)))
        val scope = Component(Component(null, uiContext, null, null), uiContext, SessionSource(wallet), q_2(flow, null, null, null))
        presenter = takeChildScreen() as? CouponActivationPresenter ?: CouponActivationPresenter(
            ScreenContext(AppServices(AppModules { viewContext })),
            WalletSession(null, null, PaymentContext(PAYMENT_FLOW)),
        )
        presenter.bindScreen(scope)
        presenter.hostView = CouponScreenView(viewContext, this, presenter.screenModel as CouponScreenFeature)
        host(presenter, viewContext)
    }

    /** The top-up's result closed: the flow goes on (this page closes). */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_TOP_UP_RESULT) flow.closed()
    }

    companion object {
        /** The request code of the top-up result screen. */
        const val REQUEST_TOP_UP_RESULT = 1

        /** The name of the payment flow of a coupon top-up. */
        const val PAYMENT_FLOW = "coupon"
    }
}
