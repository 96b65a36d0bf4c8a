/*
 * Maps a mode number to a CheckoutNode timestamp state: 0 failed, 1 cleared, 2 OK, and any other
 * mode, such as the 3 CheckoutNode passes, requesting.
 */
package app.state;

import io.reactivex.rxjava3.functions.Action;

public final class TimestampStateAction implements Action
{
	public final int mode;
	public final CheckoutNode order;

	public TimestampStateAction(CheckoutNode order, int mode)
	{
		this.mode = mode;
		this.order = order;
	}

	@Override
	public void run()
	{
		switch(mode)
		{
			case 0: order.setState("STATE_TIMESTAMPS_FAILED");
				break;
			case 1: order.setState(null);
				break;
			case 2: order.setState("STATE_TIMESTAMPS_OK");
				break;
			default: order.setState("STATE_TIMESTAMPS_REQUESTING");
				break;
		}
	}
}
