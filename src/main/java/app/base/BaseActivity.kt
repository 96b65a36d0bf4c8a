package app.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.core2.TagLogger
import app.factory.ScreenOpener
import com.lanviren.taxi.android.application.PassengerApplication
import io.reactivex.rxjava3.core.Completable
import order.ConfirmPaymentRequest
import app.transition.TransitionAnim
import com.lanviren.taxi.passenger.view.PassengerMainActivity
import java.util.function.Consumer
import passenger.PassengerNavigator
import presenter.BasePresenter
import toolbar.ToolbarHelper

/**
 * Base of the app's activities: attaches each activity to the application session through its
 * callback holder, and keeps the activity's logger and its screen transition. Each activity is
 * the navigator of its presenters: it opens the next screens, passing them their transition.
 */
open class BaseActivity : AppCompatActivity(), PassengerNavigator, core.AppContext, cards.PaymentContext {
    var callbackHolder = ActivityCallbackHolder(this)
    val logger: TagLogger = TagLogger.forObject(this)
    var transition = TransitionAnim.DEFAULT_SYSTEM
        private set

    /** The helper of the toolbar in the activity's layout, set by activities that have one. */
    var toolbarHelper: ToolbarHelper? = null

    /** The activity's message bar, made when it is first needed. */
    @JvmField
    val messageBar: Lazy<app.ui.MessageBarContainer> = lazy(LazyThreadSafetyMode.NONE) { app.ui.MessageBarContainer(this) }

    /** The toolbar of the activity's layout (its helper), or null when the activity has none. */
    fun getToolbar(): ToolbarHelper? = toolbarHelper

    fun setTransition(transition: TransitionAnim) {
        this.transition = transition
    }

    /** The action of the screen's back button: handled as a press of the system back button. */
    fun backButton(): Runnable = Runnable { onBackPressedDispatcher.onBackPressed() }

    /**
     * The view with the id, typed as the caller asks (null when the layout has none), as in the
     * Java API: the app's activities look up the views of their own layouts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<View>(id) as T

    /**
     * Runs the command with this activity on the main thread (callers may be on another thread,
     * such as a web page's script); skipped when the activity is finishing by then.
     */
    fun runCommand(command: Consumer<in BaseActivity>) {
        runOnUiThread {
            if (!isFinishing) command.accept(this)
        }
    }

    private val mainHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

    override fun getHandler(): Handler = mainHandler

    override fun close(presenter: BasePresenter) {
        // A presenter made by the screen that opened another one names the opener as its host:
        // the screen that shows the presenter is the one that finishes.
        (shownBy.remove(presenter) ?: this).finish()
    }

    /**
     * The graph a screen's presenter is injected from: a child of the app graph built on this
     * screen's application, whose module holds the screen's own bindings.
     */
    fun screenGraph(module: com.google.firebase.messaging.q_2 = com.google.firebase.messaging.q_2()): app.dagger.AppComponent =
        app.dagger.AppComponent(app.data.DataModule(), app.localization.LocalizedStrings(0), app.parent.LocalizationFactory(),
            app.dagger.AppComponent(app.modules.BatteryOptimizationCheck(), app.modules.ModuleSource(), app.instance.AppInstance(applicationContext)),
            null, null, module)

    /**
     * The presenter that the opening screen made for this one, waiting under the request code
     * this screen was opened with (once; null when none waits); its close finishes this screen.
     */
    fun takeScreen(): Any? {
        val screen = ScreenOpener.takeScreen(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        if (screen is BasePresenter) shownBy[screen] = this
        return screen
    }

    /**
     * As [takeScreen], for a screen that a presenter's [handlers.ChildLauncher] may have launched:
     * the child waiting under this screen's request code, else the presenter the opener made.
     */
    fun takeChildScreen(): Any? {
        val child = handlers.ChildLauncher.takeChild(intent.getIntExtra(EXTRA_REQUEST_CODE, 0)) ?: return takeScreen()
        if (child is BasePresenter) shownBy[child] = this
        return child
    }

    /** The presenter that this screen shows ([host]): it starts with the screen and ends with it. */
    var hostedPresenter: app.handlers.ScreenPresenter? = null

    /**
     * Shows [presenter] on this screen (its view made in [viewContext]; its close finishes the
     * screen), and has it start with the screen and end with it. Gives the presenter's view.
     */
    fun host(presenter: app.handlers.ScreenPresenter, viewContext: app.screen.ViewContext = app.screen.ViewContext(this)): app.view.ScreenView {
        hostedPresenter = presenter
        return presenter.attachView(viewContext) { finish() }
    }

    override fun onStart() {
        super.onStart()
        hostedPresenter?.onStart()
        locationFeed?.let {
            val monitor = (application as com.lanviren.taxi.android.application.PassengerApplication).locationMonitor
            monitor.attachCallback(it)
            monitor.startLocationUpdates(false)
        }
    }

    /** Takes the device's fixes into this screen's session store while it is shown ([feedLocation]); null when none. */
    var locationFeed: tracking.UpdateCallback? = null

    /**
     * While this screen is shown, the app's location monitor feeds [session] (a session store):
     * each fix replaces its state with one whose located result (lastLocation) is the fix.
     */
    fun feedLocation(session: app.bootstrap.StateRepository) {
        locationFeed = tracking.UpdateCallback { fix -> session.update(locatedAt(fix.latitude, fix.longitude)) }
    }

    override fun onStop() {
        val monitor = (application as? com.lanviren.taxi.android.application.PassengerApplication)?.locationMonitor
        // The monitor stops unless another screen has taken it over already.
        if (locationFeed != null && monitor?.updateCallback === locationFeed) monitor?.stopLocationUpdates()
        super.onStop()
    }

    override fun onDestroy() {
        hostedPresenter?.destroy()
        shownBy.values.removeIf { it === this }
        super.onDestroy()
    }

    override fun startScreen(screen: Class<*>, requestCode: Int, transition: TransitionAnim) {
        val intent = Intent(this, screen)
            .putExtra(EXTRA_TRANSITION, transition.name)
            .putExtra(EXTRA_REQUEST_CODE, requestCode)
        startActivityForResult(intent, requestCode)
    }

    /**
     * A screen opened for its answer closed: its answer (the [EXTRA_ANSWER] it set, or true when it
     * finished with none; nothing when it was cancelled) goes to the step waiting for it.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val answer: Any? = if (resultCode == RESULT_OK) data?.extras?.get(EXTRA_ANSWER) ?: true else null
        ScreenOpener.deliver(requestCode, answer)
    }

    /** Confirms a payment whose 3DS page is done, with the backend. */
    fun confirmPayment(request: ConfirmPaymentRequest): Completable =
        (application as PassengerApplication).backendSession.send(request).ignoreElement()

    /**
     * Opens the screen of the presenter waiting under the request code: the add-card form for the
     * add-a-card step (`app.payment.PaymentSelectedEvent`), the referrals page for the promotions'
     * REFERRAL row (`app.payment.ScreenPresenter` kind 0), the payment type of an order (its
     * `app.payment.ui.PaymentMethodPresenter`, as app.factory.WalletStep 15 opens it: the
     * not-enough-funds page's change of payment), else the main screen.
     */
    override fun startDefaultScreen(requestCode: Int, transition: TransitionAnim) {
        val waiting = handlers.ChildLauncher.peekChild(requestCode) ?: ScreenOpener.peekScreen(requestCode)
        val screen = if (waiting is app.payment.PaymentSelectedEvent)
            com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity::class.java
        else if (waiting is app.payment.ScreenPresenter && waiting.kind == 0)
            com.lanviren.taxi.passenger.view.CustomerReferralsActivity::class.java
        else if (waiting is app.payment.ui.PaymentMethodPresenter)
            com.lanviren.taxi.passenger.view.PassengerSelectPaymentActivity::class.java
        else PassengerMainActivity::class.java
        startScreen(screen, requestCode, transition)
    }

    /** The app's permissions that asked through this activity ([app.data.AppLifecycle.request]): they take the answers. */
    var permissionChecker: app.data.AppLifecycle? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionChecker?.onRequestPermissionsResult(requestCode, grantResults)
        // The app's permissions take the answer too: the location monitor waits for their lifecycle.
        val appPermissions = (application as? PassengerApplication)?.permissions
        if (appPermissions !== permissionChecker) appPermissions?.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.getStringExtra(EXTRA_TRANSITION)?.let { transition = TransitionAnim.valueOf(it) }
        callbackHolder.attach(this, savedInstanceState)
    }

    companion object {
        /** A session state whose located result (lastLocation) is the point of a fix. */
        @JvmStatic
        fun locatedAt(latitude: Double, longitude: Double) = app.session.SessionState().also { it.data.lastLocation = model.LocationInfo().also { point ->
            point.latitude = latitude
            point.longitude = longitude
        } }

        /** The extra that carries the transition a screen was opened with. */
        const val EXTRA_TRANSITION = "app.base.transition"

        /** The extra that carries the request code a screen was opened under (its presenter waits in ScreenOpener under it). */
        const val EXTRA_REQUEST_CODE = "app.base.requestCode"

        /** The extra that carries a screen's answer to the screen that opened it. */
        const val EXTRA_ANSWER = "app.base.answer"

        /** The screen that shows each presenter taken with [takeScreen], while it does. */
        private val shownBy = java.util.concurrent.ConcurrentHashMap<BasePresenter, BaseActivity>()
    }

    /** The screen model bound to this activity's views: set when a model binds them (BaseScreenModel.bindViews). */
    var viewModel: Any? = null

    /** The screen model bound to this activity's views (the same as viewModel). */
    fun getScreenModel(): Any? = viewModel

    /** The screen model bound to this activity's views (the same as viewModel; FareFunction kind 17 reads it). */
    fun screen(): Any? = viewModel

    /** The dependency scope of this activity's screens; a plain activity has none (main.MainActivity has one). */
    open fun getComponent(): Any? = null
}
