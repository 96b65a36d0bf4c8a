package app.bindings;

import app.inputs.ActionButton;
import app.inputs.ContentView;
import app.inputs.TextInput;

/** The views of the coupon activation screen: toolbar, title, code field and activate button. */
public final class CouponViewBinding {
    public final ContentView toolbar = new ContentView();
    public final ContentView titleView = new ContentView();
    public final TextInput codeInput = new TextInput();
    public final ActionButton activateButton = new ActionButton();
}
