package com.lanviren.taxi.passenger.view

import app.passenger.ui.PassengerFavouritePlacesViewProvider
import android.os.Bundle
import app.favourites.FavouritePlacesView
import app.base.ScreenActivity
import app.bootstrap2.ScreenSetup
import com.lanviren.taxi.passenger.R
import widgets.ButtonViewHolder

/**
 * Favourite places screen. The lazy parts are not synchronised and are for main-thread use only.
 */
class PassengerFavouritePlacesActivity : ScreenActivity(), FavouritePlacesView {
    val lazyComponent2 = lazy(LazyThreadSafetyMode.NONE, PassengerFavouritePlacesViewProvider(this, 2))
    val lazyComponent1 = lazy(LazyThreadSafetyMode.NONE, PassengerFavouritePlacesViewProvider(this, 1))
    val lazyComponent0 = lazy(LazyThreadSafetyMode.NONE, PassengerFavouritePlacesViewProvider(this, 0))
    /** The screen's back button (FareFunction kind 2 reads it). */
    @JvmField val backButton = lazy(LazyThreadSafetyMode.NONE) { ButtonViewHolder(this, R.id.passengerFavouritePlacesActivity_backButton) }
    /** The places list (part 1; FareFunction kind 3 reads it). */
    @JvmField val placesList = lazyComponent1
    /** The empty state's text (part 2; FareFunction kind 4 reads it). */
    @JvmField val emptyLabel = lazyComponent2

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ScreenSetup.inflateScreenLayout(this, R.layout.screen_favourite_places)
        // The predictions fragment can only attach after the screen layout containing its
        // container has been inflated.
        ScreenSetup.attachFragment(this, R.id.fpPredictionsFragment)
    }
}
