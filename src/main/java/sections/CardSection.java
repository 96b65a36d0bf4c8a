package sections;

import app.demo.DemoSwipeKey;

/**
 * The lists of the payment screens whose rows can be swiped, each with its own swipe demo.
 */
public final class CardSection extends DemoSwipeKey {
    /** The list of the passenger's cards (its demo's flag is "DEMO_SWIPE_FOR_CARDS_LIST"). */
    public static final CardSection CARDS = new CardSection("CARDS");

    private CardSection(String name) {
        super(name);
    }
}
