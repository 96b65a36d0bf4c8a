package signals

/** A click with nothing more to tell (ConsumerDispatcher 25 sends it to a feedback host's clicks). */
object ClickSignal
