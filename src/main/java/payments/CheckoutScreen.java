package payments;

import app.factory.CardRepository;

/** A screen that opens its child screens (a refresh of what it shows) through an action runner. */
public interface CheckoutScreen {
    /** Opens the screen's child screens and completes when they have finished. */
    CardRepository getActionRunner();
}
