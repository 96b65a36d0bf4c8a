package com.lanviren.taxi.android.presentation

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.lanviren.taxi.passenger.R

/** The passenger's transactions, with the chips that filter them by kind. */
class TransactionsActivity : BaseActivity() {

    /** The list of filter chips, looked up on first use (after onCreate has set the layout). */
    @JvmField
    val listViewLazy: Lazy<RecyclerView> =
        lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.transactions_filterList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transactions)
    }
}
