package app.passenger.ui

import android.view.View

/**
 * Builds a TextItemViewHolder for each row view it is given.
 */
object TextItemViewHolderFactory : Function1<View, Any> {
    override fun invoke(view: View) = TextItemViewHolder(view)
}
