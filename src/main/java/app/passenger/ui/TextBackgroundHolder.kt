/*
 * Item view holder whose mode changes three hooks. In mode 0, setValue sends values as text to
 * applyTextBackground, which after the base handling gives a background-less TextView a rounded
 * cpPrimary rectangle. In mode 6, setEnabled swaps the text colour instead of running the base
 * behaviour, and other modes defer to the base class.
 */
package app.passenger.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import colors.ColorResources
import com.lanviren.taxi.passenger.view.CustomerSettingsActivity
import views.ItemViewHolder

class TextBackgroundHolder : ItemViewHolder {

    val mode: Int

    constructor(view: View, id: Int, mode: Int) : super(view, id) {
        this.mode = mode
    }
    constructor(view: View, id: Int, mode: Int, flag: Boolean) : super(view, id, 0) {
        this.mode = mode
    }

    override fun applyTextBackground(text: String?) {
        val type = mode
        super.applyTextBackground(text)
        when (type) {
            0 -> {
                if (text != null) {
                    val textView = view as TextView
                    // An existing background, including one set by an earlier call, is kept, so
                    // repeated values never rebuild the drawable.
                    if (textView.background == null) {
                        val backgroundStyle = CustomerSettingsActivity.backgroundStyle
                        val context = textView.context
                        val drawable = GradientDrawable()
                        drawable.shape = GradientDrawable.RECTANGLE
                        drawable.setColor(ColorResources.getColor(context, R.color.cpPrimary))
                        val dimension = context.resources.getDimension(R.dimen.radius_small)
                        // All eight entries, an x and a y radius for each of the four corners, get
                        // the same small radius.
                        val radii = FloatArray(8)
                        for (i in 0 until 8) {
                            radii[i] = dimension
                        }
                        drawable.cornerRadii = radii
                        textView.background = drawable
                    }
                }
            }
            else -> {}
        }
    }

    override fun setEnabled(enabled: Boolean) {
        when (mode) {
            6 -> {
                val colorId = if (enabled) R.color.text else R.color.textDisabled
                val textView = view as TextView
                textView.setTextColor(ColorResources.getColor(textView.context, colorId))
            }
            else -> super.setEnabled(enabled)
        }
    }

    override fun setValue(value: Any?) {
        when (mode) {
            // The cast throws if a non-null value that is not a String arrives.
            0 -> applyTextBackground(value as String?)
            else -> super.setValue(value)
        }
    }
}
