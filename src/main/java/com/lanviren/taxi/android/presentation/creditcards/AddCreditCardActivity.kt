package com.lanviren.taxi.android.presentation.creditcards

import android.os.Bundle
import app.base.BaseActivity
import app.payment3.CardFormScreen
import cardinput.CardFieldHolder
import com.lanviren.taxi.passenger.R
import scanner.ScanCardLauncher
import widgets.BooleanViewHolder
import widgets.ButtonElement
import widgets.ButtonViewHolder
import widgets.InputField
import widgets.ItemViewHolder

/**
 * The add-card form. Each view of the layout is wrapped in its holder on first use; the form's
 * presenter reads the holders through app.payment3.FieldAccessor.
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
    val addCardButton: Lazy<ButtonElement> =
        lazy(LazyThreadSafetyMode.NONE) { ButtonElement(this, R.id.addCreditCardActivity_addCardButton) }

    @JvmField
    val scanCardButton: Lazy<ButtonElement> =
        lazy(LazyThreadSafetyMode.NONE) { ButtonElement(this, R.id.addCreditCardActivity_scanCardButton) }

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
    val selectRegionButton: Lazy<ButtonElement> =
        lazy(LazyThreadSafetyMode.NONE) { ButtonElement(this, R.id.addCreditCardActivity_selectRegionButton) }

    @JvmField
    val regionCode: Lazy<ButtonViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.addCreditCardActivity_regionCode) }

    @JvmField
    val nationalNumberField: Lazy<InputField> =
        lazy(LazyThreadSafetyMode.NONE) { InputField(this, R.id.addCreditCardActivity_nationalNumberField) }

    @JvmField
    val saveCardOption: Lazy<BooleanViewHolder> =
        lazy(LazyThreadSafetyMode.NONE) { BooleanViewHolder(this, R.id.addCreditCardActivity_saveCardOption) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_credit_card)
    }
}
