package order;

/**
 * The service's settings for orders that the screens read.
 */
public class Config {
    /** Whether the passenger is shown the cost of a tariff before ordering. */
    public boolean costVisible;
}
