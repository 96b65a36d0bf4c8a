package com.lanviren.taxi.android.presentation.pix

import android.os.Bundle
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.payment.topup.DocumentFormView
import lists.AdapterListView
import widgets.ButtonViewHolder
import widgets.InputField
import widgets.ItemViewHolder
import com.lanviren.taxi.passenger.R

/**
 * The details of a Pix payment: the list of key types (CPF, CNPJ, e-mail, phone) to choose from.
 * Its presenter is the app.cardoptions.CardOptionsPresenter that the top-up made for it (waiting
 * under this screen's request code; with none, the screen closes), shown through
 * [DocumentFormPresenter] on these views; continue gives the top-up its answer.
 */
class PixDetailsActivity : BaseActivity(), DocumentFormView {

    /** The list of key types, looked up on first use (after onCreate has set the layout). */
    val keyTypeListView: RecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RecyclerView>(R.id.pix_details_keyTypeList)
    }

    /** The screen's title bar. */
    @JvmField
    val toolbarView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.pix_details_toolbar) }

    /** Copies the Pix key. */
    @JvmField
    val copyButton: Lazy<Button> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.pix_details_copy) }

    /** Shown while the details load. */
    @JvmField
    val progressView: Lazy<ProgressBar> = lazy(LazyThreadSafetyMode.NONE) { findViewById<ProgressBar>(R.id.pix_details_progress) }

    /** The document form that the Pix payment asks for (read by app.payment.topup.SelectorFunction kinds 0 to 6). */
    @JvmField
    val nationalNumberInput: Lazy<InputField> = lazy(LazyThreadSafetyMode.NONE) { InputField(this, R.id.pix_details_nationalNumber) }

    @JvmField
    val continueButton: Lazy<ButtonViewHolder> = lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.pix_details_continue) }

    @JvmField
    val descriptionView: Lazy<ItemViewHolder> = lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.pix_details_description) }

    @JvmField
    val documentTypeList: Lazy<AdapterListView> = lazy(LazyThreadSafetyMode.NONE) { AdapterListView(this, R.id.pix_details_documentTypeList) }

    @JvmField
    val documentNumberInput: Lazy<InputField> = lazy(LazyThreadSafetyMode.NONE) { InputField(this, R.id.pix_details_documentNumber) }

    @JvmField
    val fullNameInput: Lazy<InputField> = lazy(LazyThreadSafetyMode.NONE) { InputField(this, R.id.pix_details_fullName) }

    @JvmField
    val emailInput: Lazy<InputField> = lazy(LazyThreadSafetyMode.NONE) { InputField(this, R.id.pix_details_email) }

    /** The presenter of this screen; null when none waited for it. */
    var presenter: app.cardoptions.CardOptionsPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pix_details)
        val taken = takeChildScreen() as? app.cardoptions.CardOptionsPresenter ?: return finish()
        presenter = taken
        val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.from(androidx.core.content.ContextCompat.getMainExecutor(this))
        taken.hostView = app.payment.topup.DocumentFormPresenter(dependencies.AppDependencies(null, null, null, scheduler, this), 0)
        host(taken)
    }

    override fun onDestroy() {
        // The top-up's launch ends with the presenter (the wallet's step), or takes its answer (the top-up screen's).
        if (isFinishing) {
            val code = intent.getIntExtra(EXTRA_REQUEST_CODE, 0)
            handlers.ChildLauncher.finishPage(code)
            presenter?.selected?.let { app.factory.ScreenOpener.deliver(code, it) }
        }
        super.onDestroy()
    }
}
