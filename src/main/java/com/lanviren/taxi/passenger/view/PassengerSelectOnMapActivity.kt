package com.lanviren.taxi.passenger.view

import app.coroutine.UiCallback
import predraw.MapHost
import app.passenger.ui.PassengerSelectOnMapViewFactory
import helper.ActivityHelper
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import map.MapCallback
import androidx.core.view.OneShotPreDrawListener
import app.base.BaseActivity
import app.base.BaseMapFragment
import selectonmap.SelectOnMapHost
import androidx.core.content.ContextCompat
import app.adapter.ScreenBinding
import app.dagger.AppComponent
import app.instance.AppInstance
import app.modules.BatteryOptimizationCheck
import app.modules.ModuleSource
import app.payment.WaypointPresenter
import app.payment.WaypointPresenter2
import app.data.DataModule
import app.factory.ScreenOpener
import app.localization.LocalizedStrings
import app.marker.MapMarker
import app.marker.MarkerIcon
import app.marker.MarkerMap
import app.parent.LocalizationFactory
import app.zones.ZoneComponent
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import app.booking.events.WaypointAction
import app.booking.events.WaypointScreenEvent
import app.domain.ResultItem
import app.map.MapState
import com.google.firebase.messaging.q_2
import drivers.DriverController
import app.session.SessionState
import vehicles.VehicleIcons
import wave.WaveState
import dependencies.AppDependencies
import di.ScreenComponent
import handlers.ChildLauncher
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A point on the map. Its presenter is the [WaypointPresenter] that the address search launched
 * (route 14) under the request code this screen was opened with; it is injected from a scope whose
 * parent has the app graph's session store keys, and its screen is [ScreenBinding]'s map picker
 * (the default kind) on this activity's views.
 */
class PassengerSelectOnMapActivity : BaseActivity(), SelectOnMapHost {
	companion object {
		const val MAP_FLAG = 0

		/** The kind of [ScreenBinding] that is the map picker (any kind past the address entry's 3). */
		const val MAP_PICKER = 4

		/** The zoom level the map starts at on the point (streets and houses in view). */
		const val PICK_ZOOM = 16f
	}

	/** The presenter of this screen. */
	lateinit var presenter: WaypointPresenter

	private val logoView by lazy(PassengerSelectOnMapViewFactory(this, 7))
	private val fabView by lazy(PassengerSelectOnMapViewFactory(this, 3))
	private val addressView by lazy(PassengerSelectOnMapViewFactory(this, 0))
	private val hintView by lazy(PassengerSelectOnMapViewFactory(this, 1))
	private val cancelView by lazy(PassengerSelectOnMapViewFactory(this, 5))
	private val pinView by lazy(PassengerSelectOnMapViewFactory(this, 4))
	private val mapRoot by lazy(PassengerSelectOnMapViewFactory(this, 2))
	private val mapFragment by lazy(PassengerSelectOnMapViewFactory(this, 6))
	/**
	 * This flag is only read in onResume and is never set true in this class, so the check below
	 * runs on every resume.
	 */
	private var mapReady = false

	override fun requestMap(callback: MapCallback) {
		(mapFragment as BaseMapFragment).addMapCallback(callback)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ActivityHelper.setLayoutSimple(this, 2131558625)
		ActivityHelper.setBackHandler(this, UiCallback(this, 10))
		(mapFragment as BaseMapFragment).bindImageView(findViewById<ImageView>(2131362698))
		// The presenter was made by whoever opened this screen; without one there is no point to pick.
		val screen = takeChildScreen()
		if (screen is WaypointPresenter2) {
			showRoutePoint(screen)
			return
		}
		if (screen !is WaypointPresenter) {
			finish()
			return
		}
		presenter = screen
		val graph = AppComponent(BatteryOptimizationCheck(), ModuleSource(), AppInstance(applicationContext))
		val scheduler = Schedulers.from(ContextCompat.getMainExecutor(this))
		// The scope's parent gives the session store keys (where the last located result is kept).
		val parent = ScreenComponent(null, null)
		parent.repoHolder = graph.getSessionStoreKeys()
		val scope = ScreenComponent(parent)
		val binding = ScreenBinding(AppDependencies(null, null, null, scheduler, this), MAP_PICKER)
		binding.addressFormatter = graph.addressFormatterProvider.get() as format.AddressFormatter
		scope.screenBinding = binding
		presenter.inject(scope)
		presenter.hostView = binding
		host(presenter)
		// The map starts at the point's result (or location); where the user lets the map come to
		// rest is the point selected, looked up and shown.
		val start = presenter.waypoint?.result?.let { LatLng(it.latitude, it.longitude) }
			?: presenter.waypoint?.location?.let { LatLng(it.latitude, it.longitude) }
		requestMap { map ->
			followCamera(map, start, { presenter.stateSubject.onNext(it) }) { target, _ ->
				presenter.waypointStore.selection.onNext(target)
			}
		}
	}

	/**
	 * Follows the map's camera: the map first moves to [start] (when there is one), before its
	 * moves are listened to; while the camera moves the point is [busy], and the point where the
	 * camera comes to rest is picked ([onPick], with the map's zoom level).
	 */
	private fun followCamera(map: GoogleMap, start: LatLng?, busy: (Boolean) -> Unit, onPick: (ResultItem, Float) -> Unit) {
		if (start != null) map.moveCamera(CameraUpdateFactory.newLatLngZoom(start, PICK_ZOOM))
		map.setOnCameraMoveStartedListener { busy(true) }
		map.setOnCameraIdleListener {
			val position = map.cameraPosition
			busy(false)
			onPick(ResultItem(position.target.latitude, position.target.longitude), position.zoom)
		}
	}

	/**
	 * A point of the route editor's route ([WaypointPresenter2], route 14 through WalletStep 14):
	 * injected from a child of the app graph whose parent part is the zone locator over the app
	 * graph's city repository, and shown on [ScreenBinding]'s map picker; on the map, its driver
	 * controller's drivers and the pin of the located result are markers.
	 */
	private fun showRoutePoint(screen: WaypointPresenter2) {
		routePresenter = screen
		val root = AppComponent(BatteryOptimizationCheck(), ModuleSource(), AppInstance(applicationContext))
		// The session store keeps the device's last known location (the app's fused location client's,
		// if it has one at hand), where the presenter starts from when the route's point has none.
		val session = root.getSessionStoreKeys().repository
		val last = (application as com.lanviren.taxi.android.application.PassengerApplication).locationMonitor
			.locationClient.lastLocation.takeIf { it.isSuccessful }?.result
		if ((session.state as SessionState).data.lastLocation == null) session.update(last?.let { locatedAt(it.latitude, it.longitude) } ?: SessionState())
		val graph = AppComponent(DataModule(), LocalizedStrings(0), LocalizationFactory(), root,
			ZoneComponent(root.getCityRepository()), null, q_2())
		screen.inject(graph)
		val scheduler = Schedulers.from(ContextCompat.getMainExecutor(this))
		val binding = ScreenBinding(AppDependencies(null, null, null, scheduler, this), MAP_PICKER)
		binding.addressFormatter = graph.addressFormatterProvider.get() as format.AddressFormatter
		screen.hostView = binding
		host(screen)
		// The system back leaves as the map's own back does: without a point (EXIT).
		onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
			override fun handleOnBackPressed() = screen.onViewEvent(WaypointScreenEvent(WaypointAction.EXIT, null))
		})
		// While the map is shown, the device's location monitor feeds the session store's located
		// result (the pin below; its first answer is the device's last known location).
		feedLocation(session)
		// The map starts where the presenter does: the route's point, else the device's location.
		val start = (screen.waypoint?.location ?: (session.state as SessionState).data.lastLocation)
			?.let { LatLng(it.latitude, it.longitude) }
		requestMap { map ->
			// Each point the map comes to rest at is picked, and the map's state goes to the
			// presenter (which runs its pending move then); the presenter's moves move the camera.
			followCamera(map, start, { screen.waypointHolder.busyState.onNext(it) }) { target, zoom ->
				screen.waypointHolder.pickedWaypoints.onNext(target)
				screen.onViewEvent(WaypointScreenEvent(WaypointAction.MAP_STATE_CHANGED, MapState(target, zoom)))
			}
			screen.disposables.add(screen.waypointHolder.focusRequests().subscribe {
				map.animateCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude)))
			})
			val markers = MarkerMap(map)
			(screen.controller as DriverController).attach(markers)
			// The pin of the located result, with the wave marker drawn under it.
			val holder = screen.waypointHolder
			val pin = MapMarker(MarkerIcon(VehicleIcons.iconFor(null), 0))
			holder.pin.wave = WaveState(pin)
			screen.disposables.add(holder.pinUpdates().subscribe {
				val result = holder.pin.model
				pin.setPosition(markers, if (result != null && holder.pin.visible) LatLng(result.latitude, result.longitude) else null)
			})
		}
	}

	/** The presenter of this screen when the route editor opened it ([showRoutePoint]); null otherwise. */
	var routePresenter: WaypointPresenter2? = null

	override fun onStop() {
		if (::presenter.isInitialized) presenter.onStop()
		super.onStop()
	}

	override fun onDestroy() {
		// The launch of the screen (the address search's) ends with the presenter once it closes.
		if (isFinishing) ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
		// The route editor gets its map's presenter back (with the point kept on select, or none on
		// exit: the map's back and the system back).
		if (isFinishing && routePresenter != null) ScreenOpener.deliver(intent.getIntExtra(EXTRA_REQUEST_CODE, 0), routePresenter)
		super.onDestroy()
	}

	override fun onResume() {
		super.onResume()
		// This is looked up again on each resume; it must be in the layout set in onCreate or the
		// visibility read fails.
		val v = findViewById<View>(2131362695)
		// Runs the action once, right before the view is next drawn
		if (!mapReady) if (v.visibility == View.VISIBLE)
			OneShotPreDrawListener.add(v, MapHost(v, this, v))
	}
}
