package com.lanviren.taxi.android.presentation.pix

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.lanviren.taxi.passenger.R

/** The details of a Pix payment: the list of key types (CPF, CNPJ, e-mail, phone) to choose from. */
class PixDetailsActivity : BaseActivity() {

    /** The list of key types, looked up on first use (after onCreate has set the layout). */
    val keyTypeListView: RecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RecyclerView>(R.id.pix_details_keyTypeList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pix_details)
    }
}
