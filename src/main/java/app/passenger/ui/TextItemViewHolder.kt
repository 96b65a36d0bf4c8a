/*
 * Holds a payment row. The row gets a selectable-item background, and its name, selectable label,
 * description, right-hand text and extra info are each wrapped in a holder built from the row
 * view.
 */
package app.passenger.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backgrounds.Backgrounds
import info.ExtraInfoView
import labels.DetailLabel
import payments.PaymentItemView
import widgets.ButtonViewHolder
import widgets.PassengerViewModel

class TextItemViewHolder(view: View) : RecyclerView.ViewHolder(view), PaymentItemView {
    init {
        view.background = Backgrounds.selectableItem(view.context)
    }

    @JvmField val nameView = ButtonViewHolder(view, R.id.txt_name, 0)

    @JvmField val selectableLabel = SelectableLabel(view, R.id.txt_selectable_label, 3, false).apply {
        (label as TextView).isSelected = true
    }

    @JvmField val detailLabel = DetailLabel(view, R.id.txt_description, 2)

    @JvmField val priceView = PassengerViewModel(view, R.id.txt_right)

    @JvmField val extraInfo = ExtraInfoView(view)
}
