package app.closable;

import androidx.appcompat.widget.Toolbar;

import app.closableview.ClosableView;
import app.links.LinkHandler;
import app.screens.GraphScreen;
import app.screens.ScreenDependencies;
import app.views.BoundView;
import app.views.ToolbarView;

import com.lanviren.taxi.passenger.R;

/** A closable info screen: a message under a toolbar with a close cross, with a header and footer. */
public final class ScreenBinding extends GraphScreen {
    /** The screen's views (a ClosableView). */
    public final Object view;
    /** Opens the links of the message; set by the app graph. */
    public LinkHandler linkHandler;

    public ScreenBinding(ScreenDependencies dependencies, int kind) {
        super(dependencies, kind, R.layout.screen_closable);
        view = new ClosableView(new ToolbarView((Toolbar) root.findViewById(R.id.closable_toolbar)),
                new BoundView(root.findViewById(R.id.closable_message)),
                new BoundView(root.findViewById(R.id.closable_header)),
                new BoundView(root.findViewById(R.id.closable_footer)));
    }
}
