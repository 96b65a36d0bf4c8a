package delegates;

import android.content.Context;
import com.lanviren.taxi.passenger.R;

/**
 * The texts source of a presenter's screen: the app's resources read in the context the presenter
 * was given (null when the presenter was built without one).
 */
public class Delegate {
    public final Context context;

    public Delegate(Context context) {
        this.context = context;
    }

    /** The appearance option that follows the device's setting. */
    public String systemModeTitle() {
        return context.getString(R.string.appearance_mode_system);
    }

    /** The appearance option that always shows the light theme. */
    public String lightModeTitle() {
        return context.getString(R.string.appearance_mode_light);
    }

    /** The appearance option that always shows the dark theme. */
    public String darkModeTitle() {
        return context.getString(R.string.appearance_mode_dark);
    }
}
