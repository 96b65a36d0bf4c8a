package bindings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.passenger.R
import views.ItemViewHolder

/** The rating text of a provider row, with the row's holder it belongs to. */
class RatingBinder(itemView: View, @JvmField val holder: RecyclerView.ViewHolder) :
    ItemViewHolder(itemView, R.id.row_provider_rating)
