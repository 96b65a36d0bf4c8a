/*
 * Toggle binding that shows one of two image resources depending on a Boolean value, and accepts a
 * change listener but does nothing with it.
 */
package app.passenger.ui;

import android.view.View;
import android.widget.ImageView;

import java.util.function.Consumer;

import app.ui.binding.ToggleBinding;
import widgets.PassengerViewModel;

public final class ImageToggleView extends PassengerViewModel implements ToggleBinding {
	@Override
	public void setValue(Object value) {
		// A null value counts as false. A value that is not a Boolean throws ClassCastException.
		Boolean bool = (Boolean) value;
		((ImageView) view).setImageResource((bool != null ? bool.booleanValue() : false) ? 2131231227 : 2131231223);
	}

	@Override
	public void setOnChangeListener(Consumer function) {
	}

	public ImageToggleView(View view, int id) {
		super(view, id);
	}
}
