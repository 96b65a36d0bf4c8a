package com.lanviren.taxi.android.presentation.creditcards

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.factory.CardRepository
import app.factory.ListSupplier
import app.factory.ScreenOpener
import app.payment.PaymentSelectedEvent
import app.payment3.CardFormPresenter
import app.payment3.CardFormScreen
import app.payment3.CardFormState
import app.widget.DialogHostView
import cardinput.CardFieldHolder
import com.lanviren.taxi.passenger.R
import dependencies.AppDependencies
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import scanner.ScanCardLauncher
import widgets.BooleanViewHolder
import widgets.ButtonViewHolder
import widgets.InputField
import widgets.ItemViewHolder

/**
 * The add-card form. Each view of the layout is wrapped in its holder on first use; the form's
 * presenter reads the holders through app.payment3.FieldAccessor.
 * Its presenter is the add-a-card step [PaymentSelectedEvent] that its opener launched (the saved
 * cards' add, ListSupplier 8; the trip's add-card hint, ListSupplier 1; with none waiting, one of
 * [ListSupplier] 8 offering no gateway), shown through the form [CardFormPresenter] on these views;
 * the form's country and region buttons open the country picker (RegionPickerActivity);
 * the form's dialogs (the confirmation, the declined card's error) show as alert dialogs, its
 * progress dialog (SHOW_PROGRESS, while the card goes to the gateways) as a progress dialog, and its
 * messages (the loading toast: the card added, the gateways' details not loaded) as toasts.
 */
class AddCreditCardActivity : BaseActivity(), CardFormScreen {

    /**
     * NONE skips lazy's locking, so these may only be read on the main thread, after onCreate has
     * set the layout.
     */
    @JvmField
    val cardNumberLabel: Lazy<ItemViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.addCreditCardActivity_cardNumberLabel) }

    @JvmField
    val progress: Lazy<BooleanViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { BooleanViewHolder(this, R.id.addCreditCardActivity_progress) }

    @JvmField
    val cardNumberField: Lazy<CardFieldHolder> =
        lazy(LazyThreadSafetyMode.NONE) { CardFieldHolder(this, R.id.addCreditCardActivity_cardNumberField) }

    @JvmField
    val addCardButton: Lazy<ButtonViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.addCreditCardActivity_addCardButton) }

    @JvmField
    val scanCardButton: Lazy<ButtonViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.addCreditCardActivity_scanCardButton) }

    @JvmField
    val nameField: Lazy<InputField> =
        lazy(LazyThreadSafetyMode.NONE) { InputField(this, R.id.addCreditCardActivity_nameField) }

    @JvmField
    val expireDateField: Lazy<CardFieldHolder> =
        lazy(LazyThreadSafetyMode.NONE) { CardFieldHolder(this, R.id.addCreditCardActivity_expireDateField) }

    @JvmField
    val cvvField: Lazy<CardFieldHolder> =
        lazy(LazyThreadSafetyMode.NONE) { CardFieldHolder(this, R.id.addCreditCardActivity_cvvField) }

    @JvmField
    val emailField: Lazy<InputField> =
        lazy(LazyThreadSafetyMode.NONE) { InputField(this, R.id.addCreditCardActivity_emailField) }

    @JvmField
    val postalCodeField: Lazy<CardFieldHolder> =
        lazy(LazyThreadSafetyMode.NONE) { CardFieldHolder(this, R.id.addCreditCardActivity_postalCodeField) }

    @JvmField
    val changeCountryButton: Lazy<ScanCardLauncher> =
        lazy(LazyThreadSafetyMode.NONE) { ScanCardLauncher(this, R.id.addCreditCardActivity_changeCountryButton) }

    @JvmField
    val dniField: Lazy<InputField> =
        lazy(LazyThreadSafetyMode.NONE) { InputField(this, R.id.addCreditCardActivity_dniField) }

    @JvmField
    val addressTitle: Lazy<ItemViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.addCreditCardActivity_addressTitle) }

    @JvmField
    val countryCode: Lazy<ButtonViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.addCreditCardActivity_countryCode) }

    @JvmField
    val cityField: Lazy<InputField> =
        lazy(LazyThreadSafetyMode.NONE) { InputField(this, R.id.addCreditCardActivity_cityField) }

    @JvmField
    val streetAddressField: Lazy<InputField> =
        lazy(LazyThreadSafetyMode.NONE) { InputField(this, R.id.addCreditCardActivity_streetAddressField) }

    @JvmField
    val payerNameField: Lazy<InputField> =
        lazy(LazyThreadSafetyMode.NONE) { InputField(this, R.id.addCreditCardActivity_payerNameField) }

    @JvmField
    val selectRegionButton: Lazy<ButtonViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.addCreditCardActivity_selectRegionButton) }

    @JvmField
    val regionCode: Lazy<ButtonViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.addCreditCardActivity_regionCode) }

    @JvmField
    val nationalNumberField: Lazy<InputField> =
        lazy(LazyThreadSafetyMode.NONE) { InputField(this, R.id.addCreditCardActivity_nationalNumberField) }

    @JvmField
    val saveCardOption: Lazy<BooleanViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { BooleanViewHolder(this, R.id.addCreditCardActivity_saveCardOption) }

    /** The add-a-card step that this screen shows. */
    lateinit var presenter: PaymentSelectedEvent

    /** The form: the presenter's view on this screen's fields. */
    lateinit var form: CardFormPresenter

    /** The form's dialog that is shown, if any. */
    var shownDialog: AlertDialog? = null
    private var dialogs: Disposable? = null
    private var toasts: Disposable? = null

    /** The form's progress dialog while it is shown, else null. */
    var progressDialog: ProgressDialog? = null
    private var progressShown: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_credit_card)
        presenter = takeChildScreen() as? PaymentSelectedEvent
            ?: ListSupplier(CardRepository(this), emptyList<Any>(), KIND_ADD_CARD).get() as PaymentSelectedEvent
        // The form's country and region buttons open the country picker (as the sign-in's does).
        presenter.countryPickers = network.NetworkService(CardRepository(this).presenterContext(),
            handlers.ChildLauncher(), this, com.lanviren.taxi.android.presentation.view.RegionPickerActivity::class.java)
        val scheduler = Schedulers.from(ContextCompat.getMainExecutor(this))
        form = CardFormPresenter(AppDependencies(null, null, null, scheduler, this), 0)
        presenter.hostView = form
        host(presenter)
        val navigator = (form.model as CardFormState).navigator
        // The form's dialog shows (none: the one shown closes); a button press goes back to the form.
        dialogs = navigator.dialogs.subscribe { shown ->
            shownDialog?.dismiss()
            shownDialog = shown.orElse(null)?.let { DialogHostView.builder(this, it, navigator::press).show() }
        }
        toasts = (form.model as CardFormState).toast.shown.subscribe { toast ->
            val length = if (toast.durationMillis > 3000L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            Toast.makeText(this, toast.message?.get(), length).show()
        }
        val loading = (form.model as CardFormState).progressDialog
        progressShown = loading.shown.subscribe { shown ->
            progressDialog?.dismiss()
            progressDialog = if (shown) ProgressDialog.show(this, null, loading.message?.get(), true,
                loading.onCancel != null) { loading.onCancel?.run() } else null
        }
    }

    override fun onDestroy() {
        dialogs?.dispose()
        toasts?.dispose()
        progressShown?.dispose()
        progressDialog?.dismiss()
        shownDialog?.dismiss()
        if (isFinishing) {
            // The step's opener gets the step back: a launch ends with it, an opener waiting for an answer gets it once a card was added.
            val requestCode = intent.getIntExtra(EXTRA_REQUEST_CODE, 0)
            if (presenter.cardAdded) ScreenOpener.deliver(requestCode, presenter)
            handlers.ChildLauncher.finishPage(requestCode)
        }
        super.onDestroy()
    }

    companion object {
        /** The kind of [ListSupplier] that makes the add-a-card step (as the saved cards' add does). */
        const val KIND_ADD_CARD = 8
    }
}
