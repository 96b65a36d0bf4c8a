package carousel

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import lists.AdapterListView
import lists.SpacingConfig
import ui.holders.ViewHolderConfig

/**
 * A carousel of a screen: the list [id] of the activity's layout laid out in a line (horizontal
 * unless told otherwise, reversed when asked), its rows built from the holder config and spaced by
 * the spacing config when given.
 */
class CarouselAdapter @JvmOverloads constructor(
    activity: Activity,
    id: Int,
    holderConfig: ViewHolderConfig,
    orientation: Int = LinearLayoutManager.HORIZONTAL,
    reverseLayout: Boolean = false,
    spacing: SpacingConfig? = null
) : AdapterListView(
    activity.findViewById(id),
    holderConfig,
    LinearLayoutManager(activity, orientation, reverseLayout),
    false,
    spacing
)
