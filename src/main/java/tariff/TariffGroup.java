package tariff;

import domain.FareExpansion;

import model.CardRef;

/**
 * A group of tariffs in the fare list: its title, the reference of the header shown above its rows
 * and the expansion state that all its rows share.
 */
public final class TariffGroup {
    public final String title;
    public final CardRef header;
    public final FareExpansion expansion;

    public TariffGroup(String title, CardRef header, FareExpansion expansion) {
        this.title = title;
        this.header = header;
        this.expansion = expansion;
    }
}
