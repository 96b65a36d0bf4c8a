package com.lanviren.taxi.android.presentation.transactiondetails

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.details.DetailsSection
import app.transactions.TransactionDetailsView
import carousel.CarouselAdapter
import ui.holders.ViewHolderConfig
import widgets.ItemViewHolder
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.di.AppModules
import app.screen.ViewContext
import app.services.AppServices
import app.transaction.TransactionDetailPresenter
import com.lanviren.taxi.passenger.R
import dependencies.AppDependencies
import io.reactivex.rxjava3.schedulers.Schedulers
import presentation.PresenterContext
import transactions.Transaction

/**
 * The details of one wallet transaction. Its presenter is [TransactionDetailPresenter], made with
 * the transaction that the intent's extras describe ([EXTRA_TITLE], [EXTRA_AMOUNT], [EXTRA_TIME],
 * [EXTRA_COMMENT]), or the one that the card history's row opened; the screen closes when the presenter does.
 */
class TransactionDetailsActivity : BaseActivity(), TransactionDetailsView {
    /** The heading over the transaction. */
    @JvmField
    val headerView: Lazy<ItemViewHolder> = lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.transactionDetails_header) }

    /** The items of the transaction laid out in a line. */
    @JvmField
    val itemsCarousel: Lazy<CarouselAdapter> = lazy(LazyThreadSafetyMode.NONE) {
        CarouselAdapter(this, R.id.transactionDetails_items, ViewHolderConfig(R.layout.carousel_item, 0) { row -> object : RecyclerView.ViewHolder(row) {} })
    }

    /** The lines of the details. */
    @JvmField
    val detailsSection: Lazy<DetailsSection> = lazy(LazyThreadSafetyMode.NONE) { DetailsSection(this, R.id.transactionDetails_details) }

    /** The note under the details. */
    @JvmField
    val footerView: Lazy<ItemViewHolder> = lazy(LazyThreadSafetyMode.NONE) { ItemViewHolder(this, R.id.transactionDetails_footer) }

    /** The presenter of this screen. */
    lateinit var presenter: TransactionDetailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction_details)
        val viewContext = ViewContext(this)
        val scheduler = Schedulers.from(ContextCompat.getMainExecutor(this))
        // The transaction that the card history opened (route 2), else the one of the intent's extras.
        val transaction = takeChildScreen() as? Transaction ?: Transaction(
            intent.getStringExtra(EXTRA_TITLE) ?: "",
            intent.getStringExtra(EXTRA_AMOUNT) ?: "",
            intent.getLongExtra(EXTRA_TIME, 0L),
            intent.getStringExtra(EXTRA_COMMENT),
        )
        presenter = TransactionDetailPresenter(
            PresenterContext(AppServices(AppModules { viewContext }), AppDependencies(null, null, null, scheduler, this)),
            transaction,
        )
        host(presenter, viewContext)
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    companion object {
        /** The intent extra with what the transaction was (a top-up, a trip payment ...). */
        const val EXTRA_TITLE = "app.transaction.title"

        /** The intent extra with the amount, formatted with its currency. */
        const val EXTRA_AMOUNT = "app.transaction.amount"

        /** The intent extra with when the transaction happened, in epoch millis. */
        const val EXTRA_TIME = "app.transaction.time"

        /** The intent extra with the transaction's note (optional). */
        const val EXTRA_COMMENT = "app.transaction.comment"
    }
}
