package com.lanviren.taxi.android.presentation.pix

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.di.AppModules
import app.screen.ViewContext
import app.services.AppServices
import com.lanviren.taxi.passenger.R
import core.UiContext
import dependencies.AppDependencies
import di.ScreenComponent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import main.MainActivity
import navigation.ScreenArgs
import types.ApiPaymentType
import wallet.PaymentCodePresenter

/**
 * Paying with a code: the amount, the code as a QR code and a bar code, the copy button and the
 * time left to pay. Its views are looked up on first use, after onCreate has set the layout. Its
 * presenter is [PaymentCodePresenter], made with the intent's code, payment type and amount
 * ([EXTRA_CODE], [EXTRA_PAYMENT_TYPE], [EXTRA_AMOUNT]).
 */
class PaymentWithCodeActivity : MainActivity() {
    @JvmField
    val toolbarView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.paymentCode_toolbar) }

    @JvmField
    val amountView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.paymentCode_amount) }

    @JvmField
    val qrCodeView: Lazy<ImageView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.payment_code_qr) }

    @JvmField
    val progressView: Lazy<ProgressBar> = lazy(LazyThreadSafetyMode.NONE) { findViewById<ProgressBar>(R.id.payment_code_progress) }

    @JvmField
    val copyButton: Lazy<Button> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.paymentCode_actionButton) }

    @JvmField
    val countdownView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.paymentCode_countdown) }

    @JvmField
    val barcodeView: Lazy<ImageView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.payment_code_barcode) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_with_code)
        val scheduler = Schedulers.from(ContextCompat.getMainExecutor(this))
        component = ScreenComponent(null, UiContext(AppDependencies(null, null, null, scheduler, this)))
        val viewContext = ViewContext(this)
        presenter = PaymentCodePresenter(
            ScreenArgs(AppServices(AppModules { viewContext }), this),
            intent.getStringExtra(EXTRA_CODE),
            null,
            // No payment backend can be reached here: a request for a new code is never answered.
            Single.never<Any>(),
            ApiPaymentType.valueOf(intent.getStringExtra(EXTRA_PAYMENT_TYPE) ?: ApiPaymentType.BY_PIX.name),
        )
        presenter.payload = intent.getStringExtra(EXTRA_AMOUNT)
        host(presenter, viewContext)
    }

    /** The presenter of this screen. */
    lateinit var presenter: PaymentCodePresenter

    companion object {
        /** The intent extra with the code to pay with (optional). */
        const val EXTRA_CODE = "app.payment_code.code"

        /** The intent extra with the name of the payment's types.ApiPaymentType (Pix by default). */
        const val EXTRA_PAYMENT_TYPE = "app.payment_code.type"

        /** The intent extra with the amount to pay, as shown (optional). */
        const val EXTRA_AMOUNT = "app.payment_code.amount"
    }
}
