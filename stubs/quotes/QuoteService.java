// Stand-in for the backend's price quote service, which can't be had here.
package quotes;

import io.reactivex.rxjava3.core.Maybe;

import model.UserData;

import numberformat.CurrencyFormat;

import quoting.QuoteRequest;

/** The backend's price quotes; here no quote is offered. */
public final class QuoteService {

    /** The quote for the request, for the user in the currency's format: none here. */
    public Maybe<Object> request(QuoteRequest request, UserData user, CurrencyFormat format) {
        return Maybe.empty();
    }
}
