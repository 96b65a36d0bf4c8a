package com.lanviren.taxi.android.presentation.creditcards

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import cards.CreditCardsHost
import com.lanviren.taxi.passenger.R

/**
 * The saved cards screen: the passenger's cards, adding and removing one. Its views are looked up
 * on first use, after onCreate has set the layout.
 */
class CreditCardsActivity : BaseActivity(), CreditCardsHost {
    @JvmField
    val titleView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.credit_cards_title) }

    @JvmField
    val cardsList: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.credit_cards_list) }

    @JvmField
    val addCardView: Lazy<View> = lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.credit_cards_add) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit_cards)
    }
}
