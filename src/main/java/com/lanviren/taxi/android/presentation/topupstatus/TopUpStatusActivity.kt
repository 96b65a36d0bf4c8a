package com.lanviren.taxi.android.presentation.topupstatus

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.core.PresenterContext
import app.di.AppModules
import app.dispatch8.WalletRepository
import app.factory.CardRepository
import app.presentation.topup.TopUpStatusViewFactory
import app.screen.ViewContext
import app.services.AppServices
import com.lanviren.taxi.android.presentation.topup.TopUpActivity
import com.lanviren.taxi.passenger.R
import core.UiContext
import dependencies.AppDependencies
import domain.Currency
import domain.Payable
import io.reactivex.rxjava3.schedulers.Schedulers
import payment.TopUpMethod
import status.TopUpStatusContract
import wallet.TopUpStatusPresenter
import widgets.ButtonViewHolder
import widgets.ItemViewHolder

/**
 * The status of a wallet top-up: its state texts and the done button. Its parts are built by
 * TopUpStatusViewFactory on first use, after onCreate has set the layout. Its presenter is the
 * [TopUpStatusPresenter] that its opener made (waiting under this screen's request code), else one
 * for the top-up that the intent names ([EXTRA_METHOD], [EXTRA_AMOUNT], [EXTRA_CURRENCY],
 * [EXTRA_MESSAGE]); the presenter's own screen (ScreenFeature 7) shows it on these views.
 */
class TopUpStatusActivity : BaseActivity(), TopUpStatusContract {
    @JvmField val statusView = lazy(TopUpStatusViewFactory(this, 0)) as Lazy<ButtonViewHolder>
    @JvmField val firstLabelView = lazy(TopUpStatusViewFactory(this, 1)) as Lazy<ItemViewHolder>
    @JvmField val secondLabelView = lazy(TopUpStatusViewFactory(this, 2)) as Lazy<ItemViewHolder>
    @JvmField val thirdLabelView = lazy(TopUpStatusViewFactory(this, 3)) as Lazy<ItemViewHolder>
    @JvmField val buttonView = lazy(TopUpStatusViewFactory(this, 4)) as Lazy<ButtonViewHolder>

    /** The presenter of this screen. */
    lateinit var presenter: TopUpStatusPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        setContentView(R.layout.activity_top_up_status)
        val scheduler = Schedulers.from(ContextCompat.getMainExecutor(this))
        val dependencies = AppDependencies(null, null, null, scheduler, this)
        val viewContext = ViewContext(this)
        presenter = takeChildScreen() as? TopUpStatusPresenter ?: run {
            val services = AppServices(AppModules { viewContext })
            services.walletComponent = TopUpActivity.walletComponent(UiContext(dependencies), CardRepository(this), WalletRepository())
            val method = TopUpMethod.valueOf(intent.getStringExtra(EXTRA_METHOD) ?: TopUpMethod.BY_COUPON.name)
            // A top-up that was refused names no amount.
            val amount = if (!intent.hasExtra(EXTRA_AMOUNT)) null
                else Payable(intent.getLongExtra(EXTRA_AMOUNT, 0L), intent.getStringExtra(EXTRA_CURRENCY)?.let { Currency(it) })
            TopUpStatusPresenter(PresenterContext(services), method, amount, intent.getStringExtra(EXTRA_MESSAGE))
        }
        presenter.hostView = presenter.createScreen(dependencies)
        host(presenter, viewContext)
    }

    companion object {
        /** The intent extra with the name of the payment.TopUpMethod the wallet was topped up with (BY_COUPON by default). */
        const val EXTRA_METHOD = "app.top_up_status.method"

        /** The intent extra with the amount topped up, in minor units (a long; none for a refused top-up). */
        const val EXTRA_AMOUNT = "app.top_up_status.amount"

        /** The intent extra with the ISO 4217 code of the amount's currency (optional). */
        const val EXTRA_CURRENCY = "app.top_up_status.currency"

        /** The intent extra with the status message (optional). */
        const val EXTRA_MESSAGE = "app.top_up_status.message"
    }
}
