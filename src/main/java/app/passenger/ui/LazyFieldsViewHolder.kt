/*
 * Exposes a row's header icon, subtitle, icon and action views. Each view is found by id on first
 * access and then cached. The lazies are unsynchronized, so all access must come from one thread.
 */
package app.passenger.ui

import android.view.View
import android.widget.TextView
import com.lanviren.taxi.design.customviews.ImageViewForTextButton
import recycler.RecyclerViewHolder
import rows.FieldsHolder

class LazyFieldsViewHolder(itemView: View) : RecyclerViewHolder(itemView), FieldsHolder {

    /**
     * Found under R.id.headerIcon and tinted by ButtonStyleBinder. If the id is missing, the cast
     * throws on first access, not at construction.
     */
    override val headerLabel by lazy(LazyThreadSafetyMode.NONE) {
        itemView.findViewById<View>(R.id.headerIcon) as ImageViewForTextButton
    }

    override val subtitleLabel by lazy(LazyThreadSafetyMode.NONE) {
        itemView.findViewById<View>(R.id.subtitleLabel) as TextView
    }

    override val iconView by lazy(LazyThreadSafetyMode.NONE) {
        itemView.findViewById<View>(R.id.iconView) as ImageViewForTextButton
    }

    /**
     * Unlike the other views, this one is not cast, so any view type fits, and a missing id yields
     * null.
     */
    override val actionView by lazy(LazyThreadSafetyMode.NONE) {
        itemView.findViewById<View>(R.id.actionView)
    }
}
