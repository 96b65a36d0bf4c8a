package sheets

/** Follows a bottom sheet: how far it is shown (0 to 1) and when it is hidden. */
interface SheetController {
    fun updateProgress(progress: Float)

    fun onSheetHidden()
}
