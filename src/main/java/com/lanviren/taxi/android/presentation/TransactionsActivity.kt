package com.lanviren.taxi.android.presentation

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.lanviren.taxi.passenger.R
import transactions.TransactionsContract

/** The passenger's transactions, with the chips that filter them by kind. */
class TransactionsActivity : BaseActivity(), TransactionsContract {

    /** The list of filter chips, looked up on first use (after onCreate has set the layout). */
    @JvmField
    val listViewLazy: Lazy<RecyclerView> =
        lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.transactions_filterList) }

    /** The screen's title. */
    @JvmField
    val labelView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.transactions_title) }

    /** The filter chips that the user picks a kind of transaction from. */
    @JvmField
    val itemListView: Lazy<RecyclerView> = listViewLazy

    /** The list of transactions; its rows open a transaction's details. */
    @JvmField
    val listStateView: Lazy<RecyclerView> =
        lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.transactions_list) }

    /** Shown while the transactions load. */
    @JvmField
    val progressView: Lazy<ProgressBar> =
        lazy(LazyThreadSafetyMode.NONE) { findViewById<ProgressBar>(R.id.transactions_progress) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transactions)
    }
}
