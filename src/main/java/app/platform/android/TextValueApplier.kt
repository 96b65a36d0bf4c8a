/*
 * Applies a stored string to a text widget or preferences editor, with mode selecting the property
 * and the cast of the invoked object.
 */
package app.platform.android

import android.content.SharedPreferences
import android.text.method.DigitsKeyListener
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout
import com.lanviren.taxi.design.customviews.DoubleHintClearableEditText

// File: app/platform/android/TextValueApplier.kt
class TextValueApplier(
    val value: String?,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // Modes 8 and 10 set text on any TextView; any mode above 10 removes key value from a
        // preferences editor, which takes effect only on commit or apply.
        when (mode) {
            0 -> (o as TextInputLayout).helperText = value
            1 -> (o as TextInputLayout).error = value
            2 -> (o as EditText).hint = value
            3 -> (o as TextInputLayout).hint = value
            // Modes 4 and 7 accept only characters listed in value, and a null value throws here.
            4 -> (o as EditText).keyListener = DigitsKeyListener.getInstance(value!!)
            5 -> (o as TextInputLayout).helperText = value
            6 -> (o as DoubleHintClearableEditText).setSecondHintText(value)
            7 -> (o as EditText).keyListener = DigitsKeyListener.getInstance(value!!)
            8 -> (o as TextView).text = value
            9 -> (o as EditText).hint = value
            10 -> (o as TextView).text = value
            else -> (o as SharedPreferences.Editor).remove(value)
        }
    }
}
