package com.lanviren.taxi.android.presentation.topupstatus

import android.os.Bundle
import app.base.BaseActivity
import app.presentation.topup.TopUpStatusViewFactory
import com.lanviren.taxi.passenger.R
import status.TopUpStatusContract
import widgets.ButtonElement
import widgets.ButtonViewHolder
import widgets.ItemViewHolder

/**
 * The status of a wallet top-up: its state texts and the done button. Its parts are built by
 * TopUpStatusViewFactory on first use, after onCreate has set the layout.
 */
class TopUpStatusActivity : BaseActivity(), TopUpStatusContract {
    @JvmField val statusView = lazy(TopUpStatusViewFactory(this, 0)) as Lazy<ButtonElement>
    @JvmField val firstLabelView = lazy(TopUpStatusViewFactory(this, 1)) as Lazy<ItemViewHolder>
    @JvmField val secondLabelView = lazy(TopUpStatusViewFactory(this, 2)) as Lazy<ItemViewHolder>
    @JvmField val thirdLabelView = lazy(TopUpStatusViewFactory(this, 3)) as Lazy<ItemViewHolder>
    @JvmField val buttonView = lazy(TopUpStatusViewFactory(this, 4)) as Lazy<ButtonViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        setContentView(R.layout.activity_top_up_status)
    }
}
