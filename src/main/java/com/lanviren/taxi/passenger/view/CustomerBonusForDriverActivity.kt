package com.lanviren.taxi.passenger.view

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.lanviren.taxi.passenger.R

/** Lets the passenger give the driver a bonus, chosen from the list of amounts. */
class CustomerBonusForDriverActivity : BaseActivity() {

    /** The list of bonus amounts, looked up on first use (after onCreate has set the layout). */
    @JvmField
    val listViewLazy: Lazy<RecyclerView> =
        lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.customer_bonus_amountList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_bonus_for_driver)
    }
}
