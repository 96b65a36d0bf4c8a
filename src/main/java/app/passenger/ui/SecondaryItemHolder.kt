/*
 * Holder for a verification row that binds three sub-views by id. The action view uses a mode-0
 * TextBackgroundHolder, so a non-null text also gets a rounded background when it has none.
 */
package app.passenger.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.auth.ItemSection
import widgets.ButtonViewHolder
import views.ItemViewHolder

class SecondaryItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemSection {
    val titleView = ButtonViewHolder(itemView, R.id.row_verification_component, 0)
    val subtitleHolder = ItemViewHolder(itemView, R.id.row_verification_component_type, 0)
    val detailsHolder = TextBackgroundHolder(itemView, R.id.row_verification_action, 0)
}
