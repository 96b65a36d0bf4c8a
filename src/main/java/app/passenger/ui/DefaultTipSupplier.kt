package app.passenger.ui

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.passenger.R
import widgets.ButtonViewHolder
import widgets.ItemViewHolder

/**
 * Builds one part of the default-tip screen, chosen by kind: 0 the list of tip amounts, 1 the
 * save button, 2 the title.
 */
class DefaultTipSupplier(private val activity: Activity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.requireViewById<RecyclerView>(R.id.bind_tips_list)
        1 -> ButtonViewHolder(activity, R.id.defaultTip_saveButton)
        else -> ItemViewHolder(activity, R.id.bind_tips_header)
    }
}
