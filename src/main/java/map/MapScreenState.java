package map;

import app.state.PresenterBase;
import items.ActionState;
import items.InfoCardItem;
import items.PinItem;
import items.ScreenViewModel;
import items.ToolbarItem;

/** The view model of the point-on-map screen: the point's address, the pin, the service notice and the select button. */
public final class MapScreenState extends ScreenViewModel {
    public ToolbarItem toolbar;
    public InfoCardItem infoCard;
    public ActionState titleLabel;
    public ActionState subtitleLabel;
    public PinItem pin;
    public ActionState actionView;
    public ActionState selectButton;

    public MapScreenState(PresenterBase presenter) {
        super(presenter);
    }
}
