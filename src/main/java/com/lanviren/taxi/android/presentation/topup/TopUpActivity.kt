package com.lanviren.taxi.android.presentation.topup

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.bootstrap.PreferenceStore
import app.controls.DisplayControl
import app.dagger.ModuleFactory
import app.dispatch8.WalletRepository
import app.factory.CardRepository
import cards.CardModule
import com.lanviren.taxi.android.application.PassengerApplication
import java.util.function.Supplier
import storage.StorageProvider
import walletapi.WalletService
import app.core.PresenterContext
import app.di.AppModules
import app.screen.ViewContext
import app.services.AppServices
import app.topupscreen.TopUpView
import widgets.ButtonViewHolder
import widgets.ItemViewHolder
import com.lanviren.taxi.passenger.R
import core.UiContext
import dependencies.AppDependencies
import di.ScreenComponent
import io.reactivex.rxjava3.schedulers.Schedulers
import main.MainActivity
import model.CardRef
import payment.GatewayRef
import payment.MerchantGateways
import payment.PaymentState
import payment.TopUpMethod
import quatevo.PaymentContract
import quatevo.PaymentPresenter
import wallet.TopUpPresenter2

/**
 * The wallet top-up screen: the amount field, the continue button and the payment method label.
 * Its views are looked up on first use, after onCreate has set the layout. Its presenter is
 * [TopUpPresenter2] (the one its opener made, else one for the top-up that the intent names:
 * [EXTRA_METHOD], [EXTRA_GATEWAY], [EXTRA_WALLET]), shown through [PaymentPresenter] on this
 * activity's views; continue opens the top-up's confirmation (TopUpConfirmationActivity).
 */
class TopUpActivity : MainActivity(), PaymentContract, TopUpView {
    /** The account the top-up goes to. */
    @JvmField
    val headerView: Lazy<ItemViewHolder> = lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.top_up_header) }

    /** The payment method switch. */
    @JvmField
    val actionButton: Lazy<ButtonViewHolder> = lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.top_up_action) }

    /** Shows the amount; a tap changes it. */
    @JvmField
    val displayControl: Lazy<DisplayControl> = lazy(LazyThreadSafetyMode.NONE) { DisplayControl(this, R.id.top_up_display) }

    @JvmField
    val inputView: Lazy<EditText> = lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.top_up_value_input) }

    @JvmField
    val buttonView: Lazy<Button> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.top_up_continue_button) }

    @JvmField
    val labelView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.top_up_payment_method_label) }

    /** The presenter of this screen. */
    lateinit var presenter: TopUpPresenter2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_up)
        val scheduler = Schedulers.from(ContextCompat.getMainExecutor(this))
        val dependencies = AppDependencies(null, PreferenceStore(ModuleFactory.preferences(this)), null, scheduler, this)
        val cardRepository = CardRepository(this)
        val walletRepository = WalletRepository()
        // The scope that the screens opened from here (the top-up's confirmation) are made in:
        // the wallet's payments go to the backend over the app's session.
        component = ScreenComponent(null, UiContext(dependencies)).apply {
            val session = (application as PassengerApplication).backendSession
            walletService = WalletService(cards.WalletApi(mapping.WalletEndpoint(session)), session)
            this.walletRepository = walletRepository
            cardModuleProvider = Supplier { CardModule() }
            storageProviderProvider = Supplier { StorageProvider(this@TopUpActivity) }
            repositories = ScreenComponent.Repositories(cardRepository)
        }
        val viewContext = ViewContext(this)
        presenter = takeChildScreen() as? TopUpPresenter2 ?: run {
            val services = AppServices(AppModules { viewContext })
            // The wallet's stores and the payment providers' stand-ins (no provider pays here).
            services.walletComponent = walletComponent(component.core, cardRepository, walletRepository).also {
                // The providers' clients ask the backend for the passenger's gateway accounts.
                it.backend = (application as PassengerApplication).backendSession
            }
            TopUpPresenter2(PresenterContext(services), paymentState())
        }
        presenter.hostView = PaymentPresenter(dependencies)
        host(presenter, viewContext)
    }

    /**
     * The top-up that the intent names: the way it is paid (card by default), the merchant's
     * gateway for that way (none when not given) and the passenger's wallet (the state's origin,
     * which the top-up's requests name).
     */
    private fun paymentState(): PaymentState {
        val method = TopUpMethod.valueOf(intent.getStringExtra(EXTRA_METHOD) ?: TopUpMethod.BY_CARD.name)
        val gatewayKind = billing.Currency.entries.firstOrNull { it.name == method.name }
        val gateway = intent.getStringExtra(EXTRA_GATEWAY)
        val gateways = if (gateway == null || gatewayKind == null) null
            else mapOf(gatewayKind to mapOf<billing.PaymentType?, List<GatewayRef>>(null to listOf(GatewayRef(CardRef(gateway), null, gatewayKind, null, null))))
        return PaymentState().apply {
            status = method
            origin = intent.getStringExtra(EXTRA_WALLET)?.let { CardRef(it) }
            @Suppress("UNCHECKED_CAST")
            merchantInfo = MerchantGateways(null, null, null, gateways as Map<billing.Currency, Map<billing.PaymentType, List<GatewayRef>>>?, null)
        }
    }

    companion object {
        /**
         * The wallet's part of a screen's scope: its stores (no saved cards, limits or balances
         * until the backend reports some) and the payment providers' stand-ins (no provider pays
         * here), with the screen's repositories.
         */
        @JvmStatic
        fun walletComponent(core: core.CoreComponent, cardRepository: CardRepository, walletRepository: WalletRepository) =
            app.localization.AppComponent(
                core, cardRepository, platform.RecaptchaPlatform(deck.DeckStore()),
                app.card.CardStore(), app.dispatch8.BalanceUseCase(app.client.Client()), walletRepository,
            )

        /** The intent extra with the name of the payment.TopUpMethod the top-up is paid with (BY_CARD by default). */
        const val EXTRA_METHOD = "app.top_up.method"

        /** The intent extra with the provider id of the merchant's gateway for the method (optional). */
        const val EXTRA_GATEWAY = "app.top_up.gateway"

        /** The intent extra with the id of the passenger's wallet that is topped up (optional). */
        const val EXTRA_WALLET = "app.top_up.wallet"
    }
}
