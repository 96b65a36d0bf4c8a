/*
 * Maps a mode number to an order state. Mode 0 clears the state, modes 1 to 4 set specific tariff
 * results, and any other mode sets the generic BAD state.
 */
package app.state;

import order.OrderStateStore;

import io.reactivex.rxjava3.functions.Action;

public final class TariffStateAction implements Action
{
	public final int mode;
	public final OrderStateStore order;

	public TariffStateAction(OrderStateStore order, int mode)
	{
		this.mode = mode;
		this.order = order;
	}

	@Override
	public void run()
	{
		switch(mode)
		{
			case 0: order.updateState(null);
				break;
			case 1: order.updateState("STATE_CHECK_AVAILABLE_TARIFFS_ORDER_DETAILS_NOT_VALID");
				break;
			case 2: order.updateState("STATE_CHECK_AVAILABLE_TARIFFS_OK");
				break;
			case 3: order.updateState("STATE_CHECK_AVAILABLE_TARIFFS_BAD_NO_INSTANT");
				break;
			case 4: order.updateState("STATE_CHECK_AVAILABLE_TARIFFS_BAD_NO_PREORDER");
				break;
			// Any unlisted mode, for example 5 or -1, lands here.
			default: order.updateState("STATE_CHECK_AVAILABLE_TARIFFS_BAD");
				break;
		}
	}
}
