package route;

import base.BaseScreenBinding;

import elements.ButtonElement;
import elements.ScreenModel;
import elements.TextElement;

/**
 * The model of the route screen: the toolbar's navigation button, the title and description, and
 * the confirm and cancel buttons. The binding that makes it gives each element its view.
 */
public final class RouteView extends ScreenModel {
    public ToolbarElement toolbar;
    public TextElement titleView;
    public TextElement descriptionView;
    public ButtonElement confirmButton;
    public ButtonElement cancelButton;

    public RouteView(BaseScreenBinding binding) {
        super(binding);
    }
}
