/*
 * Runs the app's entry screen. onCreate builds a LauncherDelegate bound to this activity; when the
 * launch intent is anything other than a lone MAIN/LAUNCHER intent, it also relaunches itself in a
 * fresh task. It then shows the startup logo, sets up AppsFlyer when a dev key is configured,
 * starts a background task, and publishes the parameters of a new launch intent as navigation
 * info. onResume rebuilds the callback holder in lock-task mode when no live callback exists, then
 * starts the delegate. onPostResume and onActivityResult hand results to the delegate, and
 * onDestroy releases the holder.
 */
package com.lanviren.taxi.passenger.view

import app.launcher.LauncherScreen
import app.handlers.ScreenHandler
import app.core.BackgroundTask
import app.core.SystemBars
import app.delegates.LauncherDelegate
import app.fensatix.FensaTixCallback
import app.analytics.AnalyticsHost
import app.reporting.NoOpReporter
import app.prefs.PreferencesProvider
import app.text.Strings
import app.config.Feature
import app.installer.DelegateCallback
import navigation.NavigationInfo
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.widget.TextView
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.internal.Preconditions
import com.lanviren.taxi.android.application.AndroidChildManager
import com.lanviren.taxi.passenger.R
import app.base.ActivityCallbackHolder
import app.base.BaseActivity
import app.bootstrap2.ScreenSetup
import app.transition.TransitionAnim

class PassengerLauncherActivity : BaseActivity(), LauncherScreen {
    /**
     * Assigned in onCreate, and every other callback here reads it, so any of them running before
     * that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var launcherDelegate: LauncherDelegate

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val launcherDelegate = launcherDelegate
        // Only an OK result for request code 1024 restarts the delegate; any other result goes
        // straight to the superclass.
        if (requestCode == 1024 && resultCode == RESULT_OK) {
            launcherDelegate.start()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    public override fun onBackPressed() {
        // From Android 12 the task is moved to the background instead of finishing the activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The task goes to the background with this activity still alive, so a later launch
            // resumes it instead of recreating it.
            moveTaskToBack(true)
        } else super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val dialogCreator = FensaTixCallback(16)
        val launcherDelegate = LauncherDelegate(0)
        launcherDelegate.activity = this
        launcherDelegate.dialogCreator = dialogCreator

        val intent = intent
        val categories = intent.categories
        // Passes only for ACTION_MAIN with exactly one category, CATEGORY_LAUNCHER; for example,
        // MAIN with both LAUNCHER and DEFAULT takes the relaunch path.
        if (Intent.ACTION_MAIN != intent.action
                || categories == null
                || categories.size != 1
                || !categories.contains(Intent.CATEGORY_LAUNCHER)) {
            Log.w(
                    toString(),
                    "$javaClass is standard activity but with single task launch mode behavior. Start the activity only with ACTION_MAIN action and category CATEGORY_LAUNCHER. Restarting activity...")
            setTransition(TransitionAnim.DEFAULT_SYSTEM)
            // Always false, the activity is not finished here
            if ((Unit as Unit?) == null) finish()
            val newIntent = Intent(applicationContext, javaClass)
            newIntent.action = Intent.ACTION_MAIN
            // CLEAR_TASK together with NEW_TASK starts the copy in a fresh task with the existing
            // activities cleared, and NEW_TASK is needed because the start comes from the
            // application context.
            newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            newIntent.addCategory(Intent.CATEGORY_LAUNCHER)

            // Copy data and extras to new intent
            newIntent.data = intent.data
            val extras = intent.extras
            if (extras != null) newIntent.putExtras(extras)

            applicationContext.startActivity(newIntent)
        }
        this.launcherDelegate = launcherDelegate
        super.onCreate(savedInstanceState)

        val act = this.launcherDelegate.activity as BaseActivity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val primaryVariant = TypedValue()
            // Light system bars are requested when the resolved isLightTheme attribute has nonzero
            // data.
            act.theme.resolveAttribute(R.attr.isLightTheme, primaryVariant, true)
            SystemBars.setLightBars(act, primaryVariant.data != 0)
        }
        if (!act.isFinishing) {
            (act.callbackHolder.session.childManager as AndroidChildManager).currentActivity = act

            ScreenSetup.inflateLayout(act, R.layout.layout_container_startup_logo)

            val appNameView = act.findViewById<TextView>(R.id.tvAppName)
            // The feature value must be a String, or this cast throws.
            appNameView.text = Feature.instance.value as String
        }

        val appsFlyerKey = act.getString(R.string.appsflyer_dev_key)
        val application = act.application
        val applicationContext = act.applicationContext
        // All AppsFlyer setup and event logging is skipped when the dev key is blank.
        if (!Strings.isBlank(appsFlyerKey)) {
            AnalyticsHost.appsFlyerEnabled = true
            AppsFlyerLib.getInstance().init(appsFlyerKey, null, applicationContext)
            AppsFlyerLib.getInstance().start(application)
            val preferences = PreferencesProvider.getPreferences(applicationContext)
            // A fresh install has neither tag, so both default to true; the first-launch event is
            // logged and the string tag becomes "false", which makes every later launch skip it.
            // If the string tag still reads "true" but the boolean tag is false, the boolean tag
            // is removed and the string tag is set to "false" without logging.
            var firstLaunch = "true" == preferences.getString("appsflyer_first_launch_tag", "true")
            if (firstLaunch) {
                firstLaunch = preferences.getBoolean("appsflyer_first_launch_storage_tag", true)
                if (!firstLaunch) {
                    preferences.edit().remove("appsflyer_first_launch_storage_tag")
                            .putString("appsflyer_first_launch_tag", "false").apply()
                }
            }
            if (firstLaunch) {
                AppsFlyerLib.getInstance().logEvent(applicationContext, "First launch", null)
                preferences.edit().putString("appsflyer_first_launch_tag", "false").apply()
            }
            // Logged on every launch that has a dev key, first or not.
            AppsFlyerLib.getInstance().logEvent(applicationContext, "Launch session started", null)
        }

        val task = BackgroundTask(act.applicationContext, 0)
        // Runs on a plain new thread that is not tied to this activity's lifecycle.
        Thread(task).start()

        // Publish the parameters of a new launch intent as navigation info
        val launchActivityIntent = act.intent
        if (launchActivityIntent != null) {
            // The comparison is by identity, so the same intent object is published at most once,
            // even if onCreate runs again with it.
            if (launchActivityIntent !== NoOpReporter.lastIntent) {
                NoOpReporter.lastIntent = launchActivityIntent
                val action = launchActivityIntent.action
                val intentCategories = launchActivityIntent.categories ?: emptySet()
                // An intent with no categories passes containsAll, because the empty set is used
                // in place of null.
                if (action != null
                        && NoOpReporter.supportedActions.contains(action)
                        && NoOpReporter.supportedCategories.containsAll(intentCategories)) {
                    val data = launchActivityIntent.data
                    val subject = NoOpReporter.navigationInfoSubject
                    if (data != null) {
                        // A URI ending in ?a=1&b=2 yields {a=1, b=2}; a URI with no query
                        // publishes nothing.
                        val params = data.queryParameterNames.associateWith { data.getQueryParameter(it) }
                        if (params.isNotEmpty()) {
                            subject.onNext(NavigationInfo(params))
                        }
                    } else {
                        val extras = launchActivityIntent.extras
                        if (extras != null) {
                            // Extras are read only when the intent has no data URI; a null extra
                            // value becomes an empty string.
                            val params = extras.keySet()
                                    .associateWith { extras.get(it)?.toString() ?: "" }
                                    .toMutableMap()
                            if (params.isNotEmpty()) {
                                // A DeliveryUrl extra also adds NAVIGATION_INFO_TYPE =
                                // DELIVERY_ORDER_TYPE to the same map.
                                if (params.containsKey("DeliveryUrl")) {
                                    params["NAVIGATION_INFO_TYPE"] = "DELIVERY_ORDER_TYPE"
                                }
                                subject.onNext(NavigationInfo(params))
                            }
                        }
                    }
                }
            }
        }
    }

    public override fun onDestroy() {
        val launcherDelegate = launcherDelegate
        val act: BaseActivity = launcherDelegate.activity as BaseActivity
        // The holder is released on every destroy, including configuration changes.
        act.callbackHolder.release()
        if (act.isFinishing) {
            // Cleared only when finishing, so a recreated activity keeps the delegate's started
            // state.
            launcherDelegate.started = false
        }
        super.onDestroy()
    }

    public override fun onPostResume() {
        super.onPostResume()

        val launcherDelegate = launcherDelegate
        val gpsAvailabilityResult = DelegateCallback(launcherDelegate, 14)
        val act = launcherDelegate.activity as BaseActivity
        // Throws when the activity is null or when this runs off the main thread.
        Preconditions.checkNotNull(act, "Context must not be null")
        Preconditions.checkMainThread("Must be called on the UI thread")
        // Hands the Play services availability result code to the delegate callback made on this
        // delegate.
        gpsAvailabilityResult.accept(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(act))
    }

    public override fun onResume() {
        super.onResume()

        val launcherDelegate = launcherDelegate
        val act: BaseActivity = launcherDelegate.activity as BaseActivity

        // The recovery runs only when the holder has no callback, or when its ScreenHandler is
        // detached.
        if (act.callbackHolder.getCallback().isEmpty()
                || (act.callbackHolder.getCallback().get() as ScreenHandler).isDetached) {
            // if it's launching (no active callback) or the callback is detached
            if (!act.isFinishing) {
                val wasLocked: Boolean
                val am = act.getSystemService(Context.ACTIVITY_SERVICE)
                        as ActivityManager
                // From API 23 the lock state comes from lockTaskModeState, where anything but NONE
                // counts as locked; older releases use isInLockTaskMode.
                wasLocked = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    am.lockTaskModeState != ActivityManager.LOCK_TASK_MODE_NONE
                }
                else {
                    am.isInLockTaskMode
                }
                // In lock-task mode, the old holder is released, its listener and session are
                // cleared, it is unregistered from the app's callback registry, and it is replaced
                // by a new holder attached to this activity; otherwise only a warning is logged.
                if (wasLocked) {
                    act.callbackHolder.release()
                    val holder = act.callbackHolder
                    val app = holder.app
                    if (app != null) {
                        holder.listener = null
                        holder.session = null
                        app.callbackRegistry().unregister(holder)
                        holder.app = null
                    }
                    act.callbackHolder = ActivityCallbackHolder(act)
                    act.callbackHolder.attach(act, null)
                }
                else {
                    act.logger.warning("Unknown state of application. LauncherActivity"
                            + " is resumed but has no any active callback.")
                }
            }
        }
        // The delegate is started on every resume, whichever branch ran above.
        launcherDelegate.start()
    }
}
