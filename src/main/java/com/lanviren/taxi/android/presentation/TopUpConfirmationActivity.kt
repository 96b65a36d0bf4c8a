package com.lanviren.taxi.android.presentation

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.dispatch3.ScreenFeature
import com.lanviren.taxi.passenger.R
import confirmation.TopUpConfirmationContract
import dependencies.AppDependencies
import io.reactivex.rxjava3.schedulers.Schedulers
import wallet.TopUpPresenter

/**
 * Confirms a wallet top-up: its title and amount, the list of details and the confirm button.
 * Its views are looked up on first use, after onCreate has set the layout. Its presenter is the
 * [TopUpPresenter] that the top-up screen made for it (waiting under this screen's request code;
 * with none, the screen closes), shown through [ScreenFeature] kind 6 on these views, with its
 * details' rows and its dialogs.
 */
class TopUpConfirmationActivity : BaseActivity(), TopUpConfirmationContract {
    @JvmField
    val firstLabelView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.top_up_confirmation_title) }

    @JvmField
    val secondLabelView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.top_up_confirmation_amount) }

    @JvmField
    val optionListView: Lazy<RecyclerView> =
        lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.top_up_confirmation_details) }

    @JvmField
    val panelView: Lazy<Button> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.top_up_confirmation_confirm) }

    /** The presenter of this screen; null when none waited for it. */
    var presenter: TopUpPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_up_confirmation)
        val taken = takeScreen() as? TopUpPresenter
        if (taken == null) {
            finish()
            return
        }
        presenter = taken
        val scheduler = Schedulers.from(ContextCompat.getMainExecutor(this))
        val feature = ScreenFeature(AppDependencies(null, null, null, scheduler, this), 6)
        taken.hostView = feature
        host(taken)
        val screen = feature.model as app.confirm.ConfirmScreen
        // The details' rows (app.confirm.SummaryRow): what each is, and its value.
        optionListView.value.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        optionListView.value.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = screen.detailsList.items[position] as app.confirm.SummaryRow
                (holder.itemView as TextView).text = "${row.title}: ${row.value}"
            }

            override fun getItemCount() = screen.detailsList.items.size
        }
        screen.detailsList.onRender = Runnable { optionListView.value.adapter?.notifyDataSetChanged() }
        dialogs = app.widget.DialogHostView(this, screen.dialogs).attach()
    }

    /** Shows the screen's dialogs (the payment's failure). */
    var dialogs: app.widget.DialogHostView? = null

    override fun onDestroy() {
        dialogs?.detach()
        super.onDestroy()
    }
}
