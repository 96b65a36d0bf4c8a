package com.lanviren.taxi.android.presentation.creditcards

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.cards.CardsPresenter
import app.factory.CardRepository
import app.factory.ListSupplier
import app.screen.ViewContext
import cards.CreditCardsHost
import com.lanviren.taxi.passenger.R
import dependencies.AppDependencies

/**
 * The saved cards screen: the passenger's cards, adding and removing one. Its views are looked up
 * on first use, after onCreate has set the layout.
 * Its presenter is [CardsPresenter] (route 29: the one its opener launched with the card gateways
 * to offer, else [ListSupplier] 5 with the gateway of the account details its opener launched, or
 * with none); its screen is the presenter's cards screen
 * (cardscreen.CardScreen) on this activity's views.
 */
class CreditCardsActivity : BaseActivity(), CreditCardsHost {
    @JvmField
    val titleView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.credit_cards_title) }

    @JvmField
    val cardsList: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.credit_cards_list) }

    @JvmField
    val addCardView: Lazy<View> = lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.credit_cards_add) }

    /** The presenter of this screen. */
    lateinit var presenter: CardsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit_cards)
        val waiting = takeChildScreen()
        // The account of a mobile money top-up's gateway (app.carddetails.CardDetailsPresenter, as
        // the wallet's MTN and M-Pesa steps launch it): the cards screen for that gateway; its
        // launch ends with this screen.
        val gateway = (waiting as? app.carddetails.CardDetailsPresenter)?.parent
        presenter = waiting as? CardsPresenter
            ?: ListSupplier(CardRepository(this), listOfNotNull(gateway), KIND_CARDS).get() as CardsPresenter
        val viewContext = ViewContext(this)
        presenter.hostView = presenter.createScreen(AppDependencies(null, null, null, null, this))
        host(presenter, viewContext)
    }

    override fun onDestroy() {
        // The launch of the screen (the wallet's) ends with the presenter once it closes.
        if (isFinishing) handlers.ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        super.onDestroy()
    }

    companion object {
        /** The kind of [ListSupplier] that makes the cards presenter. */
        const val KIND_CARDS = 5
    }
}
