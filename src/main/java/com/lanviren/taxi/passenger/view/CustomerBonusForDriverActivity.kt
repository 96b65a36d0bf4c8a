package com.lanviren.taxi.passenger.view

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.passenger.ui.CustomerBonusForDriverViewProvider
import com.lanviren.taxi.passenger.R

/** Lets the passenger give the driver a bonus, chosen from the list of amounts. */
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_bonus_for_driver)
    }
}
