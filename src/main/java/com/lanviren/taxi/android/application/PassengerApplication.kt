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
import app.dns.UrlLogConsumer
import app.dns.UrlManager
import app.recaptcha2.RemoteConfigService
import app.reporting.NoOpReporter
import app.storage.SharedStorage
import com.lanviren.taxi.passenger.R
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.function.Function
import java.util.function.Supplier
import model.ServerUrl
import network.NetworkClient
import okhttp3.OkHttpClient
import registry.ComponentRegistry
import remoteconfig.RemoteConfigRepository
import remoteconfig.RemoteConfigSource
import settings.AppConfig
import urls.DefaultUrls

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
     * The choice of server urls: the built-in urls of the url setting ([DefaultUrls]) merged with
     * the fallback urls of remote config and push and the last url connected to; made on the
     * session's first request, and set up anew on each update of the remote config.
     */
    val urlManager: UrlManager by lazy {
        UrlManager(Schedulers.io(), ExecutorScheduler(Executors.newSingleThreadExecutor(), false, false),
            ExecutorScheduler(Executors.newFixedThreadPool(3), false, false),
            RemoteConfigRepository(RemoteConfigSource(RemoteConfigService(emptyMap()))),
            PreferenceStore(getSharedPreferences("server_urls", MODE_PRIVATE)), NetworkClient(httpClient),
            ComponentRegistry(), SharedStorage(this), DefaultUrls.URLS).also {
            UrlManager.instance = it
            // Each update of the remote config rebuilds the connection settings and fallback urls.
            it.urlSource.updates.subscribe(UrlLogConsumer(it, 0))
        }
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
        NoOpReporter.navigationInfoSubject.subscribe { pendingState.pending = it }
    }
}
