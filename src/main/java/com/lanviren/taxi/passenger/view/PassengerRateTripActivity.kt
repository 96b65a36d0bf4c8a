package com.lanviren.taxi.passenger.view

import screens.RateTripSupplier
import actions.RatingAction
import actions.RatingActionType
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.factory.FlowRepository
import app.payment.OrderRatingPresenter
import app.ui.binding.ScreenBinding
import com.google.firebase.messaging.q_2
import com.lanviren.taxi.android.application.PassengerApplication
import core.Action
import core.UiContext
import dependencies.AppDependencies
import di.ScreenComponent
import features.FeatureModule
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import modules.PaymentModule
import prefs.ReviewPreferences
import ratetrip.RateTripHost
import app.base.BaseActivity
import helper.ActivityHelper
import storage.PreferenceStorage
import store.ReviewManager

/**
 * Rates a finished trip. Its presenter is the [OrderRatingPresenter] that the screen that opened
 * this one made for the trip (app.factory.ControllerSupplier 8, opened with route 7): it binds the
 * rating screen (app.ui.binding.ScreenBinding 8) from this activity's scope and the binding is
 * shown on this activity's views; the ratings go to the backend through the app's session.
 */
class PassengerRateTripActivity :
	BaseActivity(),
	RateTripHost {

	/** The presenter of this screen. */
	lateinit var presenter: OrderRatingPresenter

	private var events: Disposable? = null

	/**
	 * Views use lazy's default synchronized mode. The supplier indices run from 0 to 12, one per
	 * view.
	 */
	private val backView by lazy(RateTripSupplier(this, 11))
	private val closeView by lazy(RateTripSupplier(this, 12))
	private val titleView by lazy(RateTripSupplier(this, 3))
	private val subtitleView by lazy(RateTripSupplier(this, 4))
	private val ratingView by lazy(RateTripSupplier(this, 2))
	private val driverView by lazy(RateTripSupplier(this, 5))
	private val vehicleView by lazy(RateTripSupplier(this, 6))
	private val tipView by lazy(RateTripSupplier(this, 7))
	private val feeView by lazy(RateTripSupplier(this, 8))
	private val tagView by lazy(RateTripSupplier(this, 9))
	private val submitView by lazy(RateTripSupplier(this, 10))
	private val commentView by lazy(RateTripSupplier(this, 0))
	private val starsView by lazy(RateTripSupplier(this, 1))

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// This layout is set even when the activity is finishing, because there is no isFinishing
		// check here.
		ActivityHelper.setLayoutSimple(this, 2131558623)
		// Opened with nothing to rate (no presenter waits under its request code), it closes.
		presenter = takeScreen() as? OrderRatingPresenter ?: return finish()
		val scheduler = Schedulers.from(ContextCompat.getMainExecutor(this))
		val app = ScreenComponent(null, UiContext(AppDependencies(null, null, null, scheduler, applicationContext)))
		val scope = ScreenComponent(app)
		scope.paymentModule = PaymentModule()
		val reviews = ReviewPreferences(PreferenceStorage(getSharedPreferences(REVIEW_PREFERENCES, MODE_PRIVATE)))
		scope.featureModule = FeatureModule(ReviewManager(reviews, (application as PassengerApplication).backendSession))
		// The trip's details open from this screen.
		scope.repositoryModule = q_2(FlowRepository(this), null, null, null)
		presenter.bind(scope)
		val binding = presenter.screen as ScreenBinding
		binding.attach(this)
		// The binding's events are the presenter's actions, but a star sends its number itself.
		events = binding.events().subscribe { event ->
			presenter.actionBus.actions.onNext(event as? Action ?: RatingAction(RatingActionType.RATING_CHANGED, event))
		}
	}

	override fun onStart() {
		super.onStart()
		if (::presenter.isInitialized) presenter.onStart()
	}

	override fun onStop() {
		if (::presenter.isInitialized) presenter.onStop()
		super.onStop()
	}

	override fun onDestroy() {
		events?.dispose()
		if (::presenter.isInitialized) (presenter.screen as? ScreenBinding)?.detach()
		super.onDestroy()
	}

	companion object {
		/** The preferences that count the rated trips and their stars (for the store-review prompt). */
		const val REVIEW_PREFERENCES = "store_review"
	}
}
