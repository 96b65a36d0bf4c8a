package tariff;

import domain.FareExpansion;

/**
 * A group of tariffs in the fare list: its title, the header shown above its rows and the
 * expansion state that all its rows share.
 */
public final class TariffGroup {
    public final String title;
    public final String header;
    public final FareExpansion expansion;

    public TariffGroup(String title, String header, FareExpansion expansion) {
        this.title = title;
        this.header = header;
        this.expansion = expansion;
    }
}
