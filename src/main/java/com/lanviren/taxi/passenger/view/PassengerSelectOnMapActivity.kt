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
	}

	override fun onStop() {
		if (::presenter.isInitialized) presenter.onStop()
		super.onStop()
	}

	override fun onDestroy() {
		// The launch of the screen (the address search's) ends with the presenter once it closes.
		if (isFinishing) ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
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
