package com.lanviren.taxi.passenger.view

import android.graphics.drawable.GradientDrawable
import app.base.BaseActivity

/** The passenger's settings screen. */
class CustomerSettingsActivity : BaseActivity() {
    companion object {
        /** The shape of the settings rows' text backgrounds: a rectangle with rounded corners. */
        @JvmField
        val backgroundStyle = GradientDrawable.RECTANGLE
    }
}
