package com.lanviren.taxi.passenger.view

import app.base.BaseActivity

/** Tells the passenger the wallet balance is too low for the order: top up or cancel. */
class CustomerNotEnoughFoundsActivity : BaseActivity()
