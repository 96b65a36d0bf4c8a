package com.lanviren.taxi.android.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import app.base.BaseActivity
import app.imageviewer.ImageViewerView
import widgets.ButtonViewHolder
import widgets.ToolbarButton
import app.coroutine.UiCallback
import com.lanviren.taxi.passenger.R
import helper.ActivityHelper

/**
 * Shows an image full screen (the image of its intent's data, [intentFor]); the sensors suggestion
 * bar at its top is padded below the status bar by the window insets.
 */
class ViewImageActivity : BaseActivity(), ImageViewerView {
    /** The back button of the title bar; it leaves the screen. */
    @JvmField
    val toolbarButton: Lazy<ToolbarButton> =
        lazy(LazyThreadSafetyMode.NONE) { ToolbarButton(ButtonViewHolder(this, R.id.view_image_back), backButton()) }

    /** The action under the image. */
    @JvmField
    val actionButton: Lazy<ButtonViewHolder> = lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.view_image_action) }

    /** The image shown. */
    @JvmField
    val imageView: Lazy<ImageView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.view_image_image) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_image)
        ActivityHelper.setBackHandler(this, UiCallback(this, 5))
        imageView.value.setImageURI(intent.data)
    }

    companion object {
        /** The intent that shows the image at the address. */
        @JvmStatic
        fun intentFor(context: Context, image: Uri): Intent = Intent(context, ViewImageActivity::class.java).setData(image)
    }
}
