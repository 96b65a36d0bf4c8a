package com.lanviren.taxi.passenger.view

import app.coroutine.UiCallback
import app.passenger.ui.DynamicPaddingsAction
import app.passenger.ui.PassengerMainViewProvider
import helper.ActivityHelper
import toolbar.ToolbarHelper
import sizing.SizeAnimator
import actions.ActivityAction
import app.click.ClickListener
import android.os.Build
import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView
import main.MapCallbackOwner
import map.MapCallback
import app.base.BaseActivity
import app.base.BaseMapFragment
import app.di.AppModules
import app.screen.ViewContext
import app.services.AppServices
import dependencies.AppDependencies
import di.ScreenDependencies
import com.lanviren.taxi.passenger.R

class PassengerMainActivity : BaseActivity(), MapCallbackOwner, mainscreen.MainView {
	companion object {
		const val CONTENT_FLAG = 0
		/** The screen's action: opening the side menu (the menu button's action). */
		fun performAction(activity: PassengerMainActivity) = ActivityAction(activity, 17)
	}

	/**
	 * Each view is created by the provider on first access, keyed by the index passed in; the
	 * indices only select which view the provider builds.
	 */
	private val pickupView by lazy(PassengerMainViewProvider(this, 5))
	private val menuButton by lazy(PassengerMainViewProvider(this, 12))
	private val headerView by lazy(PassengerMainViewProvider(this, 10))
	private val sheetContainer by lazy(PassengerMainViewProvider(this, 2))
	val sideMenu by lazy(PassengerMainViewProvider(this, 1))
	/** The side menu as the sheet over the map that SwitchConsumer 17 collapses. */
	val bottomSheet by lazy(LazyThreadSafetyMode.NONE) { app.passenger.ui.MenuSheet(sideMenu as widgets.ItemViewHolder) }
	private val backButton by lazy(PassengerMainViewProvider(this, 0))
	val okButton = lazy(PassengerMainViewProvider(this, 4)) as Lazy<android.widget.Button>
	/** The OK button under the name the accent-shadow holders use (a ButtonClassicAccentShadow in the layout). */
	val accentButton: Lazy<android.widget.Button> get() = okButton
	private val contentView by lazy(PassengerMainViewProvider(this, 3))
	private val sheetView by lazy(PassengerMainViewProvider(this, 8))
	val mapHintListView = lazy(PassengerMainViewProvider(this, 9)) as Lazy<androidx.recyclerview.widget.RecyclerView>
	val secondaryView = lazy(PassengerMainViewProvider(this, 7)) as Lazy<android.view.View>
	private val mapFragment by lazy(PassengerMainViewProvider(this, 11))

	// The parts of the main screen that FareFunction reads (kinds 18 to 25).
	/** The screen's title. */
	@JvmField val titleLabel = lazy(LazyThreadSafetyMode.NONE) { widgets.ItemViewHolder(this, R.id.passenger_main_titleLabel) }
	/** The screen's subtitle. */
	@JvmField val subtitleLabel = lazy(LazyThreadSafetyMode.NONE) { widgets.ItemViewHolder(this, R.id.passenger_main_subtitleLabel) }
	/** The wallet balance button over the map (the order form's wallet control; the menu button keeps opening the side menu). */
	@JvmField val menuIcon = lazy(LazyThreadSafetyMode.NONE) { views.IconViewHolder(this, R.id.passenger_main_walletButton) }
	/** The panel with the pickup and destination addresses. */
	@JvmField val addressPanel = lazy(LazyThreadSafetyMode.NONE) { panels.AddressPanel(this, R.id.passenger_main_addressPanel) }
	/** The panel with the order's options. */
	@JvmField val orderPanel = lazy(LazyThreadSafetyMode.NONE) { panels.OrderPanel(this, R.id.passenger_main_orderPanel) }
	/** The panel of the address search. */
	@JvmField val searchPanel = lazy(LazyThreadSafetyMode.NONE) { panels.SearchPanel(this, R.id.passenger_main_searchPanel) }
	/** The bottom panel. */
	@JvmField val bottomPanel = lazy(LazyThreadSafetyMode.NONE) { widgets.PassengerViewModel(this, R.id.passenger_main_bottomPanel) }
	/** The list of suggested places over the map: the same list as part 8. */
	@JvmField val suggestionList = lazy(LazyThreadSafetyMode.NONE) { sheetView }

	/** The presenter of this screen: the order screen, made in [onCreate]. */
	lateinit var presenter: app.payment.OrderScreen
	/** The listeners of this screen as the presenter's main view (its side menu callback), told when it comes and goes. */
	val viewListeners = app.viewhost.ViewRegistry()
	/** Gives the presenter this screen's side menu and route controller while the screen is shown. */
	private lateinit var sideMenuCallback: app.payment.SideMenuCallback
	/** The main menu, shown on the side menu panel (made in [onCreate]). */
	lateinit var mainMenu: app.payment.MainMenuPresenter

	override fun requestMap(callback: MapCallback) {
		(mapFragment as BaseMapFragment).addMapCallback(callback)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A base class may already have called finish() during super.onCreate, so layout and view
		// setup are skipped for an activity that is going away.
		if (isFinishing) return
		ActivityHelper.setLayoutWithToolbar(this, 2131558620)
		ActivityHelper.setBackHandler(this, UiCallback(this, 8))
		toolbarHelper = ToolbarHelper(this)
		(mapFragment as BaseMapFragment).bindImageView(findViewById<ImageView>(2131362331))
		val menu = findViewById<ImageButton>(2131362332)
		menu.setOnClickListener(ClickListener(ActivityAction(this, 17)))
		val back = findViewById<ImageView>(2131362328)
		// With auto-mirroring on, the back arrow flips in right-to-left layouts so it keeps
		// pointing toward the start edge.
		back.drawable.isAutoMirrored = true
		val minHeight = resources.getDimensionPixelOffset(R.dimen.sheet_min_height)
		val maxRadius = resources.getDimensionPixelSize(R.dimen.sheet_radius)
		// The map fragment's padding is driven by the sheet size, with one action for the corner
		// radius and one for the minimum height.
		SizeAnimator.attach(
			mapFragment as BaseMapFragment,
			maxRadius,
			DynamicPaddingsAction(this, maxRadius, 0),
			DynamicPaddingsAction(this, minHeight, 1)
		)
		// The order screen is made with the side screens' dependencies in this screen's context and
		// injected from a component of the app graph; its view is the order form
		// (wallet.presenter.WalletPresenter, any kind but 0) over this activity's parts.
		// The session starts with the passenger's settings and features as the backend keeps them
		// (the summary's fares, the account's settings that the order's screens read).
		(application as com.lanviren.taxi.android.application.PassengerApplication).backendSession.loadSettings()
		val viewContext = ViewContext(this)
		presenter = app.payment.OrderScreen(ScreenDependencies(AppServices(AppModules { viewContext })))
		presenter.host.component = components.ScreenComponent.forActivity(screenGraph(), this)
		presenter.hostView = wallet.presenter.WalletPresenter(AppDependencies(null, null, null, null, this), 1)
		host(presenter, viewContext)
		sideMenuCallback = app.payment.SideMenuCallback(presenter, viewListeners)
		// The main menu is built from its scope (the app graph's account and cards, the screen's
		// preferences, and the repository that opens its screens from here) and shown on the side
		// menu panel, which the menu button opens.
		val menuContext = app.core.ScreenContext(AppServices(AppModules { viewContext }))
		val menuScreens = app.factory.CardRepository(this)
		menuContext.component.presenterComponent = app.mainmenu.MainMenuScope.forActivity(screenGraph(), this, menuScreens)
		menuContext.component.appConfig = (application as com.lanviren.taxi.android.application.PassengerApplication).backendSession.account
		// Its owner screen (whose child screens the menu's are) would be a presenter of the
		// BasePresenter kind; the order screen is not one, so the menu's screens have no owner.
		mainMenu = app.payment.MainMenuPresenter(menuContext, null)
		val menuFeature = mainMenu.setUp(menuContext.component.presenterComponent.uiContext()) as app.mainmenu.MenuFeature
		mainMenu.hostView = app.mainmenu.MainMenuView(viewContext, this,
			(sideMenu as widgets.ItemViewHolder).view as android.view.ViewGroup, menuFeature)
		mainMenu.attachView(viewContext) { bottomSheet.collapse() }
		// Back closes the open side menu before it leaves the screen.
		onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				if ((sideMenu as widgets.ItemViewHolder).view.visibility == android.view.View.VISIBLE) return bottomSheet.collapse()
				isEnabled = false
				onBackPressedDispatcher.onBackPressed()
				isEnabled = true
			}
		})
		locationGate = openLocationGate(viewContext)
	}

	/**
	 * The location gate while it is open: it asks for what location needs (the permission's info
	 * dialog, whose OK asks for the permission, then the features dialog) and closes once all is there.
	 */
	var locationGate: app.handlers.LocationFeatureScreen? = null

	private fun openLocationGate(viewContext: ViewContext): app.handlers.LocationFeatureScreen {
		val services = AppServices(AppModules { viewContext })
		services.permissionChecker = app.data.AppLifecycle(this)
		services.deviceState = (application as com.lanviren.taxi.android.application.PassengerApplication).sharedStorage
		services.navigator = app.navigation.Navigator { startActivity(it as android.content.Intent) }
		lateinit var gate: app.handlers.LocationFeatureScreen
		gate = app.handlers.LocationFeatureScreen(ScreenDependencies(services)) { closeLocationGate(gate) }
		gate.texts.put("locationPermissionTitle", getString(R.string.location_permission_title))
			.put("locationPermissionMessage", getString(R.string.location_permission_message))
			.put("locationPermissionDetails", getString(R.string.location_permission_details))
			.put("okButton", getString(R.string.location_ok))
			.put("enableLocationButton", getString(R.string.location_enable))
			.put("cancelButton", getString(R.string.location_cancel))
		gate.navigation.dialogs.display = java.util.function.Consumer { showGateDialog(gate, it) }
		return gate
	}

	/** Shows a dialog of the gate: its info message, or the features dialog (enable and cancel); a press goes to the gate. */
	private fun showGateDialog(gate: app.handlers.LocationFeatureScreen, request: app.handlers.DialogRequest) {
		val features = request.content as? app.features.LocationFeaturesDialog
		@Suppress("UNCHECKED_CAST")
		val buttons = if (features != null) listOf(features.enableButton, features.cancelButton) else request.buttons as List<app.ui.DialogButton>
		val builder = android.app.AlertDialog.Builder(this).setCancelable(false)
			.setTitle(request.title ?: getString(R.string.location_features_title))
			.setMessage(request.message ?: getString(R.string.location_features_message))
		var shown: app.widget.AppDialog? = null
		builder.setPositiveButton(buttons[0].text) { _, _ -> gate.onDialogButtonClicked(request.id, buttons[0], shown) }
		if (buttons.size > 1) builder.setNegativeButton(buttons[1].text) { _, _ -> gate.onDialogButtonClicked(request.id, buttons[1], shown) }
		shown = app.widget.AppDialog(builder.show())
		request.dialog = shown
	}

	private fun closeLocationGate(gate: app.handlers.LocationFeatureScreen) {
		if (locationGate !== gate) return
		locationGate = null
		gate.onStop()
		gate.dismissDialogs()
		gate.destroy()
	}

	override fun onStart() {
		super.onStart()
		if (!::presenter.isInitialized) return
		// The side menu callback leaves the listeners when the view goes (onStop), and joins them again here.
		viewListeners.register(true, sideMenuCallback)
		viewListeners.attach(this)
		mainMenu.onStart()
		// The navigation info the app was opened with (a notification's extras) is read here, once
		// signed in: its reader takes it from the app's pending state and the order screen acts on it.
		val navigation = app.order4.OrderSessionHolder((application as com.lanviren.taxi.android.application.PassengerApplication).pendingState, null)
		navigationReader = navigation.observe().subscribe(app.payment.CheckoutEventConsumer(presenter, 19), app.state2.StateCallback(navigation, 12))
		// The device's location monitor runs while the screen is shown: each fix goes to the order
		// screen's session as the user's location (the pickup of a new order, the picked point).
		val monitor = (application as com.lanviren.taxi.android.application.PassengerApplication).locationMonitor
		monitor.attachCallback(locationCallback)
		monitor.startLocationUpdates(false)
		// The gate checks again each time the screen is shown (back from the settings, say).
		locationGate?.let {
			it.onStart()
			it.locationChecker.refreshPermissions()
		}
	}

	/** Reads the navigation info the app was opened with while the screen is shown (onStart to onStop). */
	private var navigationReader: io.reactivex.rxjava3.disposables.Disposable? = null

	/** Takes the device's fixes into the order screen's session as the user's locations. */
	private val locationCallback = tracking.UpdateCallback { fix ->
		presenter.session().locationUpdates.onNext(app.domain.ResultItem(fix.latitude, fix.longitude).also {
			it.accuracy = fix.accuracy
			it.timestamp = System.currentTimeMillis()
		})
	}

	override fun onDestroy() {
		if (::mainMenu.isInitialized) mainMenu.destroy()
		locationGate?.let {
			locationGate = null
			it.dismissDialogs()
			it.destroy()
		}
		super.onDestroy()
	}

	override fun onStop() {
		if (::presenter.isInitialized) {
			navigationReader?.dispose()
			viewListeners.detach()
			// The monitor stops unless the next screen has taken it over already.
			val monitor = (application as com.lanviren.taxi.android.application.PassengerApplication).locationMonitor
			if (monitor.updateCallback === locationCallback) monitor.stopLocationUpdates()
			locationGate?.onStop()
		}
		super.onStop()
	}

	override fun onBackPressed() {
		// On Android 12 and later the task is moved to the back instead of finishing the activity,
		// unless the side menu is open, which back collapses first
		if (Build.VERSION.SDK_INT >= 31 && (sideMenu as widgets.ItemViewHolder).view.visibility != android.view.View.VISIBLE) {
			// Passing true moves the task to the back even if this is not the task's root
			// activity.
			moveTaskToBack(true)
		} else {
			super.onBackPressed()
		}
	}
}
