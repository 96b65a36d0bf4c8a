package app.config

/** A value that the app is configured with; the instance holds the app's name. */
class Feature(val value: Any?) {
    companion object {
        lateinit var instance: Feature
    }
}
