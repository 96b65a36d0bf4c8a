package com.lanviren.taxi.passenger.view

import actions.PreorderAction
import app.passenger.ui.PickupTimeSupplier
import com.lanviren.taxi.android.application.PassengerApplication
import app.payment.PreorderTimePresenter
import app.ui.binding.ScreenBinding
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import core.UiContext
import dependencies.AppDependencies
import di.ScreenComponent
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.TimeZone
import java.util.function.Consumer
import java.util.function.Supplier
import pickuptime.PickupTimeHost
import base.BaseSheetActivity
import helper.ActivityHelper
import time.Clock
import time.ZonedClock

class PassengerPickupTimeActivity :
	BaseSheetActivity(),
	PickupTimeHost {

	/**
	 * NONE skips lazy's locking, so each view must be read on the main thread only. The screen's
	 * view states read them by these names: the buttons confirm, cancel and reset, the time
	 * picker's rows, and the date and time rows.
	 */
	@JvmField val cancelButton = lazy(LazyThreadSafetyMode.NONE, PickupTimeSupplier(this, 2))
	@JvmField val resetButton = lazy(LazyThreadSafetyMode.NONE, PickupTimeSupplier(this, 4))
	@JvmField val timePicker = lazy(LazyThreadSafetyMode.NONE, PickupTimeSupplier(this, 5))
	@JvmField val confirmButton = lazy(LazyThreadSafetyMode.NONE, PickupTimeSupplier(this, 1))
	@JvmField val dateItem = lazy(LazyThreadSafetyMode.NONE, PickupTimeSupplier(this, 3))
	@JvmField val timeItem = lazy(LazyThreadSafetyMode.NONE, PickupTimeSupplier(this, 0))

	/** The presenter of this screen; its confirmed time is this activity's result. */
	lateinit var presenter: PreorderTimePresenter

	private var events: Disposable? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (isFinishing) return
		ActivityHelper.setLayoutAlt(this, 2131558643)
		// Both the content view and the second view are registered with the sheet base class,
		// which handles sheet behaviour for them.
		bindSheetView(2131361965)
		bindSheetView(2131362475)
		// The pickup place's time zone, when the caller gives one; else the device's clock.
		val clock: Clock = intent.getStringExtra(EXTRA_TIME_ZONE)
			?.let { ZonedClock(TimeZone.getTimeZone(it)) }
			?: Clock { System.currentTimeMillis() }
		// The step of the order screen that opened this one (a preorder's time), when one waits: the
		// booked time is its answer.
		// (The order summary launches the time presenter itself: ItemNameProvider 5.)
		val waiting = takeChildScreen()
		val step = waiting as? deliveryflow.DeliveryStep
		presenter = waiting as? PreorderTimePresenter ?: PreorderTimePresenter(this, clock, Consumer<Any?> { time ->
			step?.result = time
			setResult(RESULT_OK, Intent().putExtra(EXTRA_PREORDER_TIME, time as Long))
		})
		val scheduler = Schedulers.from(ContextCompat.getMainExecutor(this))
		val app = ScreenComponent(null, UiContext(AppDependencies(null, null, null, scheduler, applicationContext)))
		val scope = ScreenComponent(app)
		scope.remoteServiceProvider = Supplier { (application as PassengerApplication).activeOrders }
		presenter.bind(scope)
		val binding = presenter.screen as ScreenBinding
		binding.attach(this)
		// The view's events are the presenter's actions already (ProfileCallbacks 28 makes them).
		events = binding.events().subscribe { event -> presenter.actionBus.actions.onNext(event as PreorderAction) }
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
		if (::presenter.isInitialized) (presenter.screen as ScreenBinding).detach()
		if (isFinishing) handlers.ChildLauncher.finishPage(intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
		super.onDestroy()
	}

	companion object {
		/** The intent extra with the id of the pickup place's time zone (optional). */
		const val EXTRA_TIME_ZONE = "app.preorder.time_zone"

		/** The result extra with the booked time in epoch millis; 0 books for now. */
		const val EXTRA_PREORDER_TIME = "app.preorder.time"
	}
}
