package app.click

import android.view.View

/** A click listener that runs the given action on each click. */
class ClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        action()
    }
}
