package actions

/** The one value pushed into a screen's action streams: "the action happened", with nothing more. */
object ActionEvent
