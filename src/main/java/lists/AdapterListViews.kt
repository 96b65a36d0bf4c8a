@file:JvmName("AdapterListViews")

package lists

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
