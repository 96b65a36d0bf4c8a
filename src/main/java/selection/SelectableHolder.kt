package selection

import android.view.View

/** A list row that can be selected; its indicator shows while it is. */
interface SelectableHolder {
    val indicator: View
}
