/*
 * Implements one Consumer whose accept runs one of many unrelated handlers chosen by the switch
 * value given at construction. switcherInstance is cast to the context that handler needs, and the
 * accepted value is its input. Handlers emit UI events, open activities with an index and a
 * transition, place map markers, fill a picker, read config entries, edit maps, feed relays and
 * advance sign-in steps. A switch paired with the wrong context fails at the cast.
 */
package app.presentation.screens

import app.checkout.CheckoutPresenter
import app.checkout.ProductRow
import app.connection.ConnectionMonitor
import app.filters.FilterState
import app.filters.SortState
import dialogs.DialogController as FormScreen
import app.handlers.CallLogger
import app.handlers.DocumentsState
import app.handlers.LocationFeatureScreen
import app.payment.PaymentPresenter
import app.presentation.state.DelayedStartTask
import app.presentation.state.MapScreenState
import app.session.ChildManager
import app.signin.AuthFlowStep
import app.signin.CompanyOrDemoStep
import app.signin.FirstSignInCompletedStep
import app.signin.LoginPresenter
import app.signin.ProfileSelectionStep
import app.signin.ResumeSignInStep
import app.signin.SignInStatusStep
import cache.Registration
import client.ClientCommand
import clientstate.ClientStateHolder
import clientstate.ClientStateUpdate
import com.lanviren.taxi.android.presentation.auth.AuthActivity
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity
import com.lanviren.taxi.android.presentation.view.UserInfoActivity
import com.lanviren.taxi.passenger.view.PassengerMainActivity
import com.lanviren.taxi.passenger.view.PassengerTripsActivity
import documents.DocumentItem
import events.ActionType
import events.UiEvent
import geo.GeoUtils
import holders.StateHolder
import intents.IntentUtils
import java.util.function.Consumer
import links.LinkCommand
import levels.LogLevel
import messages.TaggedValue
import model.ConfigEntry
import navigation.ActivityNavigator
import observers.ClientStateObserver
import app.functions.WalletScreen as OrderScreen
import picker.ItemPicker
import passenger.PassengerNavigator
import summary.SummaryRow
import app.transition.TransitionAnim as TransitionAnimation
import widgets.MapController
import widgets.ValueRelay

class SwitchConsumer(@JvmField val switcherInstance: Any?, @JvmField val switch: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        // Shared by the branches that log or open screens with the default right-to-left
        // transition.
        val traceLevel = LogLevel.TRACE
        val defaultEasing = TransitionAnimation.RIGHT_TO_LEFT

        when (switch) {
            0 -> {
                val isFocusChanged = value as Boolean?
                val hide = switcherInstance as MainPresenter
                // Only an explicit false posts FOCUS_CHANGED; null and true are ignored.
                if (isFocusChanged != null && !isFocusChanged) {
                    hide.refreshSubject.onNext(UiEvent(ActionType.FOCUS_CHANGED, null))
                }
            }
            1 -> {
                // The documents form's RENDER_STATE command (MainPresenter): its payload is the state.
                val processor = switcherInstance as app.message.MessageEvent
                val documentsState = processor.payload as DocumentsState
                (value as DocumentsActivity).render(documentsState)
            }
            // Dials the number held in the action's data from the trips screen.
            2 -> switcherInstance.run {
                IntentUtils.dial(value as PassengerTripsActivity, (this as core.Action).data as String)
            }
            // A pickup marker is always placed. When there is a dropoff, a second marker is placed
            // and the map fits the union of two 100 by 100 areas; otherwise it fits the pickup
            // area alone.
            3 -> {
                val mapController = value as MapController
                val productRow = switcherInstance as ProductRow
                val pickup = GeoUtils.toPoint(productRow.origin)
                val dropoff = GeoUtils.toPoint(productRow.destination)
                mapController.addMarker("PICKUP_LOCATION", pickup)
                val initialView = GeoUtils.boundsAround(pickup, 100.0, 100.0)
                if (dropoff != null) {
                    mapController.addMarker("FINAL_DROPOFF_LOCATION", dropoff)
                    val dropoffView = GeoUtils.boundsAround(dropoff, 100.0, 100.0)
                    mapController.setBounds(GeoUtils.union(initialView, dropoffView))
                } else {
                    mapController.setBounds(initialView)
                }
            }
            4 -> {
                // The picker keeps the passed list itself, so the header is inserted at the front
                // of the caller's list and the footer is added at the end.
                val userList = value as MutableList<String?>
                val picker = switcherInstance as ItemPicker
                picker.items = userList
                userList.add(0, ItemPicker.HEADER_ITEM)
                picker.items.add(ItemPicker.FOOTER_ITEM)
                // Example: [a, b] becomes [HEADER, a, b, FOOTER]; the list is marked loaded first
                // so a ready picker refreshes with it.
                picker.itemsLoaded = true
                if (picker.isReady()) picker.refresh()
            }
            // Opens the link held in the command's data.
            5 -> switcherInstance.run {
                IntentUtils.openUrl(value as CustomIntegrationActivity, (this as LinkCommand).data as String) }
            // Posts the value to the order screen's queue tagged 0.
            6 -> switcherInstance.run { ((this as CheckoutPresenter).view as OrderScreen).eventQueue.post(TaggedValue(0, value as Int?)) }
            // The first entry whose key is either operator-name key sets serverHost. With no
            // match, serverHost is left unchanged; a null list clears it. Entries must not be
            // null.
            7 -> {
                val entries = value as List<ConfigEntry?>?
                val countryMonitor = switcherInstance as ConnectionMonitor
                if (entries != null) {
                    for (entry in entries) {
                        if ("ANDROID_MOBILE_NETWORK_OPERATOR_NAME".equals(entry!!.key) ||
                            "IOS_MOBILE_NETWORK_OPERATOR_NAME".equals(entry.key)) {
                            countryMonitor.serverHost = entry.value
                            break
                        }
                    }
                } else {
                    countryMonitor.serverHost = null
                }
            }
            // An attached consumer gets the item at once and pending is cleared; without one, the
            // item waits as pending and replaces any earlier one.
            8 -> {
                val selectedItem = value as DocumentItem
                val relay = (switcherInstance as DocumentsActivity).selectionRelay.value as ValueRelay
                val cb = relay.consumer
                var pending: DocumentItem? = null
                if (cb != null) {
                    cb.accept(selectedItem)
                } else {
                    pending = selectedItem
                }
                relay.pending = pending
            }
            // Opens the identity-code screen with the default transition.
            9 -> switcherInstance.run { ((this as PaymentPresenter).services.navigator as ActivityNavigator).open(IdentityCodeActivity::class.java, value as Int, defaultEasing) }
            10 -> (switcherInstance as LocationFeatureScreen).locationChecker.refreshPermissions()
            // Removes the key given as the value.
            11 -> (switcherInstance as MutableMap<Any?, Any?>).remove(value)
            12 -> {
                val key = value
                // Puts the registration's value under the given key in the owner's entries.
                val registration = switcherInstance as Registration
                (registration.owner.entries as HashMap<Any?, Any?>).put(key, registration.value)
            }
            // Emits the selected row's value as the new filter selection.
            13 -> (switcherInstance as FilterState).selections.onNext((value as SummaryRow).value)
            // Emits the selected row's value as the new sort selection.
            14 -> (switcherInstance as SortState).selections.onNext((value as SummaryRow).value)
            15 -> (switcherInstance as FormScreen).inputValue = value as String?
            16 -> {
                // Formats the delay, wraps it in the delay string and shows it on the map screen's
                // view.
                val delay = value as Long
                val screen = (switcherInstance as DelayedStartTask).screen
                (screen.model as MapScreenState).view.setText(
                    screen.resources.strings().formatDelay(screen.resources.formats().delayFormat.format(delay))
                )
            }
            17 -> (switcherInstance as PassengerMainActivity).bottomSheet.collapse()
            18 -> switcherInstance.run { ((this as LoginPresenter).services.router as ActivityNavigator).open(IdentityCodeActivity::class.java, value as Int, defaultEasing) }
            // Opens the auth screen with the presenter's enter transition.
            19 -> {
                val index = value as Int
                val step = switcherInstance as AuthFlowStep
                val navigator = step.getNavigator()
                val animation = step.presenter.enterAnimation
                (navigator as ActivityNavigator).open(AuthActivity::class.java, index, animation)
            }
            // Only logs the call and fetches the navigator; no screen is opened here.
            20 -> {
                val index = value as Int
                val step = switcherInstance as CompanyOrDemoStep
                step.logCall("showSelectCompanyPage", index, defaultEasing)
                step.getNavigator()
            }
            // Records that the demo step was shown before opening the sign-in status screen.
            21 -> {
                val index = value as Int
                val step = switcherInstance as CompanyOrDemoStep
                val presenter = step.presenter
                presenter.processor.settings.put("DEMO_MODE_STEP_WAS_SHOWN", true.toString())
                val animation = presenter.enterAnimation
                step.logCall("showSignInStatusPage", index, animation)
                (step.getNavigator() as ActivityNavigator).open(SignInStatusActivity::class.java, index, animation)
            }
            // Stamps the time and marks the step complete before logging at TRACE and navigating
            // with the default transition.
            22 -> {
                val index = value as Int
                val step = switcherInstance as FirstSignInCompletedStep
                step.timeoutMillis = System.currentTimeMillis()
                step.completed = true
                val args = arrayOf<Any?>(index, defaultEasing)
                val presenter = step.presenter
                val message = CallLogger.formatCall("View", "showSignInStatusPage", args)
                presenter.logger.log(traceLevel, null, message)
                (step.getNavigator() as ActivityNavigator).open(SignInStatusActivity::class.java, index, defaultEasing)
            }
            23 -> {
                val index = value as Int
                val manager = switcherInstance as ChildManager
                // The system transition is used only for a returning user with system animations
                // on; otherwise the default is used.
                val animation = if (manager.isReturningUser && manager.systemAnimationsEnabled) {
                    TransitionAnimation.DEFAULT_SYSTEM
                } else {
                    defaultEasing
                }
                val message = CallLogger.formatCall("ChildManager", "showMainPage", arrayOf<Any?>(index, animation))
                manager.logger.log(traceLevel, null, message)
                val navigator: ActivityNavigator = manager.services.navigator as PassengerNavigator
                navigator.open(PassengerMainActivity::class.java, index, animation)
            }
            // Marks the profile as requested and the step as complete, then logs; nothing is
            // opened here.
            24 -> {
                val index = value as Int
                val step = switcherInstance as ProfileSelectionStep
                step.profileRequested = true
                step.completed = true
                step.logCall("showSelectProfilePage", index, step.presenter.enterAnimation)
                step.getNavigator()
            }
            25 -> {
                val index = value as Int
                val step = switcherInstance as SignInStatusStep
                val animation = step.presenter.enterAnimation
                step.logCall("showSignInStatusPage", index, animation)
                (step.getNavigator() as ActivityNavigator).open(SignInStatusActivity::class.java, index, animation)
            }
            // Writes "false" only while the demo step is unshown, so an earlier "true" is kept.
            26 -> {
                val index = value as Int
                val step = switcherInstance as AuthFlowStep
                val presenter = step.presenter
                if (!presenter.demoStepShown) {
                    presenter.processor.settings.put("DEMO_MODE_STEP_WAS_SHOWN", false.toString())
                }
                val animation = presenter.enterAnimation
                step.logCall("showUserInfoPage", index, animation)
                (step.getNavigator() as ActivityNavigator).open(UserInfoActivity::class.java, index, animation)
            }
            // Opens the sign-in status screen with the presenter's enter transition.
            27 -> {
                val index = value as Int
                val step = switcherInstance as ResumeSignInStep
                val animation = step.presenter.enterAnimation
                step.logCall("showSignInStatusPage", index, animation)
                (step.getNavigator() as ActivityNavigator).open(SignInStatusActivity::class.java, index, animation)
            }
            // A ClientStateUpdate goes to this handle; any other switch value passes a
            // ClientStateHolder to the other one.
            28 -> (switcherInstance as ClientStateObserver).handle(value as ClientStateUpdate)
            else -> (switcherInstance as ClientStateObserver).handle(value as ClientStateHolder)

        }

    }
}
