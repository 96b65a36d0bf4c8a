package tariff;

/**
 * The category of a tariff (such as economy or comfort): its key, by which the app finds its
 * name in the user's language, and the name the service gave it.
 */
public final class TariffCategory {
    public final String key;
    public final String name;

    public TariffCategory(String key, String name) {
        this.key = key;
        this.name = name;
    }
}
