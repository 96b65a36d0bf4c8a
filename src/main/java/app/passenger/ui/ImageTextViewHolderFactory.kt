/*
 * Builds an ImageTextViewHolder for each row view it is given.
 */
package app.passenger.ui

import android.view.View

object ImageTextViewHolderFactory : Function1<View, Any> {
    override fun invoke(view: View) = ImageTextViewHolder(view)
}
