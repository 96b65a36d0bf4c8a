/*
 * Holds a fare details row: primary and secondary texts always, plus three slots filled according
 * to styleType. Style 1 fills the first two slots from the close button and the duration text.
 * Style 0 fills the third slot with a section title whose header bar takes clicks. Any other value
 * leaves all three slots as stubs.
 */
package app.passenger.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fares.FareDetailsView
import listeners.ViewClickListener
import stubs.EmptyElementView
import stubs.EmptyLabelView
import stubs.EmptySectionView
import views.ElementView
import views.LabelView
import views.SectionView
import widgets.ItemViewHolder
import widgets.PassengerViewModel

// styleType selects which slots get real views; other slots fall back to empty stubs.
class StyledOptionViewHolder(view: View, @JvmField var styleType: Int) : RecyclerView.ViewHolder(view), FareDetailsView {
    @JvmField val primaryView: ItemViewHolder = ItemViewHolder(view, R.id.primary_text, 0)

    @JvmField val secondaryView: ItemViewHolder = ItemViewHolder(view, R.id.secondary_text, 0)

    /**
     * The slots are built during construction from styleType, which as a constructor property is
     * already set. Assigning styleType later does not rebuild them.
     */
    @JvmField val firstSlot: ElementView = createFirstSlot(view)

    @JvmField val secondSlot: LabelView = createSecondSlot(view)

    @JvmField val thirdSlot: SectionView = createThirdSlot(view)

    fun createFirstSlot(view: View): ElementView = when (styleType) {
        1 -> PassengerViewModel(view, R.id.close_button)
        else -> createDefaultFirstSlot(view)
    }

    fun createSecondSlot(view: View): LabelView = when (styleType) {
        1 -> ItemViewHolder(view, R.id.duration_text_view)
        else -> createDefaultSecondSlot(view)
    }

    fun createThirdSlot(view: View): SectionView = when (styleType) {
        0 -> {
            // The !! makes construction fail if a style 0 layout lacks header_bar.
            view.findViewById<View>(R.id.header_bar)!!.let {
                SectionTitleView(view, R.id.title_text_view).apply {
                    // The listener goes on the header bar, not on the title view, and is given
                    // both the title holder and the bar.
                    it.setOnClickListener(ViewClickListener(1, this, it))
                }
            }
        }

        else -> createDefaultThirdSlot(view)
    }

    /**
     * The stubs ignore the view they are passed.
     */
    fun createDefaultFirstSlot(view: View): ElementView = EmptyElementView()

    fun createDefaultSecondSlot(view: View): LabelView = EmptyLabelView()

    fun createDefaultThirdSlot(view: View): SectionView = EmptySectionView()
}
