package com.lanviren.taxi.android.presentation.flocash

import app.base.BaseActivity

/** The payment account form of a Flocash top-up: the account's e-mail, phone or name. */
class PaymentAccountDetailsActivity : BaseActivity()
