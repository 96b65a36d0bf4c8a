/*
 * Row holder whose type picks both the row id and the container view: TYPE_PRICE (1) uses the
 * price row and container, and any other type uses the request-price ones.
 */
package app.passenger.ui

import android.view.View
import views.ItemViewHolder

class ContainerHolder(view: View, val type: Int) :
    ItemViewHolder(view, if (type == TYPE_PRICE) R.id.row_price_fs_grand else R.id.row_request_price) {
    val container: View? =
        if (type == TYPE_PRICE) view.findViewById<View>(R.id.container_price)!! else view.findViewById<View>(R.id.container_request_price)

    override fun setVisible(visible: Boolean) {
        when (type) {
            // Type 0 toggles only the container and skips the base row visibility.
            0 -> container!!.visibility = if (visible) View.VISIBLE else View.GONE
            else -> {
                super.setVisible(visible)
                container!!.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        const val TYPE_PRICE = 1
    }
}
