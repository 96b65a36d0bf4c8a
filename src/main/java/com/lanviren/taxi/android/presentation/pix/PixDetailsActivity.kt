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

/** The details of a Pix payment: the list of key types (CPF, CNPJ, e-mail, phone) to choose from. */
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pix_details)
    }
}
