/*
 * PassengerViewModel for an activity view that ignores setVisible, so visibility calls made
 * through this model never change the view.
 */
package app.passenger.ui;

import android.app.Activity;

import widgets.PassengerViewModel;

public final class HiddenActivityWindowD extends PassengerViewModel {

	@Override
	public void setVisible(boolean visible) {
	}

	public HiddenActivityWindowD(Activity activity, int id) {
		super(activity, id);
	}
}
