/*
 * Picks an icon size in dp from four layout flags and converts it to whole pixels.
 */
package app.passenger.ui

import android.content.res.Resources

class IconSizeCalculator {

    var compact = false
    var tablet = false
    var landscape = false
    var wide = false

    // Icon size in dp, scaled by the screen density.
    fun getSizePx(resources: Resources): Int {
        // compact outranks tablet, and both outrank landscape and wide. Only landscape (141) and
        // wide (115) change the default of 137. For example, at density 2.0 a wide, non-landscape
        // screen gets 230 px.
        var iconSizeDp = if (compact) {
            137
        } else if (tablet) {
            137
        } else {
            if (landscape) {
                141
            } else if (wide) {
                115
            } else {
                137
            }
        }

        // toInt truncates: 137 at density 1.5 is 205.5, which becomes 205.
        return (iconSizeDp * resources.displayMetrics.density).toInt()
    }

}
