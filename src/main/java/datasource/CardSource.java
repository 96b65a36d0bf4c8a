package datasource;

import cards.CardListResult;

import io.reactivex.rxjava3.core.Maybe;

import model.CardRef;

/** Where the passenger's stored cards are looked up (the backend's card list). */
public interface CardSource {
    /** The cards stored for the given card id; the only caller passes {@code refresh} = true. */
    Maybe<CardListResult> find(CardRef cardId, boolean refresh);
}
