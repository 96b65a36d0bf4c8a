package locale;

import android.app.Activity;

/**
 * The roaming notice's state: the activity shown now, where the notice goes (null while none is
 * shown).
 */
public final class RoamingStateEvent {
    public Activity activity;
}
