package app.tipscreen;

import app.screens.GraphScreen;
import app.screens.ScreenDependencies;
import app.tipsview.TipsView;
import app.views.BoundView;

import com.lanviren.taxi.passenger.R;

/** The tips screen: a title, a description and the button that opens the default tip. */
public final class ScreenBinding extends GraphScreen {
    /** The screen's views (a TipsView). */
    public final Object view;

    public ScreenBinding(ScreenDependencies dependencies, int kind) {
        super(dependencies, kind, R.layout.screen_tips);
        view = new TipsView(new BoundView(root.findViewById(R.id.tips_title)),
                new BoundView(root.findViewById(R.id.tips_description)),
                root.findViewById(R.id.tips_action));
    }
}
