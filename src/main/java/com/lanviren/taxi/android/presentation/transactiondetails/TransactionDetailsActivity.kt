package com.lanviren.taxi.android.presentation.transactiondetails

import app.base.BaseActivity

/** The details of one wallet transaction. */
class TransactionDetailsActivity : BaseActivity()
