/*
 * Reacts to auth state changes in one of two ways picked by kind, casting target to match. Kind 0
 * drives a ClientTask: it continues startup for an up-to-date app, shows the state for several
 * others, and for one state dismisses any active flow and waits on a result that opens the
 * get-in-touch page. Any other kind drives a MainPresenter, opening and closing its screens,
 * choosing the transition animation and keeping the status screen's state and text in sync. The
 * useDefaultTransition flag carries across events: ordinal 16 sets it, ordinals 12 and 21 read it,
 * and several branches clear it.
 */
package app.signin;

import app.api.MigrationStatus;
import app.auth.AuthState;
import app.main.MainPresenter;
import app.presentation.actions.SwitchAction;
import app.transition.TransitionAnim;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;

public final class AuthEventHandler {
    public final int kind;
    public final Object target;

    public AuthEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The ordinals below are positions in AuthState's declaration order, so reordering its
     * constants changes which branch runs.
     */
    public final void onAuthEvent(AuthState event) {
        final AuthState authEvent = event;
        switch (kind) {
            case 0:
                AuthState auth = AuthState.AppVersionActual;
                ClientTask client = (ClientTask) this.target;
                if (authEvent == auth) {
                    client.continueStartup();
                } else {
                    // Ordinals with no case here, such as 0, 2 and 8, do nothing for the client.
                    switch (authEvent.ordinal()) {
                        case 1:
                            // Ordinal 1 is shown only when the client's showDisconnected flag is
                            // set. Otherwise the event is dropped.
                            if (!client.showDisconnected) {
                                return;
                            }
                            client.showAuthState(authEvent);
                            return;
                        case 6:
                            // Ordinal 6 continues startup when the stored do-not-show setting
                            // parses as true. Any other stored text, null included because
                            // parseBoolean returns false for it, falls through and shows the state
                            // the same way ordinals 9, 3, 4 and 5 do.
                            if (Boolean.parseBoolean(client.settings.getValue("app_update_available_do_not_show_more"))) {
                                client.continueStartup();
                                return;
                            }
                        case 9:
                        case 3:
                        case 4:
                        case 5:
                            client.showAuthState(authEvent);
                            return;
                        case 7:
                            if (null != client.activeFlow) {
                                client.activeFlow.dismiss();
                            }
                            if (client.canProceed()) {
                                // PageNavigator kind 1 opens the get-in-touch activity, and errors
                                // end the wait quietly. CompletableDoFinally runs ClientAction
                                // kind 2 once the wait completes, fails or is disposed.
                                Completable completable = client.awaitResult(new SwitchAction(client, 16), new PageNavigator(client, 1))
                                        .onErrorComplete();
                                new CompletableDoFinally(completable, new ClientAction(client, 2)).subscribe();
                            }
                            // Clears the flag whether or not canProceed allowed the wait.
                            client.presenter.useDefaultTransition = false;
                    }
                }
                return;
            default:
                final MainPresenter presenter = (MainPresenter) this.target;
                presenter.rootScreen.authHandled = true;
                // Any state outside these seven closes the four user-level screens before the
                // per-state handling below.
                if (authEvent != AuthState.SignedIn && authEvent != AuthState.SigningIn && authEvent != AuthState.NoConnection && authEvent != AuthState.Connected && authEvent != AuthState.InitializingApp && authEvent != AuthState.NewVersionAvailable && authEvent != AuthState.AppVersionActual) {
                    presenter.userScreen.close();
                    presenter.userMenu.close();
                    presenter.userDialog.close();
                    presenter.userOverlay.close();
                }
                switch (authEvent.ordinal()) {
                    // Ordinals 0 and 1 only update the status screen. It stores the state and the
                    // core status message, and passes both to its flow when one is attached.
                    case 0:
                    case 1: {
                        final String statusMessage = presenter.core.state.statusMessage;
                        presenter.statusScreen.authState = authEvent;
                        presenter.statusScreen.statusText = statusMessage;
                        if (null != presenter.statusScreen.flow) {
                            presenter.statusScreen.flow.statusText = statusMessage;
                            presenter.statusScreen.flow.onAuthState(authEvent);
                        }
                        break;
                    }
                    case 12: {
                        // Uses the system transition only when an earlier ordinal 16 left
                        // useDefaultTransition set. The flag is cleared at the end of this case.
                        presenter.transition = !presenter.useDefaultTransition ? TransitionAnim.RIGHT_TO_LEFT : TransitionAnim.DEFAULT_SYSTEM;
                        // When account items are present or still loading, the profile and
                        // permission screens open only if the permission screen is pending, and
                        // the home screen closes. When there are none, all three open.
                        if (presenter.core.state.accountItems.count() != 0 || presenter.core.state.accountItems.pending) {
                            if (presenter.permissionScreen.pending) {
                                presenter.profileScreen.open();
                                presenter.permissionScreen.open();
                            } else {
                                presenter.profileScreen.close();
                                presenter.permissionScreen.close();
                            }
                            presenter.homeScreen.close();
                        } else {
                            presenter.profileScreen.open();
                            presenter.permissionScreen.open();
                            presenter.homeScreen.open();
                        }
                        presenter.startScreen.open();
                        presenter.mainScreen.open();
                        final String statusMessage = presenter.core.state.statusMessage;
                        presenter.statusScreen.authState = authEvent;
                        presenter.statusScreen.statusText = statusMessage;
                        if (null != presenter.statusScreen.flow) {
                            presenter.statusScreen.flow.statusText = statusMessage;
                            presenter.statusScreen.flow.onAuthState(authEvent);
                        }
                        // The status screen receives this state and message before it is closed.
                        presenter.statusScreen.close();
                        presenter.rootScreen.refresh();
                        presenter.useDefaultTransition = false;
                        break;
                    }
                    // Ordinal 15 sets LEFT_TO_RIGHT and falls through into the shared branch that
                    // closes all eight main screens. Ordinals 4, 5, 7 and 9 close them without
                    // changing the transition.
                    case 15:
                        presenter.transition = TransitionAnim.LEFT_TO_RIGHT;
                    case 4:
                    case 5:
                    case 7:
                    case 9:
                        presenter.startScreen.close();
                        presenter.mainScreen.close();
                        presenter.profileScreen.close();
                        presenter.permissionScreen.close();
                        presenter.homeScreen.close();
                        presenter.statusScreen.close();
                        presenter.errorScreen.close();
                        presenter.retryScreen.close();
                        break;
                    case 16:
                        presenter.startScreen.close();
                        // Setting the flag here makes later ordinals 12 and 21 choose
                        // DEFAULT_SYSTEM. The profile screen is also disabled unless migration has
                        // reached MIGRATED.
                        presenter.useDefaultTransition = true;
                        if (presenter.core.state.migrationStatus != MigrationStatus.MIGRATED) {
                            presenter.profileScreen.enabled = false;
                        }
                        presenter.profileScreen.close();
                        presenter.permissionScreen.close();
                        presenter.homeScreen.close();
                        presenter.statusScreen.close();
                        presenter.errorScreen.close();
                        presenter.retryScreen.close();
                        break;
                    // Ordinal 6 changes nothing in this switch, and only the idle check after it
                    // runs.
                    case 6:
                        break;
                    case 8:
                        presenter.startScreen.open();
                        break;
                    // These cases fall through in a chain. Ordinals 2, 3, 10, 14, 17 and 18 close
                    // the error, retry and status screens. They then join 11 and 13 in clearing
                    // the flag, then 20 in opening the main screen when the start screen is open,
                    // and finally 19 in opening profile, permission and home, updating the status
                    // screen and refreshing the root. For example, ordinal 11 runs the last three
                    // steps but leaves the error, retry and status screens as they were.
                    case 2:
                    case 3:
                    case 10:
                    case 14:
                    case 17:
                    case 18:
                        presenter.errorScreen.close();
                        presenter.retryScreen.close();
                        presenter.statusScreen.close();
                    case 11:
                    case 13:
                        presenter.useDefaultTransition = false;
                    case 20:
                        if (presenter.startScreen.isOpen) {
                            presenter.transition = TransitionAnim.RIGHT_TO_LEFT;
                            presenter.mainScreen.open();
                        }
                    case 19: {
                        // Overwrites any transition set just above, so every path through this
                        // point ends with RIGHT_TO_LEFT.
                        presenter.transition = TransitionAnim.RIGHT_TO_LEFT;
                        presenter.profileScreen.open();
                        presenter.permissionScreen.open();
                        presenter.homeScreen.open();
                        final String statusMessage = presenter.core.state.statusMessage;
                        presenter.statusScreen.authState = authEvent;
                        presenter.statusScreen.statusText = statusMessage;
                        if (null != presenter.statusScreen.flow) {
                            presenter.statusScreen.flow.statusText = statusMessage;
                            presenter.statusScreen.flow.onAuthState(authEvent);
                        }
                        presenter.rootScreen.refresh();
                        break;
                    }
                    case 21:
                        presenter.transition = !presenter.useDefaultTransition ? TransitionAnim.RIGHT_TO_LEFT : TransitionAnim.DEFAULT_SYSTEM;
                        presenter.mainScreen.open();
                        presenter.profileScreen.open();
                        presenter.permissionScreen.open();
                        presenter.homeScreen.open();
                        presenter.statusScreen.open();
                        // The status screen opens for every ordinal 21. showFor runs only when the
                        // default-transition flag is clear and the update screen is not open.
                        if (!presenter.useDefaultTransition && !presenter.updateScreen.isOpen) {
                            presenter.statusScreen.showFor(authEvent);
                        }
                        break;
                    default:
                        // Ordinals with no case are logged, and the idle check below still runs.
                        presenter.log.warn("Unhandled auth event!");
                        break;
                }
                // Runs after every branch of the switch. The root is idle when no flow is
                // registered for this presenter or when the status screen holds a flow.
                presenter.rootScreen.setIdle((null == presenter.flowRegistry.flows.get(presenter)) || (null != presenter.statusScreen.flow));
                return;
        }
    }
}
