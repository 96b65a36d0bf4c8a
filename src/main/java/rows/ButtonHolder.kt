package rows

import android.widget.TextView
import app.passenger.ui.UncheckedScalarProvider

/** A list row that is a button, with its main label and an optional second label. */
interface ButtonHolder {
    val primaryLabel: UncheckedScalarProvider<TextView>
    val secondaryLabel: UncheckedScalarProvider<TextView?>
}
