package app.recaptcha;

import android.app.Activity;
import android.view.View;

import com.lanviren.taxi.passenger.R;

import widgets.ButtonViewHolder;
import widgets.ItemViewHolder;

/**
 * The phone number input of the sign-in screen: a container (found by id) that holds the country
 * code button, the number field and the error text, each exposed as its own view holder.
 */
public final class CompositeView {
    public final View container;
    /** The country code (phone prefix) button; tapping it opens the code picker. */
    public final ButtonViewHolder primaryView;
    /** The phone number field. */
    public final ItemViewHolder secondaryView;
    /** The error text under the field. */
    public final ItemViewHolder tertiaryView;

    public CompositeView(Activity activity, int id) {
        container = activity.findViewById(id);
        primaryView = new ButtonViewHolder(container, R.id.auth_input_phone_code);
        secondaryView = new ItemViewHolder(container, R.id.auth_input_phone_field);
        tertiaryView = new ItemViewHolder(container, R.id.auth_input_phone_error);
    }
}
