package com.lanviren.taxi.passenger.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.base.BaseActivity
import app.email.EmailInfo
import app.payment.CancelOrderPresenter
import app.screen.ViewContext
import app.ui.binding.BindingScreenView
import app.ui.binding.ScreenBinding
import com.lanviren.taxi.passenger.R
import routes.Route
import routing.RouteNavigator

/**
 * Cancelling the current order, with its reasons. Its presenter is the [CancelOrderPresenter] that
 * the trip screen made for its order (dialogs.OrderDialogSpec 9, opened with route 8), waiting
 * under this screen's request code (opened with none, it closes); the presenter's screen
 * ([ScreenBinding] 3: title, reasons, dialogs) is shown on this activity's views. It opens the
 * binding's routes: the support e-mail in the phone's e-mail app.
 */
class PassengerCancelOrderActivity : BaseActivity(), RouteNavigator {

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

	/** Opens an e-mail ([Route.EMAIL]) in the e-mail app, to its address with its subject and text. */
	override fun navigate(route: Route) {
		if (route.destination != Route.EMAIL) return
		val email = route.argument as? EmailInfo ?: return
		val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (email.email ?: "")))
			.putExtra(Intent.EXTRA_SUBJECT, email.subject)
			.putExtra(Intent.EXTRA_TEXT, email.body)
		// Without an e-mail app there is nothing to write with.
		try {
			startActivity(intent)
		} catch (noApp: android.content.ActivityNotFoundException) {
		}
	}
}
