package app.dispatch2;

import app.dispatch5.OptionKey;

/** Told each option of a set, in the order the set keeps them. */
public interface OptionCallback {
    void onOption(OptionKey key);
}
