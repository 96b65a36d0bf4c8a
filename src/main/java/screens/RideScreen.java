package screens;

import app.factory.CardRepository;

/** A ride screen: it opens the screens about an order through its action runner. */
public interface RideScreen {
    /** Opens the screen's child screens and completes when they have finished. */
    CardRepository getActionRunner();
}
