package app.order;

import java.util.List;

/**
 * A region of the region info and the tariffs offered in it (null when it lists none).
 */
public final class Region {
    public final List<Tariff> tariffs;

    public Region(List<Tariff> tariffs) {
        this.tariffs = tariffs;
    }
}
