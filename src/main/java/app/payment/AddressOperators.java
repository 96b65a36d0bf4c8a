package app.payment;

import actions.AddressActionType;

import core.Action;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import places.PlacesResponse;

import java.util.Collections;

/**
 * The stream steps of the address search (AddressPresenter), by kind: 0 the hints of a search's
 * answer (none when it found none), 1 keeps the typing actions, 2 the typed text of one, 3 keeps
 * the picks of a hint.
 */
public final class AddressOperators implements Function, Predicate {
    public final int kind;

    public AddressOperators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0: {
                PlacesResponse response = (PlacesResponse) value;
                return response.results != null ? response.results : Collections.emptyList();
            }
            case 2:
                return (String) ((Action) value).payload;
            default:
                throw new IllegalStateException("AddressOperators kind " + kind);
        }
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 1:
                return ((Action) value).type == AddressActionType.ADDRESS_VALUE_CHANGED;
            case 3:
                return ((Action) value).type == AddressActionType.SELECT_HINT;
            default:
                throw new IllegalStateException("AddressOperators kind " + kind);
        }
    }
}
