package com.lanviren.taxi.passenger.view

import app.passenger.ui.PassengerFavouritePlacesViewProvider
import android.os.Bundle
import app.adapter.PlacesListAdapter
import app.adapter.ScreenBinding
import app.dagger.AppComponent
import app.data.DataModule
import app.factory.CardRepository
import app.factory.ComponentHolder
import app.factory.ScreenSupplier
import app.favourites.FavouritePlacesView
import app.base.ScreenActivity
import app.bootstrap2.ScreenSetup
import app.instance.AppInstance
import app.localization.LocalizedStrings
import app.modules.BatteryOptimizationCheck
import app.modules.ModuleSource
import app.parent.LocalizationFactory
import app.payment.PlacesPresenter
import com.google.firebase.messaging.q_2
import com.lanviren.taxi.passenger.R
import lists.AdapterListView
import places.PlacesScreenState
import widgets.ButtonViewHolder

/**
 * Favourite places screen. The lazy parts are not synchronised and are for main-thread use only.
 * Its presenter is [PlacesPresenter], made by [ScreenSupplier] 8 (the one that the opening screen
 * made for it, else this screen's own); it is injected from a screen graph of the app graph and its
 * screen is adapter [ScreenBinding] 1 (the places list, the back and add buttons and the empty text) on this
 * activity's views.
 */
class PassengerFavouritePlacesActivity : ScreenActivity(), FavouritePlacesView {
    val lazyComponent2 = lazy(LazyThreadSafetyMode.NONE, PassengerFavouritePlacesViewProvider(this, 2))
    val lazyComponent1 = lazy(LazyThreadSafetyMode.NONE, PassengerFavouritePlacesViewProvider(this, 1))
    val lazyComponent0 = lazy(LazyThreadSafetyMode.NONE, PassengerFavouritePlacesViewProvider(this, 0))
    /** The screen's back button (FareFunction kind 2 reads it). */
    @JvmField val backButton = lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.passengerFavouritePlacesActivity_backButton) }
    /** The add-place button (the binding's add button: its tap opens the address search). */
    @JvmField val addPlaceButton = lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.passengerFavouritePlacesActivity_addPlaceButton) }
    /** The places list (part 1; FareFunction kind 3 reads it). */
    @JvmField val placesList = lazyComponent1
    /** The empty state's text (part 2; FareFunction kind 4 reads it). */
    @JvmField val emptyLabel = lazyComponent2

    /** The presenter of this screen. */
    lateinit var presenter: PlacesPresenter

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ScreenSetup.inflateScreenLayout(this, R.layout.screen_favourite_places)
        // The predictions fragment can only attach after the screen layout containing its
        // container has been inflated.
        ScreenSetup.attachFragment(this, R.id.fpPredictionsFragment)
        presenter = takeScreen() as? PlacesPresenter
            ?: ScreenSupplier(ComponentHolder(this), KIND_PLACES).get() as PlacesPresenter
        // The screen's graph is a child of the app graph (the presenter reads its parent's shared
        // services and the session's places history); its module's main binding is the
        // repository that opens the address search from this screen.
        presenter.inject(screenGraph(q_2(CardRepository(this), null, null, null)))
        val binding = presenter.screenBinding as ScreenBinding
        // The rows as the list's holder config makes them, filled by the presenter's row binder.
        val list = placesList.value as AdapterListView
        val rows = (list.recyclerView.adapter as AdapterListView.HolderAdapter).config
        PlacesListAdapter((binding.state as PlacesScreenState).placesList, rows).attachTo(list.recyclerView)
        presenter.hostView = binding
        host(presenter)
    }

    companion object {
        /** The kind of [ScreenSupplier] that makes the places presenter. */
        const val KIND_PLACES = 8
    }
}
