package com.lanviren.taxi.passenger.view

import android.os.Bundle
import app.api.CouponRequest
import app.base.BaseActivity
import app.events.CouponEventType
import app.factory.ScreenOpener
import app.passenger.ui.AddPromoViewSupplier
import app.payment.TripSummaryPresenter
import app.screen.ViewContext
import app.screen.ViewEvent
import app.view.ScreenView
import com.lanviren.taxi.passenger.R
import widgets.ButtonViewHolder
import widgets.InputField

/**
 * Entering a promo code for the order: the code's input and its apply button, wrapped in their
 * holders on first use (main thread only, after onCreate has set the layout).
 * It takes the presenter that its opener launched for it (app.factory.ScreenSupplier 17, a
 * [TripSummaryPresenter]: the order's coupons screen and the trip screen open it): apply gives it
 * the typed code as a [CouponRequest], which it answers with and closes; the opener adds that
 * code's coupon to the order (app.payment.CouponLoader).
 */
class PassengerAddPromoActivity : BaseActivity() {

    @Suppress("UNCHECKED_CAST")
    val applyButton: Lazy<ButtonViewHolder> =
        lazy(LazyThreadSafetyMode.NONE, AddPromoViewSupplier(this, 0) as () -> ButtonViewHolder)

    @Suppress("UNCHECKED_CAST")
    val codeInput: Lazy<InputField> =
        lazy(LazyThreadSafetyMode.NONE, AddPromoViewSupplier(this, 1) as () -> InputField)

    /** The presenter of this screen, when its opener launched one. */
    var presenter: TripSummaryPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_passenger_add_promo)
        val promo = takeChildScreen() as? TripSummaryPresenter ?: return
        presenter = promo
        val viewContext = ViewContext(this)
        val view = ScreenView(viewContext, null, null, null, null)
        promo.hostView = view
        host(promo, viewContext)
        applyButton.value.setOnClickListener {
            val request = CouponRequest()
            request.code = codeInput.value.text.trim()
            view.emit(ViewEvent(CouponEventType.ACTIVATE, request))
        }
    }

    override fun onDestroy() {
        // The opener reads the code the presenter answered with (a screen just closed answers nothing).
        presenter?.let { if (isFinishing && it.trip != null) ScreenOpener.deliver(intent.getIntExtra(EXTRA_REQUEST_CODE, 0), it) }
        super.onDestroy()
    }
}
