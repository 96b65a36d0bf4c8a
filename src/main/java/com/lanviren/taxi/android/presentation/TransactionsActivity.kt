package com.lanviren.taxi.android.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.data.DataModule
import app.dispatch3.ScreenFeature
import app.factory.CardRepository
import app.factory.ViewSupplier
import app.inject.Provider
import app.payment.OrderListPresenter
import app.transactions.FilterOption
import app.transactions.FilterScreen
import app.transactions.MonthHeader
import com.google.firebase.messaging.q_2
import com.lanviren.taxi.android.application.PassengerApplication
import com.lanviren.taxi.passenger.R
import data.CardData
import lists.RecyclerListView
import model.CardRef
import multitype.ItemHolder
import multitype.MultiTypeAdapter
import removal.RemovalService
import sources.CardSource
import sources.HistoryApi
import transactions.Transaction
import transactions.TransactionsContract

/**
 * The passenger's transactions, with the chips that filter them by kind. Its presenter is the card
 * mode of [OrderListPresenter] (the one the wallet launched, [ViewSupplier] 1, else one for the card
 * of [EXTRA_CARD]), injected from this screen's graph, whose card data reads the card's history and
 * removes the card through the backend session (the wallets are asked anew once it is gone); its
 * screen is [ScreenFeature] kind 8 on these views, and its remove button removes the card and
 * closes the screen.
 */
class TransactionsActivity : BaseActivity(), TransactionsContract {

    /** The list of filter chips, looked up on first use (after onCreate has set the layout). */
    @JvmField
    val listViewLazy: Lazy<RecyclerView> =
        lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.transactions_filterList) }

    /** The screen's title. */
    @JvmField
    val labelView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.transactions_title) }

    /** The filter chips (FilterOptions) that the user picks a kind of transaction from: a chip each, checked when applied. */
    @JvmField
    val itemListView: Lazy<RecyclerListView> = lazy(LazyThreadSafetyMode.NONE) {
        RecyclerListView(this, R.id.transactions_filterList, MultiTypeAdapter(arrayOf<Any>(FilterOption::class.java)) { _, parent ->
            FilterHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false))
        })
    }

    /** The list of transactions: a month's header, then its transactions; a transaction's row opens its details. */
    @JvmField
    val listStateView: Lazy<RecyclerListView> = lazy(LazyThreadSafetyMode.NONE) {
        RecyclerListView(this, R.id.transactions_list, MultiTypeAdapter(arrayOf<Any>(MonthHeader::class.java, Transaction::class.java)) { type, parent ->
            RowHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false), type == Transaction::class.java)
        })
    }

    /** Shown while the transactions load. */
    @JvmField
    val progressView: Lazy<ProgressBar> =
        lazy(LazyThreadSafetyMode.NONE) { findViewById<ProgressBar>(R.id.transactions_progress) }

    /** The presenter of this screen. */
    lateinit var presenter: OrderListPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transactions)
        val repository = CardRepository(this)
        presenter = takeChildScreen() as? OrderListPresenter
            ?: ViewSupplier(repository, CardRef(intent.getStringExtra(EXTRA_CARD) ?: ""), KIND_CARD_HISTORY).get() as OrderListPresenter
        val graph = screenGraph(q_2(repository, null, null, null))
        val card = presenter.order as CardRef
        (graph.dataModule as DataModule).cardDataProvider = Provider {
            CardData(CardSource(HistoryApi((application as PassengerApplication).backendSession), card),
                RemovalService((application as PassengerApplication).backendSession,
                    Runnable { (application as PassengerApplication).wallets.load() }))
        }
        presenter.inject(graph)
        presenter.hostView = presenter.model as ScreenFeature
        host(presenter)
        // The card's round button's icon removes the card (the presenter's REMOVE_CARD).
        findViewById<View>(R.id.transactions_removeCardButton).setOnClickListener {
            ((presenter.model as ScreenFeature).view as views.ScreenView).secondButton.iconClicked()
        }
    }

    /** The words of a transaction kind's name (a TransactionFilter's): the string of the prefix and the name, else the name. */
    fun words(prefix: String, name: String): String =
        delegates.Delegate.stringNamed(this, prefix + name.lowercase(java.util.Locale.ROOT)) ?: name

    /** A filter's chip: a tap picks it (the screen's filter selection). */
    inner class FilterHolder(view: View) : RecyclerView.ViewHolder(view), ItemHolder {
        val label: CheckedTextView = view.findViewById<CheckedTextView>(android.R.id.text1)!!

        override fun bind(item: Any) {
            val filter = item as FilterOption
            label.text = words("transactions_filter_", filter.option.toString())
            label.isChecked = filter.selected
            label.setOnClickListener { (viewModel as FilterScreen).sessionState.select(filter) }
        }
    }

    /** A month's header, or a transaction's row (its kind and amount) whose tap opens its details. */
    inner class RowHolder(view: View, private val isTransaction: Boolean) : RecyclerView.ViewHolder(view), ItemHolder {
        val title: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val detail: TextView = view.findViewById<TextView>(android.R.id.text2)!!

        override fun bind(item: Any) {
            if (isTransaction) {
                val transaction = item as Transaction
                title.text = transaction.title?.let { words("transactions_kind_", it) }
                detail.text = transaction.amount
                itemView.setOnClickListener { (viewModel as FilterScreen).dataSource.select(transaction) }
            } else {
                title.text = (item as MonthHeader).title
                detail.text = null
                itemView.setOnClickListener(null)
            }
        }
    }

    companion object {
        /** The kind of [ViewSupplier] that makes the card history's presenter (as the wallet does). */
        const val KIND_CARD_HISTORY = 1

        /** The intent extra with the id of the card whose history is shown when no presenter waits. */
        const val EXTRA_CARD = "app.transactions.card"
    }
}
