/*
 * RecyclerView holder for a provider row that binds each sub-view through its own small holder,
 * found by id in the item view at construction. The init block replaces the action button's
 * background with one built by ButtonBackground.
 */
package app.passenger.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import bindings.RatingBinder
import com.lanviren.taxi.design.customviews.IconTextButton
import design.ButtonBackground
import items.ItemBinder
import widgets.ButtonViewHolder
import views.ItemViewHolder

class PassengerItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemBinder {
    val nameHolder = ItemViewHolder(itemView, R.id.row_provider_name, 0)
    val priceHolder = ItemViewHolder(itemView, R.id.row_provider_price, 0)
    /**
     * Bound to the row_provider_eta view, while etaHolder below is bound to row_provider_distance.
     */
    val distanceHolder = ItemViewHolder(itemView, R.id.row_provider_eta, 0)
    val etaHolder = ItemViewHolder(itemView, R.id.row_provider_distance, 0)
    val iconHolder = ContainerHolder(itemView, 0)

    /**
     * The photo is looked up inside the action view rather than the whole row, and the !! throws
     * if the action view is absent.
     */
    val photoHolder = ButtonViewHolder(
        itemView.findViewById<View>(R.id.row_provider_action)!!
            .findViewById<ImageView>(R.id.row_provider_photo)
    )

    /**
     * NONE means no locking, so the Coordinator must first be read from a single thread.
     */
    val lazyView = lazy(LazyThreadSafetyMode.NONE, Coordinator(itemView, 0))

    val ratingHolder = RatingBinder(itemView, this)

    val buttonHolder = ButtonViewHolder(itemView, R.id.row_provider_action, 0)

    init {
        val button = buttonHolder.view
        button as IconTextButton
        val context = button.context
        button.background = ButtonBackground.create(context, null)
    }
}
