package com.lanviren.taxi.android.presentation.topupstatus

import app.base.BaseActivity

/** The status of a wallet top-up: its state texts and the done button. */
class TopUpStatusActivity : BaseActivity()
