/*
 * Manages the trip bottom sheet: it wraps the sheet's four content containers in holders, watches
 * their layouts, the sheet's own layout changes and a sheet callback, and sets the sheet's peek
 * height from PeekHeightHelper plus the trip status view. setPanelVisible moves the sheet between
 * state 5 and state 4, then recomputes the peek height and shows or hides the side menu button. A
 * fade overlay's alpha and clickability follow setFadeAlpha, and setVisible queues the fade
 * runnable that matches the new visibility after cancelling any pending one.
 */
package app.passenger.ui

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import app.coroutine.RunnableAdapter
import app.datastore.SwitchCallable
import app.ui.util.ViewUtils.setOnClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref
import widgets.PassengerViewModel

class TripBottomSheetController(
    activity: Activity,
    val peekHeightHelper: PeekHeightHelper,
    val sideMenuButton: View,
    val fadeView: View
) : PassengerViewModel(activity, R.id.bottom_sheet), BottomSheetOwner {
    val tripStatusView = contentView.findViewById<View>(R.id.trip_status_view)!!
    val logoView = contentView.findViewById<ImageView>(R.id.logo_view)!!
    /**
     * BottomSheetBehavior.from throws unless contentView's layout params carry a
     * BottomSheetBehavior, so the sheet layout must set one up.
     */
    val bottomSheetBehavior = BottomSheetBehavior.from<View>(contentView)

    val rootContainer = activity.findViewById<ViewGroup>(R.id.root_container)
    val tripView = activity.findViewById<View>(R.id.trip_view)!!
    val tipsAndDestinationDivider = contentView.findViewById<View>(R.id.tips_and_destination_divider)!!
    private val driverInfoContainer = contentView.findViewById<ViewGroup>(R.id.driver_info_container)!!
    private val tipsInfoContainer = contentView.findViewById<ViewGroup>(R.id.tips_info_container)!!
    private val addCardContainer = contentView.findViewById<ViewGroup>(R.id.add_card_container)!!
    private val destinationContainer = contentView.findViewById<ViewGroup>(R.id.destination_container)!!
    val driverInfoHolder = DriverInfoHolder(driverInfoContainer)
    val tipsInfoHolder = TipsInfoHolder(tipsInfoContainer)
    val addCardHolder = AddCardHolder(addCardContainer)
    val destinationHolder = TripDestinationHolder(destinationContainer)

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first read must happen on a single thread.
     */
    val lazyInitializer = lazy(LazyThreadSafetyMode.NONE, SwitchCallable(3, this, activity))
    val hideFadeRunnable = ToggleRunnable(this, 0)
    val showFadeRunnable = ToggleRunnable(this, 1)
    /**
     * The !! makes construction fail at once if getDrawable returns null for either resource.
     */
    val iconDrawable: Drawable = AppCompatResources.getDrawable(activity, 2131231376)!!
    val secondIconDrawable: Drawable = AppCompatResources.getDrawable(activity, 2131231374)!!

    init {
        // Each container gets its own global layout listener, tagged 0 to 3 in the same order as
        // the holders above.
        observeLayout(driverInfoContainer, ContainerLayoutListener(this, 0))
        observeLayout(tipsInfoContainer, ContainerLayoutListener(this, 1))
        observeLayout(addCardContainer, ContainerLayoutListener(this, 2))
        observeLayout(destinationContainer, ContainerLayoutListener(this, 3))

        contentView.addOnLayoutChangeListener(LayoutChangeListener(this, 0))

        val sheetCallback = SheetCallback(this, 0)
        // The callback is added only if an equal one is not already in the list.
        bottomSheetBehavior.W.let { if (!it.contains(sheetCallback)) it.add(sheetCallback) }

        fadeView.setOnClick(RunnableAdapter(this, 9))
        // Starting at zero leaves the overlay fully transparent and not clickable until a fade
        // changes it.
        setFadeAlpha(0.0f)
    }

    /**
     * Alpha is capped at 92 of 255, so fraction 0.5 gives 46 and 1.0 gives 92. Clickability is
     * still updated when the background is null.
     */
    fun setFadeAlpha(fraction: Float) {
        fadeView.background?.alpha = (92.0f * fraction).toInt()
        fadeView.isClickable = fraction > 0.0f
    }

    /**
     * Both runnables are removed before one is posted, so rapid toggles leave only the runnable
     * for the last call queued.
     */
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        contentView.run {
            removeCallbacks(hideFadeRunnable)
            removeCallbacks(showFadeRunnable)
            post(if (visible) showFadeRunnable else hideFadeRunnable)
        }
    }

    fun updatePeekHeight() {
        // 0 and 8 are View.VISIBLE and View.GONE, so the divider shows only when both tips and
        // destination are shown.
        val tipsVisibility = if (peekHeightHelper.tipsShown && peekHeightHelper.destinationShown) 0 else 8
        tipsAndDestinationDivider.visibility = tipsVisibility

        // The status view adds its height plus bottom margin only when it and the sheet are both
        // visible; for example, height 120 and margin 16 on a helper value of 300 give 436.
        val status = if (tripStatusView.visibility == View.VISIBLE && contentView.visibility == View.VISIBLE) {
            tripStatusView.height + ((tripStatusView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        } else 0

        val peekHeight = peekHeightHelper.peekHeight(contentView.resources) + status
        // A sheet that is not visible always gets peek height 0, whatever the helper returns.
        bottomSheetBehavior.setPeekHeight(if (contentView.visibility != View.VISIBLE) 0
        else peekHeight)
    }

    fun setPanelVisible(visible: Boolean) {
        val hideable = !visible
        val behavior = bottomSheetBehavior
        if (behavior.I != hideable) {
            behavior.I = hideable
            // State 5 is hidden, state 4 is collapsed.
            if (!hideable && behavior.L == 5) {
                behavior.setState(4)
            }
            behavior.K()
        }
        // Hiding always forces state 5. Showing moves the sheet to 4 only from 5, so any other
        // state is left as it is.
        if (behavior.L == 5 || !visible) {
            if (!visible) behavior.setState(5)
            else behavior.setState(4)
        }
        updatePeekHeight()
        sideMenuButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // The sheet's parts as SheetCallback 0, LayoutChangeListener 0 and ToggleRunnable reach them.
    override val collapsedHeader: View get() = tripStatusView
    override val collapsedContent: View get() = tripView
    override val toggleIcon: ImageView get() = logoView
    override val expandedIcon: Drawable get() = iconDrawable
    override val collapsedIcon: Drawable get() = secondIconDrawable

    override fun applySlideOffset(offset: Float) = setFadeAlpha(offset)

    override fun relayout() = updatePeekHeight()

    override fun updateSheet(open: Boolean) = setPanelVisible(open)

    companion object {
        /**
         * Each call creates its own Ref.IntRef whose element starts at Int.MIN_VALUE and is handed
         * to the listener, so observed views never share it.
         */
        fun observeLayout(view: View, listener: (View) -> Unit) {
            val previousValue = Ref.IntRef()
            previousValue.element = Int.MIN_VALUE
            view.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(view, previousValue, listener))
        }
    }
}
