package poweractions;

import android.content.Context;

/**
 * An action that applies through a registered provider: mask gives what the provider offers for
 * it, or null when the provider cannot serve it.
 */
public interface PowerAction {
    /** Turning power saving off for the app; a registered provider serves it. */
    PowerAction POWER_SAVE = (context, provider) -> provider;
    /** Letting the app start by itself; a registered provider serves it. */
    PowerAction AUTO_START = (context, provider) -> provider;

    Object mask(Context context, Object provider);
}
