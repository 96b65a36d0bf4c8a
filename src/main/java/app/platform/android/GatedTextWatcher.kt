/*
 * Passes text-change callbacks to a wrapped watcher only while enabled is true, so callers can
 * silence it around programmatic edits without removing it from the view.
 */
package app.platform.android

import android.text.Editable
import android.text.TextWatcher

import textinput.TextChangeWatcher

// File: app/platform/android/GatedTextWatcher.kt
class GatedTextWatcher(
    textWatcher: TextChangeWatcher
) : TextWatcher {
    val delegate: TextWatcher = textWatcher
    /**
     * Checked separately in each callback, so toggling it between callbacks of one edit delivers
     * only part of that edit.
     */
    var enabled = true

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        if (enabled) {
            delegate.beforeTextChanged(s, start, count, after)
        }
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (enabled) {
            delegate.onTextChanged(s, start, before, count)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (enabled) {
            delegate.afterTextChanged(s)
        }
    }
}
