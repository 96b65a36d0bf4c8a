package listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Click listeners of screens' buttons, by kind: 29 (the top-up screen's action button) closes the
 * keyboard, so the amount being typed is taken before the screen goes on.
 */
public final class ClickListeners implements View.OnClickListener {
    public final int kind;

    public ClickListeners(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 29) {
            throw new IllegalStateException("ClickListeners kind " + kind);
        }
        View focused = view.getRootView().findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
        InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
