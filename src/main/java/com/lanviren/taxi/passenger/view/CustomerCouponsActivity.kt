package com.lanviren.taxi.passenger.view

import app.base.BaseActivity

/** The passenger's coupons screen. */
class CustomerCouponsActivity : BaseActivity()
