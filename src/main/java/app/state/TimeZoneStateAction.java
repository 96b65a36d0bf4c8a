/*
 * Maps a mode number to an order time-zone state: 0 sets local OK, 1 clears the state, and any
 * other mode sets geocoding.
 */
package app.state;

import order.OrderStateStore;

import io.reactivex.rxjava3.functions.Action;

public final class TimeZoneStateAction implements Action
{
	public final int mode;
	public final OrderStateStore order;

	public TimeZoneStateAction(OrderStateStore order, int mode)
	{
		this.mode = mode;
		this.order = order;
	}

	@Override
	public void run()
	{
		switch(mode)
		{
			case 0: order.updateState("STATE_TIME_ZONE_OK_LOCAL");
				break;
			case 1: order.updateState(null);
				break;
			default: order.updateState("STATE_TIME_ZONE_GEOCODING");
				break;
		}
	}
}
