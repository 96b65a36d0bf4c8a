package app.passenger.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fare.FareItemType
import app.fare.FareScreenHandler
import app.fare.FareScreenModel
import com.lanviren.taxi.passenger.view.PassengerFaresActivity

/**
 * Makes the holder of a fares list row of the kind: a group's header (a [TwoButtonViewHolder],
 * filled by the list's section visitor), or a fare row (a [StyledOptionViewHolder], filled by the
 * screen's row visitor): an expandable one has the header bar (style 0), a plain or nested one the
 * fare's value and badge (style 1); a nested one is inset under its expandable row. A tap on an
 * expandable row's title (its header bar passes taps on to it) picks the row on the screen's fares
 * list, which reports it as the screen's ITEM_SELECTED: the presenter opens or closes the fare.
 */
fun PassengerFaresActivity.createFareViewHolder(type: FareItemType, parent: ViewGroup): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (type) {
        FareItemType.HEADER -> TwoButtonViewHolder(inflater.inflate(R.layout.item_fare_header, parent, false))
        else -> {
            val view = inflater.inflate(R.layout.item_fare_info, parent, false)
            if (type == FareItemType.NESTED_INFO) {
                view.setPaddingRelative(view.paddingStart * 2, view.paddingTop, view.paddingEnd, view.paddingBottom)
            }
            StyledOptionViewHolder(view, if (type == FareItemType.EXPANDABLE_INFO) 0 else 1).also { row ->
                (row.thirdSlot as? SectionTitleView)?.setOnClick {
                    ((presenter.screenHandler as FareScreenHandler).model as FareScreenModel).bonusList.select(placeInList(row, FareItemType.HEADER))
                }
            }
        }
    }
}

