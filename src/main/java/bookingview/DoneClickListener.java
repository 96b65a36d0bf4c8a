package bookingview;

import android.view.View;

import routeevents.RouteEditEvent;
import routeevents.RouteEditEventType;

/**
 * The route editor's confirm action: a click reports CONFIRM as the screen's event.
 */
public final class DoneClickListener implements View.OnClickListener {
    public final RouteEditView view;

    public DoneClickListener(RouteEditView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        view.emit(new RouteEditEvent(RouteEditEventType.CONFIRM, null));
    }
}
