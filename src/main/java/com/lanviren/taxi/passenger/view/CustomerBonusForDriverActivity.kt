package com.lanviren.taxi.passenger.view

import actions.BonusAction
import actions.BonusActionType
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.factory.ScreenOpener
import app.fare.FareScreenHandler
import app.passenger.ui.CustomerBonusForDriverViewProvider
import app.payment.BonusPresenter
import bonusscreen.BonusScreenModel
import com.lanviren.taxi.passenger.R
import app.screen.ViewEvent
import core.UiContext
import dependencies.AppDependencies
import di.ScreenComponent
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import lists.AdapterListView
import passenger.trip.items.BonusItemData
import ui.holders.ViewHolderConfig
import section.ItemPosition
import state.SelectableListState

/**
 * Lets the passenger give the driver a bonus, chosen from the list of amounts. Its presenter is
 * the [BonusPresenter] that the order screen made for the chosen price (app.handlers.SwitchSupplier
 * 2, opened by app.factory.WalletStep 24 under this screen's request code); it binds the bonus
 * screen ([FareScreenHandler] kind 1) from this activity's scope and the screen is shown on this
 * activity's views; the presenter is this screen's answer (its bonus, none when the user left).
 */
class CustomerBonusForDriverActivity : BaseActivity() {

    /** The list of bonus amounts, looked up on first use (after onCreate has set the layout). */
    @JvmField
    val listViewLazy: Lazy<RecyclerView> =
        lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.customer_bonus_amountList) }

    /** The list of bonus amounts, as the screen's view provider reads it. */
    val bonusListView: Lazy<RecyclerView>
        get() = listViewLazy

    /** The list of bonus amounts with its rows and spacing (view provider part 0). */
    @JvmField
    val listView = lazy(LazyThreadSafetyMode.NONE, CustomerBonusForDriverViewProvider(this, 0))

    /** The presenter of this screen. */
    lateinit var presenter: BonusPresenter

    private var events: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_bonus_for_driver)
        // Opened with no bonus to choose (no presenter waits under its request code), it closes.
        presenter = takeScreen() as? BonusPresenter ?: return finish()
        val scheduler = Schedulers.from(ContextCompat.getMainExecutor(this))
        val app = ScreenComponent(null, UiContext(AppDependencies(null, null, null, scheduler, applicationContext)))
        presenter.bind(ScreenComponent(app))
        val screen = presenter.screen as FareScreenHandler
        // The amounts as the list's rows (made by its holder config); a tap picks one.
        val list = listView.value as AdapterListView
        val rows = (list.recyclerView.adapter as AdapterListView.HolderAdapter).config
        list.setAdapter(BonusRowsAdapter((screen.model as BonusScreenModel).bonusList, rows))
        screen.attach(this)
        // The screen reports its actions by name (commands.BonusAction) and a picked amount by its
        // position: the presenter takes them as its BonusActions, the amount as the bonus itself.
        events = screen.events().subscribe { event ->
            val action = event as ViewEvent
            val payload = (action.payload as? ItemPosition)?.let { presenter.bonuses[it.position] } ?: action.payload
            presenter.actionBus.actions.onNext(BonusAction(BonusActionType.valueOf((action.type as Enum<*>).name), payload))
        }
    }

    override fun onStart() {
        super.onStart()
        if (::presenter.isInitialized) presenter.onStart()
    }

    override fun onStop() {
        if (::presenter.isInitialized) presenter.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        events?.dispose()
        if (::presenter.isInitialized) {
            (presenter.screen as FareScreenHandler).detach()
            // The opener reads the bonus from the presenter.
            if (isFinishing) ScreenOpener.deliver(intent.getIntExtra(EXTRA_REQUEST_CODE, 0), presenter)
        }
        super.onDestroy()
    }

    /** The rows of the amounts (BonusItemDatas) of the screen's list; the picked one is shown selected. */
    class BonusRowsAdapter(val amounts: SelectableListState, val rows: ViewHolderConfig) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = amounts.items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = rows.createHolder(parent)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val option = amounts.items[position] as BonusItemData
            holder.itemView.findViewById<TextView>(R.id.txt_driver_bonus_amount)!!.text = option.value.amount.toString()
            holder.itemView.isSelected = option.selected
            holder.itemView.setOnClickListener { amounts.itemClicks.onNext(ItemPosition(holder.bindingAdapterPosition)) }
        }
    }
}
