package info;

import base.BaseScreenBinding;

import elements.IconButtonElement;
import elements.ScreenModel;
import elements.TextElement;
import elements.ViewById;

/**
 * The model of an info screen: a back button (its icon and description) and the title; the
 * presenter fills both when it binds the screen.
 */
public abstract class InfoScreenState extends ScreenModel {
    public final IconButtonElement backButton;
    public final TextElement title;

    protected InfoScreenState(BaseScreenBinding binding, int backButtonId, int titleId) {
        super(binding);
        backButton = new IconButtonElement(this, new ViewById(backButtonId));
        title = new TextElement(this, new ViewById(titleId));
    }
}
