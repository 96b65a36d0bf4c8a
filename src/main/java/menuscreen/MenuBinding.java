package menuscreen;

import base.BaseScreenBinding;

import elements.ButtonElement;
import elements.IconButtonElement;
import elements.SelectableListElement;
import elements.TextElement;
import elements.ViewById;

import elements.ScreenModel;

import com.lanviren.taxi.passenger.R;

/** The model of the menu screen: the back button (its icon), the title and the menu items. */
public final class MenuBinding extends ScreenModel {
    public final ButtonElement backButton;
    public TextElement titleText;
    public SelectableListElement menuList;
    /** The menu's header; the menu's layout has no view for it, so it keeps its values only. */
    public final TextElement header = new TextElement(this, host -> null);

    public MenuBinding(BaseScreenBinding binding) {
        super(binding);
        backButton = new IconButtonElement(this, new ViewById(R.id.bind_menu_backButton));
    }
}
