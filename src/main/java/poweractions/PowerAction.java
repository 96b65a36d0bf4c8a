package poweractions;

import android.content.Context;

/**
 * An action that applies through a registered provider: mask gives what the provider offers for
 * it, or null when the provider cannot serve it.
 */
public interface PowerAction {
    Object mask(Context context, Object provider);
}
