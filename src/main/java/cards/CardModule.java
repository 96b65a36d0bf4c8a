package cards;

/**
 * The card screens' module of a screen's scope (the top-up screen is given it with the cards it
 * can pay with).
 */
public final class CardModule {
}
