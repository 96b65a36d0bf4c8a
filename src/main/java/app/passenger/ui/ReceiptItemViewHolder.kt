/*
 * Binds one list row's cells (header, text, reason, date, time, status, check and problem) to
 * holder objects once, at construction. It also styles three of them up front: the header gets a
 * selector background, the check text is struck through, and the problem cell gets an
 * accent-colored background with one square corner.
 */
package app.passenger.ui

import androidx.recyclerview.widget.RecyclerView.ViewHolder as W_2
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import app.passenger.ui2.ScreenEvent
import drawables.Selectors
import text.TextHolder
import theme.Themes
import widgets.ButtonViewHolder
import widgets.ItemViewHolder

class ReceiptItemViewHolder(itemView: View) : W_2(itemView), ScreenEvent {
    val iconContainer: IconHolder
    val titleView = ItemViewHolder(itemView, R.id.server_cell_text, 0)
    val subtitleHolder = TextHolder(itemView, R.id.server_cell_reason, 2)
    val dateView: ButtonViewHolder
    val timeView = ButtonViewHolder(itemView, R.id.server_cell_time, 0)
    val statusHolder: IconHolder
    val priceView: TextBackgroundHolder
    val amountView: TextBackgroundHolder

    init {
        // The selector fades out over 200 ms but appears instantly, because its enter fade
        // duration is 0.
        iconContainer = IconHolder(itemView, R.id.server_cell_header, 1).also {
            it.view.background = Selectors.listItemSelector(itemView.context).apply {
                setExitFadeDuration(200)
                setEnterFadeDuration(0)
            }
        }
        priceView = TextBackgroundHolder(itemView,
                R.id.server_cell_check, 2, false)
            .also {
                // The strike-through flag is ORed in, so any paint flags already set are kept.
                val textView = it.view as TextView
                textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

        dateView = ButtonViewHolder(itemView, R.id.server_cell_date, 0)
        statusHolder = IconHolder(itemView, R.id.server_cell_status, 0)

        amountView = TextBackgroundHolder(itemView,
                R.id.server_cell_problem, 1, false).also {
            val context = (it.view as TextView).context
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // The color is resolved from the current theme when the holder is built, so a
                // later theme change does not recolor rows that already exist.
                setColor(Themes.current.resolve(context).accent.color)
                val topStart = context.resources.getDimension(R.dimen.large)
                val topEnd = context.resources.getDimension(R.dimen.large)
                val bottomEnd = context.resources.getDimension(R.dimen.large)
                // cornerRadii lists x,y pairs for top-left, top-right, bottom-right and
                // bottom-left. In left-to-right layouts the bottom-left corner is square; in
                // right-to-left layouts the bottom-right corner is square instead. All three radii
                // read R.dimen.large, so only the square corner moves.
                cornerRadii = if (context.resources.configuration.layoutDirection
                        == View.LAYOUT_DIRECTION_RTL
                ) {
                    // Swap left and right corners.
                    floatArrayOf(topEnd, topEnd, topStart, topStart, 0f, 0f, bottomEnd, bottomEnd)
                }
                else floatArrayOf(topStart, topStart, topEnd, topEnd, bottomEnd, bottomEnd, 0f, 0f)
            }
            it.view.background = drawable
        }
    }
}
