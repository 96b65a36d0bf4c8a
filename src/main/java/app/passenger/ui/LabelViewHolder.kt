/*
 * Row holder that exposes a single top label. LabelViewHolderFactory builds it for the main
 * screen's map hint list.
 */
package app.passenger.ui

import android.view.View
import fields.LabelFieldHolder
import hints.LabelItem
import recycler.RecyclerViewHolder
import com.lanviren.taxi.passenger.R

class LabelViewHolder(itemView: View) : RecyclerViewHolder(itemView), LabelItem, app.binding.BindHost {

    override val label = LabelFieldHolder(itemView, R.id.itemView_topLabel)
}
