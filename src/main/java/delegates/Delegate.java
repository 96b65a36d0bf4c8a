package delegates;

import android.content.Context;

/**
 * The texts source of a presenter's screen: the app's resources read in the context the presenter
 * was given (null when the presenter was built without one).
 */
public class Delegate {
    public final Context context;

    public Delegate(Context context) {
        this.context = context;
    }
}
