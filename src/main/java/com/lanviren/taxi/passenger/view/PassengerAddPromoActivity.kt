package com.lanviren.taxi.passenger.view

import app.base.BaseActivity

/** Entering a promo code for the order. */
class PassengerAddPromoActivity : BaseActivity()
