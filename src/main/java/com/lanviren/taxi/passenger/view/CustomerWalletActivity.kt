package com.lanviren.taxi.passenger.view

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.lanviren.taxi.passenger.R

/**
 * The passenger's wallet: its title and the lists of wallets and actions. Its views are looked up on
 * first use, after onCreate has set the layout.
 */
class CustomerWalletActivity : BaseActivity() {
    @JvmField
    val titleText: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.wallet_title) }

    /** The passenger's wallets. */
    @JvmField
    val topList: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.wallet_list) }

    /** The actions under the wallets. */
    @JvmField
    val bottomList: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.wallet_actions) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_wallet)
    }
}
