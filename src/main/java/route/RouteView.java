package route;

import app.state.ButtonState;
import app.state.TextState;

import widgets.NavigationToolbar;

/** The views of the route screen: the toolbar, the title and description, and the confirm and cancel buttons. */
public final class RouteView {
    public final NavigationToolbar toolbar;
    public final TextState titleView;
    public final TextState descriptionView;
    public final ButtonState confirmButton;
    public final ButtonState cancelButton;

    public RouteView(NavigationToolbar toolbar, TextState titleView, TextState descriptionView, ButtonState confirmButton,
            ButtonState cancelButton) {
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
