/*
 * Maps each StopItem to a PlaceSelection, marking every one with the same withDetails flag fixed
 * at construction.
 */
package app.payment;

import app.booking.ui.PlaceSelection;
import app.stops.list.StopItem;

import java.util.function.Function;

public final class ItemWrapFunction implements Function {
	public final boolean withDetails;

	public ItemWrapFunction(boolean withDetails) {
		super();
		this.withDetails = withDetails;
	}

	@Override
	public final Object apply(Object obj) {
		StopItem result = (StopItem) obj;
		return new PlaceSelection(result, withDetails);
	}

}
