package app.passenger.ui

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ProductRow
import com.google.android.gms.maps.MapView
import design.ButtonBackground
import graphics.ColorResources
import icons.IconStyle
import multitype.ItemHolder
import multitype.MultiTypeAdapter
import section.ItemPosition
import state.BonusPresenter
import app.checkout.RowType
import trips.TripItemView
import widgets.ItemViewHolder
import widgets.MapHolder

/**
 * Trip row holder combining route markers, text, buttons, a fade animation and an embedded map.
 * It shows a trip's row (a [ProductRow]): its title as the label and its second line,
 * both made by the trips list's [texts] (its primary and secondary actions), its route (the
 * pickup beside mark A, the destination beside mark B), its time and its route on its map.
 */
class MapItemViewHolder(view: View) : RecyclerView.ViewHolder(view), TripItemView, ItemHolder {
    /**
     * The A and B markers are set once here rather than on bind, so rebinding a recycled row keeps
     * them.
     */
    init {
        // Markers for route points A and B.
        val iconViewA = view.findViewById<ImageView>(R.id.image_view_left)!!
        iconViewA.setImageDrawable(ColorResources.createIcon(IconStyle.A, view.context, 2131166050))
        val iconViewB = view.findViewById<ImageView>(R.id.image_view_right)!!
        iconViewB.setImageDrawable(ColorResources.createIcon(IconStyle.B, view.context, 2131166050))
    }

    @JvmField val leftIcon = ItemViewHolder(view, R.id.left_icon, 0)

    @JvmField val rightIcon = ItemViewHolder(view, R.id.right_icon, 0)

    @JvmField val label = ItemViewHolder(view, R.id.label, 0)

    @JvmField val subtitle = ItemViewHolder(view, R.id.trip_subtitle, 0)

    @JvmField val time = ItemViewHolder(view, R.id.trip_time, 0)

    @JvmField val buttonRow = ButtonRow(view, 1)

    @JvmField val actionButton = IconTextButtonHolder(view, R.id.view_holder_button, 1).apply {
        button.background = ButtonBackground.create(button.context, null)
    }

    @JvmField val divider = view.findViewById<View>(R.id.divider)

    /**
     * Animates from 0 to 1; the listener applies each frame to this holder, and the duration is
     * read from an integer resource.
     */
    @JvmField val fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
        duration = view.resources.getInteger(2131427421).toLong()
        addUpdateListener(ViewHolderUpdateListener(this@MapItemViewHolder, 2))
    }

    /**
     * The map callback is attached at construction, so it is in place before any trip is bound to
     * this row.
     */
    @JvmField val mapHolder = MapHolder(view.findViewById<View>(R.id.mapView) as MapView).apply {
        callback = MapItemCallback(this@MapItemViewHolder, 0)
    }

    /** The trips list whose row texts this row shows (set by the screen that makes the row); null: none. */
    @JvmField var texts: BonusPresenter? = null

    init {
        // A tap picks the row's trip on the trips list: by its group and its place in the group.
        view.setOnClickListener { texts?.select(placeInList(this, RowType.HEADER)) }
    }

    override fun bind(item: Any) {
        val row = item as? ProductRow ?: return
        label.setText(rowText(texts?.primaryAction, row))
        subtitle.setText(rowText(texts?.secondaryAction, row))
        leftIcon.setText(row.origin?.address)
        rightIcon.setText(row.destination?.address)
        // The time it is booked for (else the time it was made), in the device's format; none unknown.
        time.setText(if (row.timestamp > 0) java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM,
            java.text.DateFormat.SHORT).format(java.util.Date(row.timestamp)) else null)
        // The row's map shows its route: its pickup and destination marked and in view (a row
        // without a pickup point, none).
        mapHolder.map.clear()
        if (row.origin?.point != null) app.presentation.screens.SwitchConsumer(row, 3).accept(mapHolder)
    }

    /** The text that the list's function makes of the row; none without a function. */
    private fun rowText(function: Any?, row: ProductRow): CharSequence? =
        (function as? io.reactivex.rxjava3.functions.Function<Any, Any>)?.apply(row)?.toString()
}

/**
 * A list row's place: its group (counted by the [header] rows above it) and its place in that
 * group (the trips list's and the fares list's rows).
 */
internal fun placeInList(row: RecyclerView.ViewHolder, header: Any): ItemPosition {
    val rows = (row.bindingAdapter as MultiTypeAdapter<*>).currentList
    var group = -1
    var place = 0
    for (i in 0 until row.bindingAdapterPosition) {
        if (rows[i].type == header) {
            group++
            place = 0
        } else {
            place++
        }
    }
    return ItemPosition(maxOf(group, 0), place)
}
