package views;

import app.state.TextState;

import widgets.RoundButton;

/**
 * The view of the card history screen: the header's back button, the title and subtitle, and the
 * two buttons under them.
 */
public final class ScreenView {
    public final RoundButton headerButton;
    public final TextState titleView;
    public final RoundButton firstButton;
    public final RoundButton secondButton;
    public final TextState subtitleView;

    public ScreenView(RoundButton headerButton, TextState titleView, RoundButton firstButton, RoundButton secondButton,
            TextState subtitleView) {
        this.headerButton = headerButton;
        this.titleView = titleView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.subtitleView = subtitleView;
    }
}
