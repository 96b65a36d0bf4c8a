package bookingview;

import app.booking.ui.RouteScreenCommand;
import app.message.ViewMessage;

import dependencies.AppDependencies;

import labels.RouteEditStrings;

import routeevents.RouteEditEvent;
import routeevents.RouteEditEventType;

import routing.ScreenRouter;

import tracking.EventTracker;

import ui.Screen;

/**
 * The screen of the route editor: its model ({@code layout}, a RouteEditLayout), its texts, and
 * the router and tracker the presenter gives it. The user's edits and focus changes of the address
 * fields and the toolbar's close (BACK) are its events; the presenter's place list (SHOW_HINTS) shows in {@link #hints} and the
 * chosen place's text in its field.
 */
public final class RouteEditView extends Screen {
    public final Object layout;
    public ScreenRouter router;
    public EventTracker tracker;
    /** The place list's rows; the host puts it on its list view. */
    public final PlaceHintsAdapter hints = new PlaceHintsAdapter(this);

    public RouteEditView(AppDependencies dependencies) {
        super(dependencies);
        RouteEditLayout routeLayout = new RouteEditLayout(this);
        setView(routeLayout);
        this.layout = routeLayout;
        routeLayout.toolbar.events.subscribe(clicked -> emit(new RouteEditEvent(RouteEditEventType.BACK, null)));
        routeLayout.pickupField.changes.subscribe(text -> emit(new RouteEditEvent(RouteEditEventType.PICKUP_VALUE_CHANGED, text.orElse(""))));
        routeLayout.pickupField.focusChanges.subscribe(focused -> emit(new RouteEditEvent(RouteEditEventType.PICKUP_FOCUS_CHANGED, focused)));
        routeLayout.destinationField.changes.subscribe(text -> emit(new RouteEditEvent(RouteEditEventType.DESTINATION_VALUE_CHANGED, text.orElse(""))));
        routeLayout.destinationField.focusChanges.subscribe(focused -> emit(new RouteEditEvent(RouteEditEventType.DESTINATION_FOCUS_CHANGED, focused)));
    }

    @Override
    protected void onMessage(ViewMessage message) {
        RouteEditLayout routeLayout = (RouteEditLayout) layout;
        if (message.type == RouteScreenCommand.SHOW_HINTS) {
            hints.setItems((java.util.List) message.payload);
        } else if (message.type == RouteScreenCommand.SET_PICKUP_VALUE) {
            routeLayout.pickupField.setValue((String) message.payload);
        } else if (message.type == RouteScreenCommand.SET_DESTINATION_VALUE) {
            routeLayout.destinationField.setValue((String) message.payload);
        } else if (message.type == RouteScreenCommand.SET_PICKUP_STATE) {
            // The field the route editor edits shows; the other (a pickup while the destination is edited) not.
            routeLayout.pickupField.setVisible(((app.booking.ui.VisibilityState) message.payload).visible);
        } else if (message.type == RouteScreenCommand.SET_DESTINATION_STATE) {
            routeLayout.destinationField.setVisible(((app.booking.ui.VisibilityState) message.payload).visible);
        }
    }

    /** The texts and icons of the route editor. */
    public RouteEditStrings strings() {
        return new RouteEditStrings(dependencies.context);
    }
}
