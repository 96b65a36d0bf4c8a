package cameraimpl;

import app.dispatch2.OptionCallback;
import app.dispatch5.CameraInfoRef;
import app.dispatch5.OptionEntry;
import app.dispatch5.OptionKey;

import java.util.Set;

/**
 * Something that reads its camera options from an option set (getDefaultKey gives it); the reads
 * are those of {@link CameraInfoRef}, under the names its users call.
 */
public interface ReadableConfig {
    CameraInfoRef getDefaultKey();

    Set<?> snapshotKeys();

    boolean isAvailable(OptionKey option);

    Object readNext(OptionKey option);

    Object readWithArg(OptionKey option, Object fallback);

    Object readValue(OptionKey option, OptionEntry priority);

    OptionEntry resolveValue(OptionKey option);

    Set<?> getKeysFor(OptionKey option);

    void onDispatch(OptionCallback callback);
}
