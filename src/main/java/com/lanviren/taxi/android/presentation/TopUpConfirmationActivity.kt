package com.lanviren.taxi.android.presentation

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.lanviren.taxi.passenger.R
import confirmation.TopUpConfirmationContract

/**
 * Confirms a wallet top-up: its title and amount, the list of details and the confirm button.
 * Its views are looked up on first use, after onCreate has set the layout.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_up_confirmation)
    }
}
