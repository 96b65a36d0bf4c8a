/*
 * Holds a shadow-styled icon button and keeps the activity's accent button in step with it. The
 * init block styles the held button once. Each setVisible call runs the base visibility change,
 * then restyles the accent button's shadow with two flags set from !visible.
 */
package app.passenger.ui

import android.view.View
import com.lanviren.taxi.design.customviews.ButtonClassicAccentShadow
import com.lanviren.taxi.design.customviews.IconButtonClassicAccentShadow
import com.lanviren.taxi.passenger.view.PassengerMainActivity
import styling.ButtonStyler
import widgets.ButtonViewHolder

class ButtonShadowHolder(val activity: PassengerMainActivity) :
    ButtonViewHolder(activity, R.id.col_pick_address_button_shadow) {

    init {
        val button = view as IconButtonClassicAccentShadow
        ButtonStyler.applyShadow(button, false, true, true, false)
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        val owner = activity
        val shadow = owner.accentButton.value
        shadow as ButtonClassicAccentShadow
        ButtonStyler.applyShadow(shadow, true, !visible, !visible, true)
        val button = owner.accentButton.value
        button as ButtonClassicAccentShadow
        // A visible holder aligns the accent text to the start, and a hidden one centres it.
        button.setTextAlignment(if (visible) View.TEXT_ALIGNMENT_TEXT_START else View.TEXT_ALIGNMENT_CENTER)
    }
}
