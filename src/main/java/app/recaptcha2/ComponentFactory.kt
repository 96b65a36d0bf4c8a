/*
 * Builds one kind of dependency per numeric id, so a registry can hold many instances of this
 * Supplier that differ only in id and resolve each dependency lazily. Most branches construct a
 * fresh object on every get() call from the Android Context and other suppliers in
 * ComponentRegistry; any caching is left to the caller. Several branches return plain values
 * instead, such as an elapsed-time reading, an identifier string or a URL prefix. Id 17 nests a
 * ModuleFactory with id 2, which ties the two factories together.
 */
package app.recaptcha2

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.SystemClock
import app.bootstrap.CallbackDispatcher
import app.captcha.RecaptchaPlatform
import app.common.BatteryOptimizationCheck
import configstore.ConfigStore
import app.context.ContextHolder
import app.core2.AppInfoProvider
import app.core2.SyncJob
import app.core2.TaskQueue
import crypto.RsaEncryptor
import app.notifications.ResultHandler
import shortcutapi.PermissionProvider
import app.platform.ActivityObserver
import app.data.AnalyticsHost
import app.platform.AppIdentity
import app.data.AppLifecycle
import app.platform.ClockProvider
import app.device.DeviceInfoProvider
import app.data.GoogleApiHost
import app.platform.NetworkMonitor
import app.platform.NotificationChannels
import app.device.ObserverFactory
import app.platform.PowerStateObserver
import system.TimeProvider
import app.power.PermissionChecker
import poweractions.PowerAction
import location3.ReadinessMonitor
import remoteconfig.RemoteConfigRepository
import app.reporting.NoOpReporter
import app.requirements.PermissionRequirement
import app.gms.GmsUtils as RxHelper
import app.storage.SharedStorage
import storage.StorageProvider
import app.update.ScheduledTask
import app.inject.Provider
import app.text.Strings
import io.reactivex.rxjava3.core.Observable
import java.util.function.Supplier

class ComponentFactory(
    val container: ComponentRegistry,
    val id: Int
) : Supplier<Any?> {
    override fun get(): Any? {
        when (id) {
            // Milliseconds since boot, counting deep sleep, so the value keeps rising even when
            // the wall clock is changed.
            0 -> return SystemClock.elapsedRealtime()
            1 -> {
                // Coordinator and SyncJob at id 24 draw on the same request-client, tag and key
                // suppliers.
                return Coordinator(
                    container.requestClientProvider.get() as ObserverFactory,
                    container.sharedStorage.get() as SharedStorage,
                    container.configStore.get() as ConfigStore,
                    container.tag.get() as String,
                    container.key.get() as String,
                    container.appInfoProvider.get() as AppInfoProvider
                )
            }
            2 -> {
                val context = container.contextHolder.a as Context
                var appId = context.resources.getString(2131886477)
                // Без заданного идентификатора берётся имя пакета без общего префикса
                if (Strings.isEmpty(appId)) {
                    appId = context.packageName
                    if (appId.startsWith("com.examplecorp.taxi.")) {
                        // The cut is exactly the length of the prefix checked above, and a package
                        // name without that prefix is kept whole, so the result is always android.
                        // followed by the resource value or the package name; a resource value of
                        // rider gives android.rider.
                        appId = appId.substring(21)
                    }
                }
                return "android.$appId"
            }
            3 -> {
                val context = container.contextHolder.a as Context
                // The repository reads the same captcha supplier that RecaptchaV3Client receives
                // at id 23.
                return RemoteConfigRepository(
                    CallbackDispatcher(context),
                    container.configStore.get() as ConfigStore,
                    container.performanceTracerProvider.get() as CaptchaComponent
                )
            }
            4 -> return CaptchaComponent(platform.RecaptchaPlatform(8))
            5 -> {
                // contextHolder.d supplies the AppLifecycle; the monitor gets only its completion
                // member, while GoogleApiHost at id 7 takes the whole lifecycle.
                return ReadinessMonitor(
                    container.contextHolder.a as Context,
                    ((container.contextHolder.d as Provider<*>).get() as AppLifecycle).completion
                )
            }
            6 -> return NetworkMonitor(container.contextHolder.a as Context)
            7 -> {
                return GoogleApiHost(
                    container.contextHolder.a as Context,
                    (container.contextHolder.d as Provider<*>).get() as AppLifecycle
                )
            }
            8 -> return RsaEncryptor()
            9 -> return DeviceInfoProvider(container.contextHolder.a as Context)
            10 -> return AnalyticsHost(container.contextHolder.a as Context)
            11 -> return PowerStateObserver(container.contextHolder.a as Context)
            12 -> return PermissionProvider(container.contextHolder.a as Context)
            // NoOpReporter is an object, so every call returns the same instance.
            13 -> return NoOpReporter
            14 -> {
                val context = container.contextHolder.a as Context
                // Returns the application label text, resolved through the label resource id in
                // the app's manifest entry.
                return context.getString(context.applicationInfo.labelRes)
            }
            15 -> return ResultHandler(NotificationChannels(container.contextHolder.a as Context))
            16 -> return TimeProvider(container.contextHolder.a as Context)
            // The task wraps a ModuleFactory supplier for id 2, so the ForegroundObserver is built
            // only when the task asks for it.
            17 -> return ScheduledTask(ModuleFactory(container, 2))
            18 -> return null
            19 -> {
                // contextHolder.b is passed on unchanged; the ForegroundObserver built by
                // ModuleFactory id 2 receives the same stream.
                return ActivityObserver(
                    container.contextHolder.a as Context,
                    container.contextHolder.b as Observable<*>
                )
            }
            20 -> return ContextHolder(container.contextHolder.a as Context)
            21 -> return StorageProvider(container.contextHolder.a as Context)
            22 -> {
                // Battery-optimization exemption exists only from API 23, and listOfNotNull drops
                // the null placed there on older devices, so the checker holds at most three
                // requirements.
                val context = container.contextHolder.a as Context
                // The checker gets the requirements that apply on this device.
                val checker = PermissionChecker(listOfNotNull<PermissionRequirement>(
                    if (Build.VERSION.SDK_INT >= 23) BatteryOptimizationCheck(context) else null,
                    RxHelper.resolveProvider(context, PowerAction.POWER_SAVE),
                    RxHelper.resolveProvider(context, PowerAction.AUTO_START)
                ))
                return checker
            }
            23 -> {
                // The application context is cast to Application because initClient later hands it
                // to Recaptcha.getTasksClient as an Application.
                return RecaptchaV3Client(
                    container.performanceTracerProvider.get() as CaptchaComponent,
                    RecaptchaPlatform(
                        (container.contextHolder.a as Context).applicationContext as Application?
                    )
                )
            }
            24 -> {
                return SyncJob(
                    container.requestClientProvider.get() as ObserverFactory,
                    container.tag.get() as String,
                    container.key.get() as String
                )
            }
            25 -> {
                val baseUrl = (container.contextHolder.a as Context).getString(2131886269)
                return if (baseUrl.isNullOrEmpty()) "" else "https://$baseUrl/navigate?"
            }
            26 -> return "android/passenger"
            27 -> return TaskQueue(1)
            28 -> return ClockProvider()
            else -> {
                // Any id outside 0 to 28 lands here and returns the process-wide AppIdentity,
                // created once by double-checked locking on the class object: the outer check
                // skips the lock once the instance exists, and the inner check stops two threads
                // that both passed the outer one from each creating an instance.
                val context = container.contextHolder.a as Context
                if (AppIdentity.instance == null) {
                    synchronized(AppIdentity::class.java) {
                        if (AppIdentity.instance == null) {
                            AppIdentity.instance = AppIdentity(context)
                        }
                    }
                }
                return AppIdentity.instance
            }
        }
    }
}
