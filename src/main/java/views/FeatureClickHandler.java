package views;

import app.view.ScreenView;

import historyevents.HistoryAction;
import historyevents.HistoryEvent;

/**
 * Reports a click on a button of the card history screen to its presenter: kind 0 (the first
 * button) closes the screen, kind 1 (the round button's icon) removes the card.
 */
public final class FeatureClickHandler implements Runnable {
    public final ScreenView feature;
    public final int kind;

    public FeatureClickHandler(ScreenView feature, int kind) {
        this.feature = feature;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                feature.emit(new HistoryEvent(HistoryAction.CLOSE, null));
                return;
            case 1:
                feature.emit(new HistoryEvent(HistoryAction.REMOVE_CARD, null));
                return;
            default:
                throw new IllegalStateException("No click handler of kind " + kind);
        }
    }
}
