package hints

import fields.LabelFieldHolder

/** A list row that shows a label. */
interface LabelItem {
    val label: LabelFieldHolder
}
