package app.web;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * Widgets of a web screen: its toolbar and the web view below it.
 */
public final class WebScreenBinding {
    public final LinearLayout root;
    public final WebToolbar toolbar;
    public final WebView webView;

    public WebScreenBinding(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new WebToolbar(context);
        webView = new WebView(context);
        root.addView(toolbar.toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }
}
