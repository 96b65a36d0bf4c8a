/*
 * Turns one input into one output by a kind fixed at construction. For screen views it casts to
 * the concrete activity and returns a widget from one of its fields. For data it unwraps
 * positions, pairs, groups and results, and a few kinds wrap the input in a Maybe, a stream or a
 * result event. The object also serves as a predicate, but test ignores the kind. The caller must
 * pass the type its kind casts to, or apply throws ClassCastException.
 */
package app.fare;

import panels.AddressPanel;
import panels.OrderPanel;
import panels.SearchPanel;

import results.ResultType;
import results.ResultEvent;

import widgets.ButtonWidget;
import widgets.IconWidget;
import widgets.LabelWidget;
import widgets.PanelWidget;

import com.lanviren.taxi.passenger.view.CustomerNotEnoughFoundsActivity;
import com.lanviren.taxi.passenger.view.PassengerFaresActivity;
import com.lanviren.taxi.passenger.view.PassengerFavouritePlacesActivity;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;

import io.reactivex.rxjava3.core.Maybe;


import java.util.function.Function;

import app.convert.Converters;

import api.FareRequest;

import domain.FareExpansion;
import domain.LabeledValue;

import lists.AdapterListView;

import app.base.BaseActivity;

import section.ItemPosition;

import common.Pair;

import favourites.FavouriteItem;
import app.favourites.FavouritePlacesView;

import search.PlaceGroup;
import search.PlaceResult;

import result.Result;

import mainscreen.MainView;

import location.LocationSettingsResult;

import funds.NotEnoughFundsView;

public final class FareFunction implements Function, java.util.function.Predicate {
    /**
     * Selects the branch of apply and never changes; 0 to 28 have their own cases, and any other
     * value, negative ones included, takes the default branch.
     */
    public final int r_kind;

    /** The presenter that a filtering FareFunction serves; null for the mapping kinds. */
    public Object owner;

    public FareFunction(int type){
        this.r_kind = type;
    }

    /**
     * Same as the one-argument form but also records the presenter in owner, which that form
     * leaves null.
     */
    public FareFunction(Object owner, int type) {
        this(type);
        this.owner = owner;
    }

    /** Kind 21 for the wallet screen: the stops that its list shows, the ones it has a place for. */
    @Override
    public boolean test(Object o) {
        // Passes every non-null input whatever r_kind is, so used as a filter it only drops nulls.
        return o != null;
    }

    @Override
    public Object apply(Object o) {
        switch (r_kind) {
            case 0:
                // FareScreenHandler also hands this kind to the fare note's text state.
                return (ButtonWidget) ((PassengerFaresActivity) (FareScreenView) o).backButton.getValue();
            case 1:
                // Kind 1 only narrows the type: the clicked position itself becomes the payload of
                // FareScreenHandler's item-selected command.
                return (ItemPosition) o;
            case 2:
                return (ButtonWidget) ((PassengerFavouritePlacesActivity) (FavouritePlacesView) o).backButton.getValue();
            case 3:
                return (AdapterListView) ((PassengerFavouritePlacesActivity) (FavouritePlacesView) o).placesList.getValue();
            case 4:
                return (LabelWidget) ((PassengerFavouritePlacesActivity) (FavouritePlacesView) o).emptyLabel.getValue();
            case 5:
                return ((ItemPosition) o).position;
            case 6:
                return ((FavouriteItem) ((Pair) o).first).place;
            case 7: {
                Pair pair = (Pair) o;
                // Kind 7 turns a pair of item positions into the pair of their position values,
                // e.g. values 2 and 5 give Pair(2, 5); both halves must be ItemPosition.
                Integer first = ((ItemPosition) pair.first).position;
                Integer second = ((ItemPosition) pair.second).position;
                return new Pair(first, second);
            }
            case 8:
                return ((LabeledValue) o).value;
            case 9:
                return ((PlaceResult) o).place;
            case 10:
                return ((PlaceGroup) o).id;
            case 11:
                return Converters.fromRequest((FareRequest) o);
            case 12:
                // Kinds 12 and 14 are the same mapping: a stream over the group's places.
                return ((PlaceGroup) o).places.stream();
            case 13:
                // RxJava's Maybe.just rejects null, so kind 13 needs a non-null input.
                return Maybe.just(o);
            case 14:
                return ((PlaceGroup) o).places.stream();
            case 15:
                return Converters.fromExpansion((FareExpansion) o);
            case 16:
                return ((Result) o).value;
            case 17:
                return ((BaseActivity) (MainView) o).screen();
            // 18 to 24: the main screen's parts as the order form's states bind them (the views they hold).
            case 18:
                return mainScreenView((LabelWidget) ((PassengerMainActivity) (MainView) o).titleLabel.getValue());
            case 19:
                return mainScreenView((IconWidget) ((PassengerMainActivity) (MainView) o).menuIcon.getValue());
            case 20:
                return mainScreenView(((PassengerMainActivity) (MainView) o).addressPanel.getValue());
            case 21:
                return mainScreenView(((PassengerMainActivity) (MainView) o).orderPanel.getValue());
            case 22:
                return mainScreenView((LabelWidget) ((PassengerMainActivity) (MainView) o).subtitleLabel.getValue());
            case 23:
                return mainScreenView(((PassengerMainActivity) (MainView) o).searchPanel.getValue());
            case 24:
                return mainScreenView((PanelWidget) ((PassengerMainActivity) (MainView) o).bottomPanel.getValue());
            case 25:
                return (AdapterListView) ((PassengerMainActivity) (MainView) o).suggestionList.getValue();
            case 26:
                return ((ItemPosition) o).position;
            case 27: {
                LocationSettingsResult settingsResult = (LocationSettingsResult) o;
                // Kind 27 tags a location-settings result with PROCESS_LOCATION_SERVICES_RESULT,
                // so the receiver can tell it from other results by type.
                return new ResultEvent(ResultType.PROCESS_LOCATION_SERVICES_RESULT, settingsResult);
            }
            case 28:
                return (ButtonWidget) ((CustomerNotEnoughFoundsActivity) (NotEnoughFundsView) o).topUpButton.getValue();
            default:
                // Kind 29 and every unlisted kind read the not-enough-funds screen's cancel
                // button; kind 28 reads its top-up button.
                return (ButtonWidget) ((CustomerNotEnoughFoundsActivity) (NotEnoughFundsView) o).cancelButton.getValue();
        }
    }

    /** The view that a part of the main screen (a holder of one of its views) holds. */
    private static Object mainScreenView(Object part) {
        // Throws ClassCastException unless the part is an ItemViewHolder, so cases 18 to 24 need
        // each part they pass to be one.
        return ((widgets.ItemViewHolder) part).view;
    }
}
