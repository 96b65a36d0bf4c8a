package app.passenger.ui

import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Each frame of a row holder's animation, by kind: 2 sets the trip row's map to the fade's
 * current opacity (0 hidden, 1 shown).
 */
class ViewHolderUpdateListener(val holder: RecyclerView.ViewHolder, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // The map is found in the row's view: the first frame comes while the holder is still
            // being made, before its map holder is set.
            2 -> holder.itemView.findViewById<View>(R.id.mapView)!!.alpha = animation.animatedValue as Float
            else -> throw IllegalStateException("No animation update of kind $kind")
        }
    }
}
