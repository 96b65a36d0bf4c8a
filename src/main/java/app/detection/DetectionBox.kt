/*
 * Holds one detected region: its rectangle, a confidence score and an integer label.
 */
package app.detection

import android.graphics.RectF

data class DetectionBox(val rect: RectF, val confidence: Float, val label: Int)
