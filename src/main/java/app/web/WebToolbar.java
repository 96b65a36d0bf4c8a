package app.web;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar of a web screen: a title and a close button that can be hidden.
 */
public final class WebToolbar {
    public final Toolbar toolbar;
    public final ImageButton closeButton;

    public WebToolbar(Context context) {
        toolbar = new Toolbar(context);
        closeButton = new ImageButton(context);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        toolbar.addView(closeButton);
    }

    public void setCloseVisible(boolean visible) {
        closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }
}
