/*
 * Mode 0 calls owner.updateSheet(false), and any other mode calls updateSheet(true).
 */
package app.passenger.ui

class ToggleRunnable(val owner: BottomSheetOwner, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> owner.updateSheet(false)
            else -> owner.updateSheet(true)
        }
    }
}
