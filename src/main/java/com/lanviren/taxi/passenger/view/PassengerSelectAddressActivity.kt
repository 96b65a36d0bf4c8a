package com.lanviren.taxi.passenger.view

import app.passenger.ui.SelectAddressSupplier
import android.os.Bundle
import androidx.core.content.ContextCompat
import address.AddressScreenState
import app.adapter.PlacesListAdapter
import app.adapter.ScreenBinding
import app.passenger.ui.PlaceViewHolderFactory
import app.ui.list.ListBinding
import com.lanviren.taxi.passenger.R
import ui.holders.ViewHolderConfig
import app.autocomplete.AutocompleteSession
import app.dagger.AppComponent
import app.factory.FlowRepository
import app.factory.ScreenOpener
import app.instance.AppInstance
import app.modules.BatteryOptimizationCheck
import app.modules.ModuleSource
import app.payment.AddressPresenter
import com.google.firebase.messaging.q_2
import core.Action
import core.UiContext
import dependencies.AppDependencies
import di.ScreenComponent
import handlers.ChildLauncher
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID
import java.util.function.Supplier
import selectaddress.SelectAddressHost
import base.BaseScreenActivity
import helper.ActivityHelper

/**
 * The address search. Its presenter is the [AddressPresenter] that the opening screen made for it
 * (ScreenSupplier 1 for the saved places, DetailSupplier 1 or app.lookup.PlaceRequest 1 for a
 * stop), waiting under the request code this screen was opened with; it binds its screen
 * ([ScreenBinding] 3) from a scope with an autocomplete session, the app graph's address
 * formatter and the flows' repository, and the binding is shown on this activity's views. When it
 * closes, the presenter (its address, null when cancelled) is the answer to the opener.
 */
class PassengerSelectAddressActivity :
	BaseScreenActivity(),
	SelectAddressHost {

	/**
	 * This lazy has no synchronization, so it must only be read on the main thread.
	 */
	private val searchView by lazy(LazyThreadSafetyMode.NONE, SelectAddressSupplier(this, 0))
	private val listView by lazy(LazyThreadSafetyMode.NONE, SelectAddressSupplier(this, 1))

	/** The presenter of this screen. */
	lateinit var presenter: AddressPresenter

	private var events: Disposable? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Layout setup is skipped when a base class has already finished the activity.
		if (isFinishing) return
		ActivityHelper.setLayoutNoToolbar(this, 2131558624)
		// The presenter was made by whoever opened this screen; without one there is nothing to search for.
		val screen = takeChildScreen()
		if (screen !is AddressPresenter) {
			finish()
			return
		}
		presenter = screen
		// The app graph gives the address formatter; the scope's repository module opens the map
		// from this screen.
		val graph = AppComponent(BatteryOptimizationCheck(), ModuleSource(), AppInstance(applicationContext))
		val scheduler = Schedulers.from(ContextCompat.getMainExecutor(this))
		val app = ScreenComponent(null, UiContext(AppDependencies(null, null, null, scheduler, this)))
		// The graph's autocomplete session needs its city repository (ProviderFactory 5), which has
		// no binding yet: the session is made here with its own id, for this screen's queries.
		app.autocompleteSession = AutocompleteSession().apply { sessionId = UUID.randomUUID().toString() }
		val scope = ScreenComponent(app)
		scope.addressFormatterProvider = Supplier { graph.addressFormatterProvider.get() }
		scope.repositoryModule = q_2(FlowRepository(this), null, null, null)
		presenter.bind(scope)
		val binding = presenter.screen as ScreenBinding
		binding.attach(this)
		// The hints as rows (a hint's title and the line under it, drawn as the saved places' rows);
		// a tap on one picks it (the list's item clicks).
		PlacesListAdapter((binding.viewModel as AddressScreenState).hintsList,
			ViewHolderConfig(R.layout.item_place_favourite, 0, PlaceViewHolderFactory.creator))
			.showOn((listView as ListBinding).recyclerView)
		// The view's events are the presenter's actions already (EventMapper 6 makes them).
		events = binding.events().subscribe { event -> presenter.actionBus.actions.onNext(event as Action) }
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
		if (::presenter.isInitialized) {
			(presenter.screen as ScreenBinding).detach()
			if (isFinishing) {
				// The opener reads the address from the presenter: a launch ends with it, an
				// opening for an answer is answered with it.
				val code = intent.getIntExtra(EXTRA_REQUEST_CODE, 0)
				ChildLauncher.finishPage(code)
				ScreenOpener.deliver(code, presenter)
			}
		}
		super.onDestroy()
	}
}
