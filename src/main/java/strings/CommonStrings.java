package strings;

import android.content.res.Resources;

import com.lanviren.taxi.passenger.R;

/** The texts shared by many screens (button labels, loading), read from the app's resources. */
public final class CommonStrings {
    private final Resources resources;

    public CommonStrings(Resources resources) {
        this.resources = resources;
    }

    public String ok() {
        return resources.getString(android.R.string.ok);
    }

    public String cancel() {
        return resources.getString(android.R.string.cancel);
    }

    public String close() {
        return resources.getString(R.string.common_close);
    }

    public String back() {
        return resources.getString(R.string.common_back);
    }

    public String confirm() {
        return resources.getString(R.string.common_confirm);
    }

    /** The label of the action that opens the app's settings. */
    public String openSettingsLabel() {
        return resources.getString(R.string.common_open_settings);
    }

    public String later() {
        return resources.getString(R.string.common_later);
    }

    public String understood() {
        return resources.getString(R.string.common_understood);
    }

    public String loading() {
        return resources.getString(R.string.common_loading);
    }

    /** For example "3 stops": the formatted count and the word that goes with it. */
    public String stopsCount(String count, String word) {
        return resources.getString(R.string.common_stops_count, count, word);
    }

    /** The title of the ride order screen's toolbar. */
    public String orderTitle() {
        return resources.getString(R.string.label_order_title);
    }

    /** The label of a button that changes a choice (the ride order screen's change button). */
    public String changeLabel() {
        return resources.getString(R.string.strings_change);
    }
}
