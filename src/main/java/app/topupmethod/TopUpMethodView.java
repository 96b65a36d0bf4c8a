package app.topupmethod;

import screen.ScreenView;

/** The view side of the screen that picks a top-up method, implemented by its activity. */
public interface TopUpMethodView extends ScreenView {
}
