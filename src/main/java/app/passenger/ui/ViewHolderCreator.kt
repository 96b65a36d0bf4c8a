package app.passenger.ui

import android.view.View

/**
 * The shared creator of the saved-location rows: each row shows one label.
 */
class ViewHolderCreator : (View) -> LabelViewHolder {

    override fun invoke(p1: View): LabelViewHolder = LabelViewHolder(p1)

    companion object {
        @JvmField
        val instance = ViewHolderCreator()
    }
}
