package com.lanviren.taxi.passenger.view

import app.base.BaseActivity

/** The passenger's wallet: its title and the lists of wallets and actions. */
class CustomerWalletActivity : BaseActivity()
