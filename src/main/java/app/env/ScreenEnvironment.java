package app.env;

import app.model.Address;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * What a map screen's presenter works in: the region's settings for the screen, what happens on
 * its map, and how addresses are written out.
 */
public final class ScreenEnvironment {
    /** The screen's settings (for the ride order screen an app.order.OrderConfig). */
    public final Object config;
    /** Each change of what is selected on the screen. */
    public final Observable selectionChanges;
    /** Each move of the map's camera. */
    public final PublishSubject mapMoves = PublishSubject.create();
    /** Each time the map's camera comes to rest. */
    public final PublishSubject mapIdle = PublishSubject.create();
    public final AddressFormat addressFormatter = new AddressFormat();

    public ScreenEnvironment(Object config, Observable selectionChanges) {
        this.config = config;
        this.selectionChanges = selectionChanges;
    }

    /** Writes an address as one line: the place's name, else its street and number, then its town. */
    public static final class AddressFormat {
        public String format(Address address) {
            if (address == null) {
                return "";
            }
            StringBuilder line = new StringBuilder();
            if (address.poiName != null && !address.poiName.isEmpty()) {
                line.append(address.poiName);
            } else if (address.street != null && !address.street.isEmpty()) {
                line.append(address.street);
                if (address.houseNumber != null && !address.houseNumber.isEmpty()) {
                    line.append(' ').append(address.houseNumber);
                }
            }
            String town = address.locality != null && !address.locality.isEmpty() ? address.locality : address.city;
            if (town != null && !town.isEmpty()) {
                if (line.length() > 0) {
                    line.append(", ");
                }
                line.append(town);
            }
            return line.toString();
        }
    }
}
