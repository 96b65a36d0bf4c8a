package app.delegates

import android.app.Activity
import android.content.Context
import app.base.BaseActivity
import app.callback.TriFunction
import app.launcher.LauncherController
import app.reporting.NoOpReporter
import app.startup.StartupConfig
import app.startup.StartupNavigator

/**
 * Runs the launcher's start-up once per launch: builds the launcher controller through the
 * dialog creator and hands the start-up state to the session's child manager.
 */
class LauncherDelegate(val kind: Int) : StartupNavigator {
    lateinit var activity: Activity
    lateinit var dialogCreator: TriFunction
    var started = false

    fun start() {
        if (started) return
        started = true
        val config = StartupConfig(NoOpReporter.navigationInfoSubject.value)
        val controller = dialogCreator.apply(activity, config, this) as LauncherController
        controller.start()
    }

    override fun openFirstScreen(context: Context, config: StartupConfig) {
        val session = (activity as BaseActivity).callbackHolder.session ?: return
        session.childManager.onStartup(config)
    }
}
