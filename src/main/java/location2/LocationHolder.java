/*
 * Wraps a LocationApi, which the repository reaches as holder.source.
 */
package location2;

import api.LocationApi;

public final class LocationHolder {

	public LocationHolder(LocationApi source) {
		this.source = source;
	}

	public final LocationApi source;
}
