/*
 * Holds, in public mutable fields, the state objects a screen's parts bind to: buttons, toolbar,
 * labels, input fields, a list, fare lists, a toggle and text blocks. The constructor only hands
 * the presenter to the base screen model, so every field stays null until something assigns it.
 */
package app.passenger.ui2;

import app.screen.BaseScreenModel;
import app.state.ButtonState;
import app.state.FareListState;
import app.state.FieldState;
import app.state.LabelState;
import app.state.ListState;
import app.state.PresenterBase;
import app.state.TextState;
import app.state.ToggleState;
import app.state.ToolbarState;

public final class ScreenComponents extends BaseScreenModel {
    public ButtonState primaryButton;
    public ButtonState secondaryButton;
    public ToolbarState toolbarModel;
    public LabelState titleModel;
    public LabelState subtitleModel;
    public LabelState footerModel;
    public FieldState buttonModel;
    public ListState listModel;
    public FieldState dialogModel;
    public FieldState pickupModel;
    public FieldState dropoffModel;
    public FareListState priceModel;
    public ToggleState vehicleModel;
    public FieldState etaModel;
    public TextState dateModel;
    public FareListState timeModel;
    public FieldState noteModel;
    public TextState promoModel;

    public ScreenComponents(PresenterBase presenterBase) {
        super(presenterBase);
    }
}
