package app.closableview;

import app.views.BoundView;
import app.views.ToolbarView;

/**
 * The views of a closable info screen: toolbar, message, header and footer.
 */
public final class ClosableView {
    public final ToolbarView toolbar;
    public final BoundView messageView;
    public final BoundView headerView;
    public final BoundView footerView;

    public ClosableView(ToolbarView toolbar, BoundView messageView, BoundView headerView, BoundView footerView) {
        this.toolbar = toolbar;
        this.messageView = messageView;
        this.headerView = headerView;
        this.footerView = footerView;
    }
}
