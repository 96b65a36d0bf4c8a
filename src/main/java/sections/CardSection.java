package sections;

/**
 * The lists of the payment screens whose rows can be swiped, each with its own swipe demo.
 */
public enum CardSection {
    /** The list of the passenger's cards. */
    CARDS
}
