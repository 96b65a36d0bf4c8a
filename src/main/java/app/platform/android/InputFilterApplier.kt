/*
 * Replaces the whole filter array of the EditText it is invoked with by the stored filters.
 */
package app.platform.android

import android.text.InputFilter
import android.widget.EditText

class InputFilterApplier(
    val filters: Array<InputFilter>,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        (o as EditText).filters = filters
    }
}
