package results;

/**
 * The user's actions on the promotions screen (reported as PromoEvents); the constants come with
 * the screen that reports them.
 */
public enum PromoType {
}
