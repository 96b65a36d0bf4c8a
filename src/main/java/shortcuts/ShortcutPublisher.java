package shortcuts;

import app.bootstrap.CallbackDispatcher;

import icons.IconLoader;

import placeformat.PlaceLabelFormatter;

/**
 * Publishes the saved places as launcher shortcuts: the icon they show, the dispatcher over the
 * shortcuts service, and the formatter of their labels.
 */
public final class ShortcutPublisher {
    public final IconLoader iconLoader;
    public final CallbackDispatcher dispatcher;
    public final PlaceLabelFormatter labelFormatter;

    public ShortcutPublisher(IconLoader iconLoader, CallbackDispatcher dispatcher, PlaceLabelFormatter labelFormatter) {
        this.iconLoader = iconLoader;
        this.dispatcher = dispatcher;
        this.labelFormatter = labelFormatter;
    }
}
