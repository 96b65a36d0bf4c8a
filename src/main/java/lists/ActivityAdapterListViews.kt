@file:JvmName("ActivityAdapterListViews")

package lists

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import ui.holders.ViewHolderConfig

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
