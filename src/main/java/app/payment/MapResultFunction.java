/*
 * Function used by AddressPresenter's rx pipelines, with classId choosing one of three steps. It
 * can turn a pick action into the hint at its Integer index, load a picked hint's place details as
 * an observable, or search the typed text. It reads the presenter's hints and paymentSession, so
 * bind must have run, and a search result must be stored before a pick.
 */
package app.payment;

import core.Action;
import features.SuggestionMapper;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import app.rental.RentPlan;

public final class MapResultFunction implements Function {
    public final int classId;
    public final AddressPresenter presenter;

    @Override
    public final Object apply(Object arg0) {
        switch (this.classId) {
            case 0:
                Action action = (Action) arg0;
                return this.presenter.hints.get(((Integer) action.payload).intValue());
            case 1:
                RentPlan scheduler = (RentPlan) arg0;
                // The details are mapped by SuggestionMapper, which gets both the presenter and
                // the picked hint.
                return this.presenter.paymentSession.details(scheduler.placeId).map(new SuggestionMapper(3, this.presenter, scheduler)).toObservable();
            default:
                String cardNumber = (String) arg0;
                Single single = this.presenter.paymentSession.search(1, cardNumber);
                // Any id other than 0 and 1 runs a search. The Single is mapped with
                // AddressOperators and turned into an observable for switchMap.
                return new SingleMap<>(single, new AddressOperators(0)).toObservable();
        }
    }

    public MapResultFunction(AddressPresenter addressPresenter, int classId) {
        this.classId = classId;
        this.presenter = addressPresenter;
    }
}
