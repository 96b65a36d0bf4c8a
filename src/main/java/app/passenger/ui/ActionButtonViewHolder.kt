/*
 * Makes a button a RecyclerView row. At construction its background and text color are set from
 * the theme. Two lazy values, one for the title and one for the list, are built on first read
 * without locking.
 */
package app.passenger.ui

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import buttons.ButtonItemView
import design.ButtonBackground
import theme.ThemeColors
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class ActionButtonViewHolder(button: Button, recyclerView: RecyclerView) : RecyclerView.ViewHolder(button), ButtonItemView {
    init {
        button.background = ButtonBackground.create(button.context, null)
        button.setTextColor(ThemeColors.buttonText.resolve(button.context))
    }

    @JvmField val titleLazy = lazy(LazyThreadSafetyMode.NONE, TitleInitializer(button, 0))
    @JvmField val listLazy = lazy(LazyThreadSafetyMode.NONE, ListInitializer(button, recyclerView, this, 0))
}
