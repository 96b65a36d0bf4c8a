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
 * are looked up on first use, after onCreate has set the layout. Its presenter is the
 * app.cardsummary.CardSummaryPresenter that the top-up made for it (waiting under this screen's
 * request code; with none, the screen closes), shown through app.dispatch3.ScreenFeature kind 2
 * (the e-mail and phone form) on these views; continue gives the top-up its answer.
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

    /** The presenter of this screen; null when none waited for it. */
    var presenter: app.cardsummary.CardSummaryPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_account_details)
        val taken = takeChildScreen() as? app.cardsummary.CardSummaryPresenter ?: return finish()
        presenter = taken
        val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.from(androidx.core.content.ContextCompat.getMainExecutor(this))
        taken.hostView = app.dispatch3.ScreenFeature(dependencies.AppDependencies(null, null, null, scheduler, this), 2)
        host(taken)
    }

    override fun onDestroy() {
        // The top-up's launch ends with the presenter (the wallet's step), or takes its answer (the top-up screen's).
        if (isFinishing) {
            val code = intent.getIntExtra(EXTRA_REQUEST_CODE, 0)
            handlers.ChildLauncher.finishPage(code)
            presenter?.summary?.let { app.factory.ScreenOpener.deliver(code, it) }
        }
        super.onDestroy()
    }
}
