package app.reporting

import android.content.Intent
import io.reactivex.rxjava3.subjects.BehaviorSubject
import navigation.NavigationInfo

/**
 * Publishes the navigation info that a launch intent carries (deep links and push extras), once
 * per intent, to whoever opens the next screens.
 */
object NoOpReporter {
    var lastIntent: Intent? = null
    val supportedActions: Set<String> = setOf(Intent.ACTION_MAIN, Intent.ACTION_VIEW)
    val supportedCategories: Set<String> =
            setOf(Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_DEFAULT, Intent.CATEGORY_BROWSABLE)
    /** Made anew when the emulated process ends (PassengerApplication.onTerminate), as a new process would. */
    var navigationInfoSubject: BehaviorSubject<NavigationInfo> = BehaviorSubject.create()
}
