package domain;

import java.util.List;

/**
 * The fares of a tariff as the fare details screen gets them: its rows (app.fare.FareInfo), in
 * order.
 */
public final class FareData {
    public final List fares;

    public FareData(List fares) {
        this.fares = fares;
    }
}
