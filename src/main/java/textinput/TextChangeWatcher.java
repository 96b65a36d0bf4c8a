package textinput;

import android.text.TextWatcher;

/**
 * A text watcher that the app's input fields register on their edit text, keyed by the watcher so
 * that it can be muted or removed later.
 */
public interface TextChangeWatcher extends TextWatcher {
}
