package app.order;

/** The settings of the ride order screen that the region's configuration gives. */
public final class OrderConfig {
    /** Whether the price is shown; null counts as no. */
    public Boolean showCost;
    /** Whether confirming the order is turned off. */
    public boolean confirmationDisabled;
    /** Whether toll charges are left out of the price shown (the passenger is told so). */
    public boolean tollsNotIncluded;
}
