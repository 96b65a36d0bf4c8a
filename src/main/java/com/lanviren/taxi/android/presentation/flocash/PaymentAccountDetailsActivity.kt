package com.lanviren.taxi.android.presentation.flocash

import android.os.Bundle
import app.base.BaseActivity
import app.screen.ScreenCallback
import app.views.ActionElement
import app.views.FieldElement
import app.views.OptionElement
import app.views.TextElement
import com.lanviren.taxi.passenger.R

/**
 * The payment account form of a Flocash top-up: the account's e-mail, phone or name. Its views
 * are looked up on first use, after onCreate has set the layout.
 */
class PaymentAccountDetailsActivity : BaseActivity(), ScreenCallback {
    @JvmField
    val titleText: Lazy<TextElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextElement>(R.id.account_details_title) }

    @JvmField
    val accountOption: Lazy<OptionElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<OptionElement>(R.id.account_details_option) }

    @JvmField
    val accountField: Lazy<FieldElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<FieldElement>(R.id.account_details_account) }

    @JvmField
    val holderField: Lazy<FieldElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<FieldElement>(R.id.account_details_holder) }

    @JvmField
    val providerField: Lazy<FieldElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<FieldElement>(R.id.account_details_provider) }

    @JvmField
    val referenceField: Lazy<FieldElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<FieldElement>(R.id.account_details_reference) }

    @JvmField
    val primaryAction: Lazy<ActionElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<ActionElement>(R.id.account_details_primary) }

    @JvmField
    val secondaryAction: Lazy<ActionElement> = lazy(LazyThreadSafetyMode.NONE) { findViewById<ActionElement>(R.id.account_details_secondary) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_account_details)
    }
}
