@file:JvmName("AdapterListViews")

package lists

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ui.holders.ViewHolderConfig

/**
 * The list {@code id} of a row or container, its rows built from the holder config; Kotlin
 * callers name only what they set (spacing, layout manager, fixed size).
 */
fun AdapterListView(
    root: View,
    id: Int,
    holderConfig: ViewHolderConfig,
    spacingConfig: SpacingConfig? = null,
    layoutManager: RecyclerView.LayoutManager? = null,
    hasFixedSize: Boolean = false
): AdapterListView =
    AdapterListView(root.findViewById<RecyclerView>(id)!!, holderConfig, layoutManager, hasFixedSize, spacingConfig)

/**
 * A list of a screen looked up by id in the activity's layout, with its rows built from the holder
 * config; the rest is as callers name it: the layout manager (a vertical one when null), a fixed
 * size, and the spacing of the rows.
 */
fun AdapterListView(
    activity: Activity,
    id: Int,
    holderConfig: ViewHolderConfig,
    layoutManager: RecyclerView.LayoutManager? = null,
    hasFixedSize: Boolean = false,
    spacingConfig: SpacingConfig? = null,
): AdapterListView =
    AdapterListView(activity.findViewById<RecyclerView>(id), holderConfig, layoutManager, hasFixedSize, spacingConfig)
