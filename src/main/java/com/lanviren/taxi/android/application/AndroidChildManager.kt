package com.lanviren.taxi.android.application

import android.app.Activity
import android.provider.Settings
import app.factory.ComponentHolder
import app.main.MainPresenter
import app.session.ChildManager
import app.signin.AuthFlowStep
import app.signin.CompanyOrDemoStep
import app.signin.FirstSignInCompletedStep
import app.startup.StartupConfig
import passenger.PassengerNavigator

/**
 * The session's child manager on Android: it knows the activity in front, from which the next
 * screens are opened, and the start-up state that the launcher handed over.
 */
class AndroidChildManager {
    var currentActivity: Activity? = null
    var startupConfig: StartupConfig? = null
        private set

    /** The start's flow of sign-in steps, while the launcher runs it. */
    var startFlow: MainPresenter? = null
        private set

    /**
     * Takes over from the launcher once its start-up has run: runs the start's sign-in steps on
     * the launcher (the sign-in step opens the sign-in screen while nobody is signed in; an account's
     * first sign-in is told to the server while the sign-in status page shows; the demo
     * mode notice holds outside demo mode) and, once they all hold, opens the main screen in the
     * launcher's place (the launcher is finished, so back from the main screen leaves the app).
     */
    fun onStartup(config: StartupConfig) {
        startupConfig = config
        val activity = currentActivity ?: return
        val holder = ComponentHolder(activity)
        val flow = MainPresenter(holder.signInHost())
        flow.steps.add(AuthFlowStep(flow))
        // A signed-in account whose first sign-in the server has not recorded yet tells it, on the sign-in status page.
        flow.steps.add(FirstSignInCompletedStep(flow))
        flow.steps.add(CompanyOrDemoStep(flow, 1))
        // A user who was signed in before the start is a returning one.
        val returning = holder.processor().session.user != null
        val animations = Settings.Global.getFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f
        val manager = ChildManager(ChildManager.Services(activity as PassengerNavigator), returning, animations)
        flow.onFinished = Runnable {
            startFlow = null
            manager.showMainPage(0)
            activity.finish()
        }
        // The start's flow closed (back from the sign-in screen): the launcher finishes, which leaves the app.
        flow.onDismissed = Runnable {
            startFlow = null
            activity.finish()
        }
        startFlow = flow
        flow.proceed()
    }
}
