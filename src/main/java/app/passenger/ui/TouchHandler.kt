package app.passenger.ui

/** The taxi option rows' state handler is the coupon rows' one (kind 1 for the option rows). */
typealias TouchHandler = CouponDisplayUpdater
