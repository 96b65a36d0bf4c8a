package com.lanviren.taxi.passenger.view

import android.os.Bundle
import app.base.BaseActivity
import app.payment.CancelOrderPresenter
import app.screen.ViewContext
import app.ui.binding.BindingScreenView
import app.ui.binding.ScreenBinding
import com.lanviren.taxi.passenger.R

/**
 * Cancelling the current order, with its reasons. Its presenter is the [CancelOrderPresenter] that
 * the trip screen made for its order (dialogs.OrderDialogSpec 9, opened with route 8), waiting
 * under this screen's request code (opened with none, it closes); the presenter's screen
 * ([ScreenBinding] 3: title, reasons, dialogs) is shown on this activity's views.
 */
class PassengerCancelOrderActivity : BaseActivity() {

	/** The presenter of this screen. */
	lateinit var presenter: CancelOrderPresenter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_cancel_order)
		presenter = takeChildScreen() as? CancelOrderPresenter ?: return finish()
		val viewContext = ViewContext(this)
		presenter.hostView = BindingScreenView(viewContext, presenter.screen as ScreenBinding)
		host(presenter, viewContext)
	}
}
