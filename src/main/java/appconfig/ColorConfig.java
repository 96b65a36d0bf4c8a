package appconfig;

/** The app's colours as configured: the primary and secondary colour and their variants (ARGB). */
public final class ColorConfig {
    public final int primaryValue;
    public final int secondaryValue;
    public final int primaryVariant;
    public final int secondaryVariant;

    public ColorConfig(int primaryValue, int secondaryValue, int primaryVariant, int secondaryVariant) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.primaryVariant = primaryVariant;
        this.secondaryVariant = secondaryVariant;
    }
}
