package domain;

import java.util.List;

/**
 * The fares of a tariff as the fare details screen gets them: its rows (app.fare.FareInfo), in
 * order, and the units their distance prices are shown in (null: kilometres).
 */
public final class FareData {
    public final List fares;
    public model.UnitSettings units;

    public FareData(List fares) {
        this.fares = fares;
    }
}
