package binding;

import android.content.res.Resources;

import com.lanviren.taxi.passenger.R;

/** Words whose form depends on a count. */
public final class PluralTexts {
    private final Resources resources;

    public PluralTexts(Resources resources) {
        this.resources = resources;
    }

    /** "stop" or "stops", as the count asks. */
    public String stopsWord(int count) {
        return resources.getQuantityString(R.plurals.plurals_stops, count);
    }
}
