/*
 * Writes enabled and selected state onto one list row, with kind choosing the holder layout: 0 is
 * CouponViewHolder, 1 is ImageTextViewHolder, and any other value is a SelectableHolder. Only
 * setEnabled for kind 0 and setVisible for every kind change views. setText and the private
 * setters leave the row untouched.
 */
package app.passenger.ui

import android.graphics.PorterDuff
import android.view.View
import colors.ColorResources
import controls.ControlState
import recycler.RecyclerViewHolder
import selection.SelectableHolder

// kind selects which holder type this state is applied to.
class CouponDisplayUpdater(val view: View, val holder: RecyclerViewHolder, val kind: Int) : ControlState {

    private fun setHint(hint: String?) {

    }

    private fun setLabel(label: String?) {

    }

    private fun setError(error: String?) {

    }

    private fun setChecked(checked: Boolean) {

    }

    private fun setLoading(loading: Boolean) {

    }

    override fun setEnabled(enabled: Boolean) {
        when (kind) {
            0 -> {
                view.isEnabled = enabled
                // Kind 0 must be paired with a CouponViewHolder, which is how CouponViewHolder
                // builds its own updater; any other holder makes this cast throw.
                val disabledForeground = (holder as CouponViewHolder).couponDisabledForeground
                // A disabled coupon shows its overlay. Enabling the coupon sets the overlay to
                // GONE, which removes it from layout.
                disabledForeground.visibility = if (!enabled) View.VISIBLE else View.GONE
            }
            1 -> Unit
            2 -> Unit
        }
    }

    override fun setVisible(visible: Boolean) {
        when (kind) {
            0 -> {
                // For coupons, "visible" means selected. CouponViewHolder.bind uses this to
                // highlight the coupon whose id matches the screen's selection.
                view.isSelected = visible
            }
            1 -> {
                // Visible rows use color_accent and other rows use primary_dark. The same color
                // goes to the title text and the left image tint, where SRC_IN keeps only the
                // image's shape.
                val color = ColorResources.getColor(view.context,
                        if (visible) R.color.color_accent else R.color.primary_dark)
                val typedHolder = holder as ImageTextViewHolder
                typedHolder.titleText.setTextColor(color)
                typedHolder.leftImage.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                // INVISIBLE rather than GONE keeps the right image's space, so the title does not
                // shift when the selection changes.
                typedHolder.rightImage.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }
            else -> {
                // Every kind other than 0 and 1 ends up here, so the holder must be a
                // SelectableHolder or the cast below throws.
                view.isSelected = visible
                (holder as SelectableHolder).indicator.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    override fun setText(text: String) {
        when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
        }
    }
}
