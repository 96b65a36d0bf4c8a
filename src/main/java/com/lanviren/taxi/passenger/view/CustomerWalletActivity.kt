package com.lanviren.taxi.passenger.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.checkout.CheckoutPresenter
import app.dagger.AppComponent
import app.data.DataModule
import app.factory.CardRepository
import app.functions.WalletScreen
import app.factory.ScreenSupplier
import app.inject.Provider
import app.instance.AppInstance
import app.localization.LocalizedStrings
import app.localization.ServiceProviders
import app.modules.BatteryOptimizationCheck
import app.modules.ModuleSource
import app.parent.LocalizationDependencies
import app.parent.LocalizationFactory
import app.payment.PaymentPresenter2
import app.repository.BalanceService
import app.repository.OrderService
import app.repository.TipService
import app.services.ServiceHolder
import app.stores.AnalyticsLogger
import app.stores.ChatRepository
import app.stores.CouponStore
import app.stores.JourneyStore
import app.stores.PaymentCards
import app.stores.PaymentStore
import app.stores.ProfileStore
import app.stores.ReceiptStore
import app.stores.TripRepository
import app.tripevents.TripEventSource
import app.walletdata.GatewayAccounts
import app.wallet.ParentComponent
import com.lanviren.taxi.android.application.PassengerApplication
import com.lanviren.taxi.passenger.R
import deck.DeckStore
import holders.MessageViewHolder
import platform.RecaptchaPlatform
import stores.SettingsStore

/**
 * The passenger's wallet: its title and the lists of wallets and actions. Its views are looked up on
 * first use, after onCreate has set the layout.
 * Its presenter is [PaymentPresenter2] (the one its opener made, else [ScreenSupplier] 10, as the
 * main menu makes it), injected from a child of the app graph that holds the wallet's services;
 * its screen is [CheckoutPresenter] kind 1 on this activity's views.
 */
class CustomerWalletActivity : BaseActivity() {
    @JvmField
    val titleText: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.wallet_title) }

    /** The passenger's wallets. */
    @JvmField
    val topList: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.wallet_list) }

    /** The actions under the wallets. */
    @JvmField
    val bottomList: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.wallet_actions) }

    /** The presenter of this screen. */
    lateinit var presenter: PaymentPresenter2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_wallet)
        presenter = takeChildScreen() as? PaymentPresenter2
            ?: ScreenSupplier(CardRepository(this), KIND_WALLET).get() as PaymentPresenter2
        presenter.inject(walletGraph(this))
        presenter.hostView = presenter.binding as CheckoutPresenter
        // The wallets are drawn by the screen's row binder on rows of their own (title, balance, top-up).
        ((presenter.binding as CheckoutPresenter).view as WalletScreen).walletList.rowFactory =
            java.util.function.Function { parent -> walletRow(parent) }
        // The actions are drawn on rows of a label and texts (the binder's detail rows).
        ((presenter.binding as CheckoutPresenter).view as WalletScreen).actionList.rowFactory =
            java.util.function.Function { parent -> actionRow(parent) }
        host(presenter)
        dialogs = app.widget.DialogHostView(this, (presenter.binding as CheckoutPresenter).view.dialogs).attach()
    }

    /** Shows the screen's dialogs (the wallets, the providers, a wallet payment's link). */
    var dialogs: app.widget.DialogHostView? = null

    /** Makes the holder of a row of the wallets list. */
    fun walletRow(parent: ViewGroup): RecyclerView.ViewHolder =
        MessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_wallet_row, parent, false),
            R.id.wallet_row_title, R.id.wallet_row_subtitle, R.id.wallet_row_action, R.id.wallet_row_loading,
            R.id.wallet_row_check, R.id.wallet_row_badge, R.id.wallet_row_arrow)

    /** Makes the holder of a row of the actions list. */
    fun actionRow(parent: ViewGroup): RecyclerView.ViewHolder =
        holders.DetailViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_wallet_action, parent, false),
            R.id.wallet_action_label, R.id.wallet_action_primary, R.id.wallet_action_secondary)

    override fun onDestroy() {
        // A screen that opened the wallet page for itself (a wallet not enabled yet, RefreshAction
        // 16) goes on once the page closes.
        if (isFinishing) handlers.ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        dialogs?.detach()
        super.onDestroy()
    }

    companion object {
        /** The kind of [ScreenSupplier] that makes the wallet's presenter (top level, as the main menu opens it). */
        const val KIND_WALLET = 10

        /**
         * The wallet screen's graph: a child of the app graph whose module's main binding is the
         * repository that opens the wallet's next screens from here; the wallet's stores are new and
         * empty, its backend's wallet calls are the application's wallets (the backend opens the
         * passenger's wallet and checks its coupons), and no saved card is on the device.
         */
        @JvmStatic
        fun walletGraph(activity: android.app.Activity): AppComponent {
            val app = AppComponent(BatteryOptimizationCheck(), ModuleSource(), AppInstance(activity.applicationContext))
            val backend = ServiceHolder((activity.application as PassengerApplication).wallets)
            val parent = object : ParentComponent {
                override fun getServiceHolder() = backend
                override fun getTripEventSource(): TripEventSource? = null
            }
            val dependencies = LocalizationDependencies(Provider { ChatRepository() }, Provider { TripRepository() },
                Provider { app }, Provider { AnalyticsLogger() }, Provider { PaymentCards() }, Provider { PaymentStore() },
                Provider { ReceiptStore() }, Provider { JourneyStore() }, Provider { ProfileStore() },
                Provider { CouponStore() }, Provider { SettingsStore() })
            // The payment module's sets: the top-up methods the wallet's payments may take (a merchant's
            // method outside them is refused) and the payment methods.
            val graph = AppComponent(DataModule(), LocalizedStrings(0), LocalizationFactory(), app, parent, dependencies,
                modules.PaymentModule(CardRepository(activity)))
            // The gateways' account lookups (Pix; MTN and M-Pesa; Fawry) ask the backend whether the
            // passenger's account at the gateway is complete (none when it keeps no account there).
            val accounts = GatewayAccounts((activity.application as PassengerApplication).backendSession)
            graph.serviceProviders = ServiceProviders(
                { OrderService { accounts.complete(it) } }, { TipService { accounts.complete(it) } },
                { BalanceService { accounts.complete(it) } },
                { RecaptchaPlatform(DeckStore()) })
            return graph
        }
    }
}
