package app.passenger.ui

import androidx.fragment.app.Fragment

/**
 * The active-trip screen's mode selector: a fragment that, once attached, can contribute items to
 * the screen's options menu.
 */
class ModeSelectorFragment : Fragment() {
    /** Whether the fragment contributes options-menu items; set before it is attached. */
    var hasOptionsMenu: Boolean = false
        // Named apart from Fragment.setHasOptionsMenu, which the setter calls.
        @JvmName("updateHasOptionsMenu")
        set(value) {
            field = value
            setHasOptionsMenu(value)
        }
}
