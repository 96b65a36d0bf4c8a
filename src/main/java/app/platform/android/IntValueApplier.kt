/*
 * Applies a stored int to an EditText by mode, or in the last mode builds a circular drawable.
 */
package app.platform.android

import android.graphics.drawable.GradientDrawable
import android.widget.EditText

// File: app/platform/android/IntValueApplier.kt
class IntValueApplier(
    val value: Int,
    val mode: Int
) : (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        when (mode) {
            0 -> (o as EditText).inputType = value
            1 -> (o as EditText).maxLines = value
            2 -> (o as EditText).setSelection(value)
            3 -> (o as EditText).inputType = value
            else -> {
                // o is the fill color; value 30 gives a 30 by 30 oval with stroke width 30 / 3 =
                // 10, and only this mode returns something other than Unit.
                val intValue = (o as Number).toInt()
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.OVAL
                drawable.setColor(intValue)
                drawable.setSize(value, value)
                // Transparent stroke of a third of the size.
                drawable.setStroke(value / 3, 0)
                return drawable
            }
        }
        return Unit
    }
}
