/*
 * PassengerViewModel for an activity view whose setVisible does nothing, so visibility calls
 * through it leave the view as it is.
 */
package app.passenger.ui;

import android.app.Activity;

import widgets.PassengerViewModel;

public final class HiddenActivityWindow extends PassengerViewModel {
	@Override
	public void setVisible(boolean visible) {
	}

	public HiddenActivityWindow(Activity activity, int id) {
		super(activity, id);
	}
}
