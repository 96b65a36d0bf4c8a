package app.main;

import app.api.MigrationStatus;
import app.auth.AuthState;
import app.core2.TagLogger;

import flow.FlowPresenter;

import handlers.PresenterHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter of the main screen's flow: it runs the sign-in steps (a first sign-in that must
 * be confirmed to the server among them) against the app's backend session ({@link #session}).
 * The main page's parts (start, main, profile, permission, home, status, error, retry, update and
 * the user's screen, menu, dialog and overlay) open and close with the app's auth state.
 */
public class MainPresenter extends FlowPresenter {
    /** One part of the main page: open or closed; a disabled part doesn't open. */
    public static class Screen {
        public boolean isOpen;
        public boolean enabled = true;
        /** Whether the part waits to be shown (the permission part: a permission is asked for). */
        public boolean pending;

        public void open() {
            if (enabled) {
                isOpen = true;
            }
        }

        public void close() {
            isOpen = false;
        }
    }

    /** The flow the status part shows: it gets each auth state with the status text. */
    public static class StatusFlow {
        public String statusText;
        public AuthState state;

        public void onAuthState(AuthState state) {
            this.state = state;
        }
    }

    /** The status part: the last auth state and status text, and the flow attached to it. */
    public static class StatusScreen extends Screen {
        public AuthState authState;
        public String statusText;
        public StatusFlow flow;

        /** Shows the part for the state; an attached flow gets the state too. */
        public void showFor(AuthState state) {
            authState = state;
            open();
            if (flow != null) {
                flow.statusText = statusText;
                flow.onAuthState(state);
            }
        }
    }

    /** The page itself: idle when no flow runs over it; refresh redraws its parts. */
    public static class RootScreen extends Screen {
        /** Set once an auth state was handled. */
        public boolean authHandled;
        public boolean idle;
        /** How many times the page was redrawn. */
        public int refreshCount;

        public void refresh() {
            refreshCount++;
        }

        public void setIdle(boolean idle) {
            this.idle = idle;
        }
    }

    /** The account's items (companies, profiles ...), and whether they are still loading. */
    public static class AccountItems {
        public final List<Object> items = new ArrayList<>();
        public boolean pending;

        public int count() {
            return items.size();
        }
    }

    /** What the app knows of the user's state: the status text, the account's items, the migration. */
    public static class State {
        public String statusMessage;
        public final AccountItems accountItems = new AccountItems();
        public MigrationStatus migrationStatus = MigrationStatus.NOT_MIGRATED;
    }

    /** The app's core as the main page reads it. */
    public static class Core {
        public final State state = new State();
    }

    /** The flows registered by the presenter that runs them. */
    public static class FlowRegistry {
        public final Map<Object, Object> flows = new HashMap<>();
    }

    public final Core core = new Core();
    public final FlowRegistry flowRegistry = new FlowRegistry();
    /** The presenter's logger (the same object as {@link #logger}). */
    public final TagLogger log = logger;

    public final RootScreen rootScreen = new RootScreen();
    public final StatusScreen statusScreen = new StatusScreen();
    public final Screen startScreen = new Screen();
    public final Screen mainScreen = new Screen();
    public final Screen profileScreen = new Screen();
    public final Screen permissionScreen = new Screen();
    public final Screen homeScreen = new Screen();
    public final Screen errorScreen = new Screen();
    public final Screen retryScreen = new Screen();
    public final Screen updateScreen = new Screen();
    public final Screen userScreen = new Screen();
    public final Screen userMenu = new Screen();
    public final Screen userDialog = new Screen();
    public final Screen userOverlay = new Screen();

    public MainPresenter(PresenterHost host) {
        super(host);
    }
}
