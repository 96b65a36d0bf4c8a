package app.components;

import android.app.Activity;
import android.view.View;

import app.checkout.CheckoutPresenter;

import intents.IntentUtils;

/**
 * A click listener whose job the kind picks. Kind 11 is the wallet "about" screen's action
 * button (the owner is its CheckoutPresenter, the value its labels): it opens the about link that
 * the screen was given (with the user's language, CheckoutPresenter's secondaryState) in the
 * browser; before the link came, nothing opens. Kind 5 is a header button of the main menu (the
 * owner is its app.mainmenu.MenuFeature): it reports a click on the profile item to the menu's
 * presenter.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public ClickHandler(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    /** A click listener of a screen feature (the owner), by kind. */
    public ClickHandler(Object owner, int kind) {
        this(kind, owner, null);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                ((app.mainmenu.MenuFeature) owner).events.onNext(new app.events.MainMenuEvent(
                        app.events.MainMenuEventType.ITEM_CLICKED, app.menu.MenuItem.PROFILE));
                return;
            case 11:
                if (((CheckoutPresenter) owner).secondaryState instanceof String link && view.getContext() instanceof Activity activity) {
                    IntentUtils.openUrl(activity, link);
                }
                return;
            default:
                throw new IllegalStateException("ClickHandler kind " + kind);
        }
    }
}
