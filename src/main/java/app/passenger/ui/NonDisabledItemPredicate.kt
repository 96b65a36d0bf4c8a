/*
 * Predicate over a pair of holders that is true only when neither the previous holder nor the
 * current one is a FareItem.
 */
package app.passenger.ui

import app.fare.FareItem
import recycler.RecyclerViewHolder

class NonDisabledItemPredicate private constructor() : (RecyclerViewHolder?, RecyclerViewHolder) -> Boolean {

    override fun invoke(previousViewHolder: RecyclerViewHolder?, currentViewHolder: RecyclerViewHolder): Boolean {
        // A null previous holder counts as not a FareItem, so the first row is judged on the
        // current holder alone.
        return previousViewHolder !is FareItem && currentViewHolder !is FareItem
    }

    companion object {
        @JvmField
        val instance = NonDisabledItemPredicate()
    }
}
