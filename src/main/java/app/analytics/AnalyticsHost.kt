package app.analytics

/** Which analytics services are on for this run. */
object AnalyticsHost {
    @Volatile
    var appsFlyerEnabled = false
}
