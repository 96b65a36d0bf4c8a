/*
 * Holds a taxi option row's text and its left and right images, all found by id. The !! makes
 * construction fail at once if the layout lacks one of them.
 */
package app.passenger.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import taxioptions.TaxiOptionItemView
import widgets.ItemViewHolder

class ImageTextViewHolder(view: View) : recycler.RecyclerViewHolder(view), TaxiOptionItemView {
    @JvmField val titleText = view.findViewById<TextView>(R.id.textView)!!

    @JvmField val leftImage = view.findViewById<ImageView>(R.id.image_left)!!

    @JvmField val rightImage = view.findViewById<ImageView>(R.id.image_right)!!

    /**
     * Wraps the same textView id as titleText.
     */
    @JvmField val itemLayout = ItemViewHolder(view, R.id.textView, 0)

    @JvmField val touchHandler = TouchHandler(view, this, 1)
}
