package app.topupscreen;

import screen.ScreenView;

/** The view side of the wallet top-up screen, implemented by its activity. */
public interface TopUpView extends ScreenView {
}
