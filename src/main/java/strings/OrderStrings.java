package strings;

import ui.PositionScroller;

/** The texts and icons of the order screen. */
public interface OrderStrings {
    String title();

    PositionScroller confirmIcon();

    String confirmText();

    PositionScroller infoIcon();
}
