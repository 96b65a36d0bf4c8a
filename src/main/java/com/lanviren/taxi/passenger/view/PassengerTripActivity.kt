package com.lanviren.taxi.passenger.view

import app.coroutine.UiCallback
import listeners.SwitchHandler
import sizing.SizeAnimator
import helper.ActivityHelper
import screens.BookingSupplier
import screens.DetailsSupplier
import app.passenger.ui.ModeSelectorFragment as ModeSelectorViewHolder
import screens.TripDetailsView
import screens.TripDriverView
import screens.TripVehicleView
import screens.TripViewFactory
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Binder
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import map.MapCallback
import app.marker.MarkerMap
import app.base.BaseActivity
import app.base.BaseMapFragment
import trip.TripHost
import toolbar.ToolbarHelper
import com.lanviren.taxi.passenger.R
import app.di.ComponentContext
import app.factory.CardRepository
import app.payment2.TripPresenter
import app.passenger.ui.PeekHeightHelper
import app.passenger.ui.TripBottomSheetController
import app.screen.ViewContext
import modules.PaymentModule
import session.OrderModel
import tripui.TripScreenView
import tripstate.TripStageFlow
import prefs.ReviewPreferences
import storage.PreferenceStorage
import store.ReviewManager

/**
 * The active trip. Its presenter is the [TripPresenter] it makes for the order its intent carries
 * ([intentFor]; opened without one, it closes): made with the screen's services and its screen
 * graph (a child of the app graph whose module's main binding is the [CardRepository] that opens
 * the trip's side screens: chat, cancel, details, coupons), and shown through [TripScreenView] on
 * this activity's views.
 */
class PassengerTripActivity : BaseActivity(), TripHost {
	companion object {
		const val TRIP_FLAG = 0

		/** The extra that carries the order whose trip the screen shows (an [OrderBinder], in process). */
		const val EXTRA_ORDER = "app.trip.order"

		/** The intent that opens the trip screen for the order. */
		@JvmStatic
		fun intentFor(context: Context, order: OrderModel): Intent =
			Intent(context, PassengerTripActivity::class.java)
				.putExtras(Bundle().apply { putBinder(EXTRA_ORDER, OrderBinder(order)) })
	}

	/** Hands the order to the screen within the app's process (the order is not parcelable). */
	class OrderBinder(@JvmField val order: OrderModel) : Binder()

	/** The presenter of this screen. */
	lateinit var presenter: TripPresenter

	/** The view of the presenter on this activity's views. */
	lateinit var tripView: TripScreenView

	/** The trip's bottom sheet; its side menu button is the toolbar, and the coordinator is its fade overlay. */
	lateinit var bottomSheet: TripBottomSheetController

	private val tripHeader by lazy(TripViewFactory(this, 7))
	private val tripFooter by lazy(TripViewFactory(this, 14))
	private val tripNote by lazy(TripViewFactory(this, 6))
	private val tripRoute by lazy(TripViewFactory(this, 1))
	private val tripStatus by lazy(TripViewFactory(this, 8))
	private val tripBadge by lazy(TripViewFactory(this, 10))
	private val tripMeta by lazy(TripViewFactory(this, 9))
	private val tripPrice by lazy(TripViewFactory(this, 2))
	private val tripDetails by lazy(TripViewFactory(this, 18))
	private val tripVehicle by lazy(TripViewFactory(this, 17))
	private val tripDriver by lazy(TripViewFactory(this, 4))
	private val tripTime by lazy(TripViewFactory(this, 16))
	private val tripAction by lazy(TripViewFactory(this, 0))
	private val tripPanel by lazy(TripViewFactory(this, 3))
	private val tripCancel by lazy(TripViewFactory(this, 13))
	private val tripSheet by lazy(TripViewFactory(this, 5))
	private val tripMap by lazy(TripViewFactory(this, 15))
	private val tripModes: ModeSelectorViewHolder

	init {
		val viewModel = ModeSelectorViewHolder()
		// This is set in init, before onCreate, so the mode selector will contribute options menu
		// items as soon as it is attached.
		viewModel.hasOptionsMenu = true
		tripModes = viewModel
	}

	override fun requestMap(callback: MapCallback) {
		(tripMap as BaseMapFragment).addMapCallback(callback)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ActivityHelper.setLayoutWithToolbar(this, 2131558628)
		ActivityHelper.setBackHandler(this, UiCallback(this, 12))
		toolbarHelper = ToolbarHelper(this)
		// Calling cancelButton() here forces the lazy cancel view to be created; it fails if the
		// view is not a View.
		cancelButton().setOnClickListener(SwitchHandler(this, 1))
		(tripMap as BaseMapFragment).bindImageView(findViewById<ImageView>(2131362948))
		// The sheet background is resolved from a color resource; the same assignment is made
		// again after the animator is attached.
		var background = ColorDrawable(ContextCompat.getColor(this, 2131100589))
		(tripSheet as View).background = background
		val minHeight = resources.getDimensionPixelOffset(R.dimen.sheet_min_height)
		val maxRadius = resources.getDimensionPixelSize(R.dimen.sheet_radius)
		// This factory instance is passed to DetailsSupplier as the menu-click action, apart from
		// the lazily created views.
		val onMenuClick = TripViewFactory(this, 12)
		// The animator is attached before the second background assignment, so a background change
		// made while attaching is replaced.
		SizeAnimator.attach(
			tripMap as BaseMapFragment,
			minHeight,
			BookingSupplier(this, maxRadius),
			DetailsSupplier(this, minHeight, onMenuClick)
		)
		background = ColorDrawable(ContextCompat.getColor(this, 2131100589))
		(tripSheet as View).background = background
		bottomSheet = TripBottomSheetController(this, PeekHeightHelper(), findViewById(R.id.my_toolbar), findViewById(R.id.myCoordinatorLayout))
		val order = (intent.extras?.getBinder(EXTRA_ORDER) as? OrderBinder)?.order ?: return finish()
		val repository = CardRepository(this)
		presenter = TripPresenter(ComponentContext(repository.services(), screenGraph(PaymentModule(repository))), order)
		tripView = TripScreenView(ViewContext(this), this)
		presenter.hostView = tripView
		// The trip's stages (trip, total, rating) open through its presenter as their manager, whose
		// navigator is this screen, as the order's status changes; the trip's stages reach the store
		// review prompt.
		presenter.context.navigator = this
		presenter.storeReview = ReviewManager(ReviewPreferences(PreferenceStorage(getSharedPreferences(
			PassengerRateTripActivity.REVIEW_PREFERENCES, MODE_PRIVATE))), presenter.session())
		host(presenter)
		// The trip's map draws the driver's car once the screen's map is ready.
		requestMap { presenter.mapController.attach(MarkerMap(it)) }
		presenter.disposables.add(presenter.session().statusEvents.startWithItem(order).subscribe(TripStageFlow(presenter)))
	}

	override fun cancelTrip() {
		tripView.cancel()
	}

	/**
	 * These accessors cast the lazy views and throw ClassCastException if the factory returns
	 * another type.
	 */
	fun driverView(): TripDriverView = tripDriver as TripDriverView

	fun cancelButton(): View = tripCancel as View

	fun vehicleView(): TripVehicleView = tripVehicle as TripVehicleView

	fun detailsView(): TripDetailsView = tripDetails as TripDetailsView
}
