/*
 * Builds one UI object for the passenger order summary screen each time invoke runs, with the
 * integer kind fixed at construction choosing which. Most cases wrap a layout id or an activity
 * property in a holder or view class, a few return a raw View from findViewById, and one returns
 * the map fragment. Kinds 0 through 21 have their own cases, and any other value, negative ones
 * included, yields the show-menu item holder.
 */
package app.passenger.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.passenger.view.PassengerOrderSummaryActivity
import widgets.ButtonViewHolder
import widgets.ItemViewHolder
import widgets.ToolbarButton
import lists.AdapterListView
import app.base.BaseActivity
import app.base.BaseMapFragment
import ui.holders.ViewHolderConfig

/**
 * invoke returns Any?, so the caller must cast to the type its kind produces, and a mismatched
 * cast fails at the caller.
 */
internal class ActivityViewFactory(private val activity: PassengerOrderSummaryActivity, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> ButtonViewHolder(activity, R.id.addButton)
            1 -> ContainerView(activity, activity.containerView.value)
            // The findViewById cases return null rather than throwing when the id is missing from
            // the current layout.
            2 -> (activity).findViewById<View>(R.id.alertCardView)
            3 -> SectionView(activity, R.id.productOptionSection)
            4 -> ButtonViewHolder(activity, R.id.closeMenuButton)
            5 -> PriceView(activity, R.id.estimatedPriceTextView)
            6 -> ButtonViewHolder(activity, R.id.refreshButton)
            7 -> { val v = TitleTextView(activity, R.id.currentTimeTextView); v.itemView.isSelected = true; v }
            8 -> StatusBarView(activity, activity.statusBarView.value)
            9 -> (activity).findViewById<View>(R.id.paymentInfoTextView)
            10 -> (activity).findViewById<View>(R.id.confirmMenuCardView)
            11 -> {
                val vhc = ViewHolderCreator.instance
                val vhConfig = ViewHolderConfig(R.layout.list_item_my_location, 0, vhc)
                // Locations scroll horizontally in layout order, and swiping is turned off on the
                // list right after it is built.
                AdapterListView(activity, R.id.locationsRecyclerView, vhConfig, LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false), true).also { it.isSwipeEnabled = false }
            }
            12 -> ProgressView(activity, activity.progressView.value)
            13 -> (activity).findViewById<View>(R.id.containerMenuLayout)
            14 -> ButtonViewHolder(activity, R.id.subtractButton)
            15 -> ContainerView(activity)
            // Throws when no fragment with this id is attached or it has another type, so call
            // only once the map fragment exists.
            16 -> (activity).supportFragmentManager.findFragmentById(R.id.map) as BaseMapFragment
            17 -> ButtonViewHolder(activity.buttonView.value)
            18 -> (activity).findViewById<View>(R.id.cameraView)
            19 -> SummaryFooter(activity)
            20 -> ToolbarButton(ButtonViewHolder(activity as BaseActivity, R.id.buttonMenuToggle), (activity).backButton())
            21 -> ButtonViewHolder(activity, R.id.showButton)
            else -> ItemViewHolder(activity, R.id.showMenuButton)
        }
    }
}
