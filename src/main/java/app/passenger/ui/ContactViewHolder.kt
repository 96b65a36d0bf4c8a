/*
 * Looks up the sos_header, sos_name and sos_phone cells of a row once, at construction, and adds
 * no behavior of its own.
 */
package app.passenger.ui

import a1.W_2
import android.view.View
import app.passenger.ui.CustomerCouponsViewProvider
import widget.ButtonElement
import widget.ItemViewHolder

class ContactViewHolder(itemView: View) : W_2(itemView), CustomerCouponsViewProvider {
    val headerView = ButtonElement(itemView, R.id.sos_header, 0)
    val nameView = ItemViewHolder(itemView, R.id.sos_name, 0)
    val phoneView = ItemViewHolder(itemView, R.id.sos_phone, 0)
}
