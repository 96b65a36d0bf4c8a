package app.recaptcha;

import android.app.Activity;

/** A tappable element of the sign-in screen (the Google sign-in button), found by id. */
public final class ClickableView extends widgets.ButtonViewHolder {

    public ClickableView(Activity activity, int id) {
        super(activity, id);
    }
}
