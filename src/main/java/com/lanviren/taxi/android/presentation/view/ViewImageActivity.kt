package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.base.BaseActivity
import app.coroutine.UiCallback
import com.lanviren.taxi.passenger.R
import helper.ActivityHelper

/**
 * Shows an image full screen; the sensors suggestion bar at its top is padded below the status
 * bar by the window insets.
 */
class ViewImageActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_image)
        ActivityHelper.setBackHandler(this, UiCallback(this, 5))
    }
}
