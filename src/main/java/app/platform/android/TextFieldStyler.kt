/*
 * Mode 0 binds a text field to containers found in an inflated parent and gives its EditText a
 * bottom-line background that changes color by state, plus text, hint and helper colors. Stroke
 * colors come from the theme holder for the field's context, with indexes picked by the night-mode
 * flag. Any other mode schedules a delayed task for the EditText instead.
 */
package app.platform.android

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.View
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout
import com.lanviren.taxi.design.customviews.TextField

import app.dispatch2.SwitchTask
import app.design.ColorScheme as BrandTheme
import com.lanviren.taxi.passenger.R
import theme.FieldColors

// File: app/platform/android/TextFieldStyler.kt
class TextFieldStyler(
    val field: TextField,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val parent = o as View
                // Both ids must be found and attached, because the !! reads below throw if either
                // view is still null.
                val inputContainer = parent.findViewById<View>(R.id.input_container)
                field.textInputView.attach(inputContainer)
                val editTextContainer = parent.findViewById<View>(R.id.edit_text_container)
                field.textView.attach(editTextContainer)
                val textInputLayout =
                    field.textInputView.view!! as TextInputLayout
                val editText = field.textView.view!! as EditText

                // Night mode counts only when the masked UI mode is YES; undefined or NO both use
                // the day indexes.
                val brand = BrandTheme.holder.get(field.context)
                val nightMode =
                    field.context.resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK ==
                    Configuration.UI_MODE_NIGHT_YES
                // Negative insets push the left, top and right strokes out of bounds,
                // so only the bottom line stays visible.
                val originalPadding = -TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    field.resources.displayMetrics
                ).toInt()

                // Each call builds a fresh transparent rectangle stroked in the given color, inset
                // by originalPadding on left, top and right; at density 2.625, -5.25 truncates to
                // -5 pixels.
                fun layered(color: Int): LayerDrawable {
                    val drawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setStroke(
                            field.resources
                                .getDimensionPixelSize(R.dimen.text_field_decoration_box_stroke),
                            color
                        )
                        setColor(Color.TRANSPARENT)
                    }
                    return LayerDrawable(arrayOf(drawable)).apply {
                        setLayerInset(0, originalPadding, originalPadding, originalPadding, 0)
                    }
                }

                // One focused layer instance is shared by the pressed and focused states.
                val focused = brand.borderColors().color(2)
                val focusedLayer = layered(focused)
                // Enabled uses index 6 at night and 5 by day; disabled uses 3 at night and 7 by
                // day.
                val enabled = brand.colors.color(
                    if (nightMode) {
                        6
                    } else {
                        5
                    }
                )
                val disabled = brand.colors.color(
                    if (nightMode) {
                        3
                    } else {
                        7
                    }
                )
                // StateListDrawable takes the first state set that matches, so disabled wins over
                // pressed and focused, and the empty set placed last is the fallback for every
                // enabled idle state.
                val states = StateListDrawable().apply {
                    addState(
                        intArrayOf(-android.R.attr.state_enabled),
                        layered(disabled)
                    )
                    addState(
                        intArrayOf(android.R.attr.state_pressed),
                        focusedLayer
                    )
                    addState(
                        intArrayOf(android.R.attr.state_focused),
                        focusedLayer
                    )
                    addState(IntArray(0), layered(enabled))
                }
                editText.background = states

                val fieldColors = FieldColors.defaults
                editText.setTextColor(fieldColors.textColor(field.context))
                // Both hint setters get the same color, so the label looks the same whether or not
                // the field is focused.
                textInputLayout.setHintTextColor(fieldColors.hintColor(field.context))
                textInputLayout.setDefaultHintTextColor(fieldColors.hintColor(field.context))
                textInputLayout.setHelperTextColor(fieldColors.helperColor(field.context))
            }
            else -> {
                val editText = o as EditText
                // The task runs 200 ms later on the field's message queue, not during this call;
                // the SwitchTask carries the EditText and the field.
                field.postDelayed(SwitchTask(14, editText, field), 200L)
            }
        }
    }
}
