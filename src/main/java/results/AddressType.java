package results;

/**
 * The user's actions on the address screen (reported as AddressEvents); the constants come with
 * the screen that reports them.
 */
public enum AddressType {
}
