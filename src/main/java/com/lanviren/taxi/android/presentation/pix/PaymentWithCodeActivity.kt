package com.lanviren.taxi.android.presentation.pix

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.base.BaseActivity
import com.lanviren.taxi.passenger.R

/**
 * Paying with a code: the amount, the code as a QR code and a bar code, the copy button and the
 * time left to pay. Its views are looked up on first use, after onCreate has set the layout.
 */
class PaymentWithCodeActivity : BaseActivity() {
    @JvmField
    val toolbarView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.payment_code_toolbar) }

    @JvmField
    val amountView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.payment_code_amount) }

    @JvmField
    val qrCodeView: Lazy<ImageView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.payment_code_qr) }

    @JvmField
    val progressView: Lazy<ProgressBar> = lazy(LazyThreadSafetyMode.NONE) { findViewById<ProgressBar>(R.id.payment_code_progress) }

    @JvmField
    val copyButton: Lazy<Button> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.payment_code_copy) }

    @JvmField
    val countdownView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.payment_code_countdown) }

    @JvmField
    val barcodeView: Lazy<ImageView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.payment_code_barcode) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_with_code)
    }
}
