/*
 * Sets one stored boolean on the widget passed to invoke, with mode choosing which property.
 */
package app.platform.android

import android.text.method.PasswordTransformationMethod
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout

class BooleanApplier(
    val value: Boolean,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // Modes 0 and 3 set single-line, 1 enables a TextInputLayout, 2 and 4 enable an EditText;
        // any other mode masks input when true and removes masking when false.
        when (mode) {
            0 -> (o as EditText).setSingleLine(value)
            1 -> (o as TextInputLayout).isEnabled = value
            2 -> (o as EditText).isEnabled = value
            3 -> (o as EditText).setSingleLine(value)
            4 -> (o as EditText).isEnabled = value
            else -> (o as EditText).transformationMethod =
                if (value) PasswordTransformationMethod.getInstance() else null
        }
    }
}
