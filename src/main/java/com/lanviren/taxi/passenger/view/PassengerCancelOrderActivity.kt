package com.lanviren.taxi.passenger.view

import app.base.BaseActivity

/** Cancelling the current order, with its reasons. */
class PassengerCancelOrderActivity : BaseActivity()
