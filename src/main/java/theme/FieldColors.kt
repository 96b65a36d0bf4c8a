package theme

import android.content.Context
import android.content.res.ColorStateList
import com.lanviren.taxi.passenger.R

/** The colors of a design text field: its text, its hint and its helper line, each by state. */
class FieldColors(private val text: ColorSets, private val hint: ColorSets, private val helper: ColorSets) {

    fun textColor(context: Context): ColorStateList = text.stateList(context)

    fun hintColor(context: Context): ColorStateList = hint.stateList(context)

    fun helperColor(context: Context): ColorStateList = helper.stateList(context)

    companion object {
        /** The design's field colors (dimmed when disabled). */
        @JvmField
        val defaults = FieldColors(ColorSets.default, ColorSets(R.color.text_hint), ColorSets(R.color.text_helper))
    }
}
