/*
 * Looks up the sos_header, sos_name and sos_phone cells of a row once, at construction, and adds
 * no behavior of its own.
 */
package app.passenger.ui

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import widgets.ButtonViewHolder
import widgets.ItemViewHolder

class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val headerView = ButtonViewHolder(itemView, R.id.sos_header, 0)
    val nameView = ItemViewHolder(itemView, R.id.sos_name, 0)
    val phoneView = ItemViewHolder(itemView, R.id.sos_phone, 0)
}
