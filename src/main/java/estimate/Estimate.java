package estimate;

/**
 * The estimate looked up for an order: its primary and secondary figures, either null while not
 * known. {@link #NONE} stands for no estimate at all. An option of an order (options.OptionData)
 * is the estimate of its price and fare code.
 */
public class Estimate {
    public static final Estimate NONE = new Estimate(null, null);

    public final Object primary;
    public final Object secondary;

    public Estimate(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
