package app.passenger.ui

import android.view.View
import android.widget.ProgressBar

/**
 * The lazily found views of a list row, by kind: 0 the progress of a provider row, shown while the
 * provider's price is requested.
 */
class Coordinator(val view: View, val kind: Int) : () -> View {
    override fun invoke(): View = when (kind) {
        0 -> view.findViewById<ProgressBar>(R.id.row_provider_progress)!!
        else -> throw IllegalStateException("No row view of kind $kind")
    }
}
