/*
 * Wires the passenger main activity into the order screen while it is attached. The activity's
 * side menu goes to the order router, the route controller attaches to the activity and this
 * listener registers itself. A stored flag then chooses between the location-policy notice and
 * observing location events. Detach unregisters this listener and clears both links.
 */
package app.payment

import app.booking.ui.MainScreenCommand
import handlers.ParentPresenter
import levels.LogLevel
import mainscreen.MainView
import app.bootstrap.PreferenceStore
import app.viewhost.ViewRegistry
import app.viewlink.ViewListener
import com.lanviren.taxi.passenger.view.PassengerMainActivity

class SideMenuCallback(
    val presenter: OrderScreen,
    val navigator: ViewRegistry
) : ViewListener<MainView> {

    override fun onAttached(activity: MainView) {
        presenter.logger.log(LogLevel.TRACE, null, ParentPresenter.format("View", "getPassengerSideMenuView"))
        (activity as PassengerMainActivity).also {
            presenter.orderRouter.setSideMenu(it.sideMenu)
            presenter.routeController.attach(it)
            navigator.register(true, this)

            // The flag is stored as text; a missing value counts as not accepted.
            val settings = presenter.policyPreferences.b as PreferenceStore
            // Kotlin's toBoolean is true only for "true" in any letter case, so any other stored
            // text, such as "yes", also counts as not accepted.
            val accepted = settings.get("locationPolicyAccepted")?.toBoolean() ?: false
            if (!accepted) {
                presenter.sendCommand(MainScreenCommand.SHOW_LOCATION_POLICY_NOTIFICATION, presenter.services.config.appName.get())
            } else {
                presenter.observeLocationEvents()
            }
        }
    }

    override fun onDetached(activity: MainView) {
        navigator.unregister(this)
        presenter.routeController.attach(null)
        presenter.orderRouter.setSideMenu(null)
    }

}
