package app.binding;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * Widgets of a full-screen page closed by the cross in its toolbar: the toolbar and the content
 * below it.
 */
public final class CrossScreenBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final FrameLayout content;

    public CrossScreenBinding(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(context);
        content = new FrameLayout(context);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }
}
