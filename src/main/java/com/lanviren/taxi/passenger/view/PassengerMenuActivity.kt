package com.lanviren.taxi.passenger.view

import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.factory.ComponentHolder
import app.factory.ScreenSupplier
import app.navigation.Navigator
import app.navigation.NavigatorAction
import app.navigation.Route
import app.accountnav.AccountRoute
import app.payment.SideMenuTask
import app.screen.ViewContext
import app.ui.binding.BindingScreenView
import app.ui.binding.ScreenBinding
import com.google.firebase.messaging.q_2
import com.lanviren.taxi.android.presentation.appearance.AppearanceActivity
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity
import com.lanviren.taxi.passenger.R
import core.ViewProvider
import dependencies.AppDependencies
import di.ScreenComponent

/**
 * The main menu's "more" (its MORE item): its presenter is [SideMenuTask] kind 2, made by
 * [ScreenSupplier] 0; it builds its screen ([ScreenBinding] 10: back, title and the menu's
 * entries) from this activity's scope and opens the entries' screens through the scope's
 * navigator, whose routes this activity starts (saved places, appearance, get in touch); its
 * fourth entry shares the app's link. The screen is shown on this activity's views
 * ([BindingScreenView]).
 */
class PassengerMenuActivity : BaseActivity() {

	/** The presenter of this screen. */
	lateinit var presenter: SideMenuTask

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_passenger_menu)
		// The one the main menu made for this screen, else this screen's own.
		presenter = takeChildScreen() as? SideMenuTask
			?: ScreenSupplier(ComponentHolder(this), KIND_MENU).get() as SideMenuTask
		// The presenter reads the view provider of its scope's parent and the scope's navigator.
		val app = ScreenComponent(null)
		app.viewProvider = ViewProvider { AppDependencies(null, null, null, null, this) }
		val scope = ScreenComponent(app)
		scope.navigatorProvider = q_2(Navigator { route -> open(route) }, null, null, null)
		presenter.inject(scope)
		val viewContext = ViewContext(this)
		presenter.hostView = BindingScreenView(viewContext, presenter.screenHandler as ScreenBinding)
		host(presenter, viewContext)
	}

	/** Starts the screen of a route the presenter's navigator opens (an intent as it is). */
	private fun open(route: Any?) {
		val screen = when ((route as? Route)?.screen) {
			NavigatorAction.SAVED_PLACES -> PassengerFavouritePlacesActivity::class.java
			NavigatorAction.APPEARANCE -> AppearanceActivity::class.java
			AccountRoute.GET_IN_TOUCH -> GetInTouchActivity::class.java
			else -> null
		}
		when {
			screen != null -> startActivity(Intent(this, screen))
			route is Intent -> startActivity(route)
		}
	}

	override fun onDestroy() {
		// The main menu's launch of this screen ends when it closes.
		if (isFinishing) handlers.ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
		super.onDestroy()
	}

	companion object {
		/** The kind of [ScreenSupplier] that makes the menu's presenter. */
		const val KIND_MENU = 0
	}
}
