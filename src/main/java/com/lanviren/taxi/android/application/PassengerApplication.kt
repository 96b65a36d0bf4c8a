package com.lanviren.taxi.android.application

import android.app.Application
import api.BackendConnection
import remote.OrdersBackend
import remote.OrderChats
import session.AuthSession
import session.FirebaseSession
import api.WireMessages
import app.bootstrap.PendingState
import app.bootstrap.PreferenceStore
import app.config.Feature
import app.connection.AnalyticsConfigurator
import app.connection.CoreServicePlugin
import app.connection.PushUrlsCleanerPlugin
import app.connection.RemoteConfigFetchScheduler
import app.connection.SessionStartPlugin
import app.dagger.AppComponent
import app.device.DeviceInfoProvider
import app.dns.UrlManager
import app.inject.Provider
import app.instance.AppInstance
import app.localization.LocalizationComponent
import app.modules.BatteryOptimizationCheck
import app.modules.ModuleSource
import app.recaptcha2.CaptchaComponent
import app.recaptcha2.ComponentFactory
import app.recaptcha2.ComponentRegistry
import app.reporting.NoOpReporter
import app.storage.SharedStorage
import com.lanviren.taxi.passenger.R
import context.AppContext
import java.util.function.Function
import java.util.function.Supplier
import model.ServerUrl
import network.NetworkClient
import okhttp3.OkHttpClient
import plugin.Plugin
import remoteconfig.RemoteConfigRepository
import settings.AppConfig
import threading.MainHandler
import urls.UrlDefaults

/**
 * The application class: holds the session with its child manager, the registry of the
 * activities' callback holders, the pending launch navigation and the session with the backend,
 * and sets the app's name as the feature the launcher shows.
 */
class PassengerApplication : Application() {
    val session = AppSession(AndroidChildManager())
    private val callbackRegistry = CallbackRegistry()

    /** The app config and the navigation of the latest launch intent, until a screen acts on it. */
    val pendingState = PendingState(AppConfig())

    /** The session with the backend; its requests go to the server urls that [urlManager] picks. */
    val backendSession = FirebaseSession()

    /** The user's sign-in over the backend session: who is signed in (nobody until a sign-in goes through). */
    val authSession = AuthSession(backendSession)

    /** The passenger's active orders, followed from the session's traffic. */
    val activeOrders = OrdersBackend(backendSession)

    /** The passenger's wallets, as the backend keeps them (the wallet screens and the main screen read them). */
    val wallets = app.walletdata.WalletStore(backendSession)

    /** The passenger's coupons, as the backend keeps them, and the coupons chosen for the orders (the trip and coupons screens share them). */
    val coupons = app.coupons.CouponRepository(backendSession)
    /** The chats of the active orders: the driver's messages go into the app's chat message cache. */
    val orderChats = OrderChats(backendSession, activeOrders, Supplier { chatmodule.ChatComponent.sharedMessageCache(this) })

    private val httpClient = OkHttpClient()

    /** The app's device permissions: its lifecycle completes once the fine location permission is held. */
    val permissions by lazy { app.data.AppLifecycle(this) }

    /**
     * The device's location monitor, made by the connection component's factory (ComponentFactory 5)
     * over the application context and the permissions' lifecycle; the main screen starts it.
     */
    val locationMonitor: location3.ReadinessMonitor by lazy {
        val module = app.recaptcha2.ComponentRegistry.ContextModule(this, null, null, app.inject.Provider { permissions })
        app.recaptcha2.ComponentFactory(app.recaptcha2.ComponentRegistry(null, null, null, null, module, null), 5)
            .get() as location3.ReadinessMonitor
    }

    /**
     * The app's config store: the url manager's last url and push urls, the remote config's flags
     * and the finished orders (the "server_urls" preferences).
     */
    val configStore by lazy { PreferenceStore(getSharedPreferences("server_urls", MODE_PRIVATE)) }

    /** The connection component's services that the plugins use, made by its factory over the config store and performance traces. */
    private val components: ComponentRegistry by lazy {
        ComponentRegistry(null, null, Provider { performance }, null, ComponentRegistry.ContextModule(this, null, null, null), Provider { configStore })
    }

    /** The app's performance traces (ComponentFactory 4), which time the remote config's fetches. */
    val performance by lazy { ComponentFactory(components, 4).get() as CaptchaComponent }

    /** The app's remote config (ComponentFactory 3): the Firebase stand-in's values, its fetcher and its flags in the config store. */
    val remoteConfig by lazy { ComponentFactory(components, 3).get() as RemoteConfigRepository }

    /** The analytics user properties and device attributes of this install (ComponentFactory 9). */
    val deviceInfo by lazy { ComponentFactory(components, 9).get() as DeviceInfoProvider }

    /** The device's state as the app shares it (network, VPN, location services). */
    val sharedStorage by lazy { SharedStorage(this) }

    /** The app's root graph: its providers give the plugins the objects above. */
    val appGraph by lazy { AppComponent(BatteryOptimizationCheck(), ModuleSource(), AppInstance(this)) }

    /** What the app's plugins attach to: the backend session, the device info and remote config, the config store, the main thread. */
    val appContext by lazy {
        AppContext(backendSession, AppContext.Providers(Provider { deviceInfo }, Provider { remoteConfig }), configStore, MainHandler())
    }

    /** The starter of the url manager, attached on the session's first request (when the url setting is read). */
    private val coreService = CoreServicePlugin()

    /**
     * The plugins attached at the app's start, in order: those that follow the remote config's
     * updates before the fetch scheduler, whose first fetch may bring one.
     */
    val plugins: List<Plugin> = listOf(AnalyticsConfigurator(), PushUrlsCleanerPlugin(), SessionStartPlugin(0),
        SessionStartPlugin(1), RemoteConfigFetchScheduler())

    /**
     * The choice of server urls: the one that [CoreServicePlugin] starts on the session's first
     * request (the built-in urls of the url setting, [urls.DefaultUrls], merged with the fallback
     * urls of remote config and push and the last url connected to).
     */
    val urlManager: UrlManager
        @Synchronized get() {
            if (coreService.service == null) coreService.attach(appContext)
            return UrlManager.instance
        }

    private val backendConnection by lazy {
        BackendConnection(httpClient, Supplier { urlManager.selectUrls().filterIsInstance<ServerUrl>() },
            WireMessages.REGISTRY, urlManager)
    }

    fun callbackRegistry(): CallbackRegistry = callbackRegistry

    override fun onCreate() {
        super.onCreate()
        config.perf.LocalPrefsStore.application = this
        Feature.instance = Feature(getString(R.string.app_name))
        backendSession.transport = Function { request -> backendConnection.apply(request) }
        // The launcher publishes the navigation info of each launch intent (deep link or push).
        NoOpReporter.navigationInfoSubject.subscribe {
            pendingState.pending = it
            // Its reader, when the main screen is shown already, takes it at once.
            pendingState.config.notifyChanged()
        }
        backendSession.component = LocalizationComponent(null, null, null).also {
            it.eventSinkProvider = Supplier { NetworkClient(httpClient) }
            it.appComponent = appGraph
        }
        plugins.forEach { it.attach(appContext) }
    }

    /** The emulated process ends (never on a device): the plugins stop; the process-wide url manager and urls go with it. */
    override fun onTerminate() {
        plugins.asReversed().forEach { it.detach(appContext) }
        UrlManager.instance = null
        UrlManager.INSTANCE = null
        UrlDefaults.instance.urls = null
        NoOpReporter.navigationInfoSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
        NoOpReporter.lastIntent = null
        super.onTerminate()
    }
}
