/*
 * Combines two values into one result, with step choosing the behaviour and first and second
 * holding values captured at construction. Step 0 reads first as the order screen and second as a
 * string. It builds a quote request from the screen's current result and asks the quote service
 * with the user data and currency format passed in. Any other step returns a Boolean about the
 * captured lists.
 */
package app.payment;


import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import app.domain.ResultItem;
import model.UserData;
import numberformat.CurrencyFormat;
import quotes.QuoteService;
import quoting.QuoteRequest;

public final class PairCombiner implements BiFunction {
    public final int step;
    public final Object first;
    public final Object second;

    public PairCombiner(int i, Object obj, Object obj2) {
        this.step = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.step) {
            case 0:
                UserData userData = (UserData) obj;
                CurrencyFormat currencyFormat = (CurrencyFormat) obj2;
                OrderScreen orderScreen = (OrderScreen) this.first;
                QuoteService quoteService = orderScreen.quoteService;
                ResultItem resultItem = orderScreen.currentResult;
                quoteService.getClass();
                QuoteRequest quoteRequest = new QuoteRequest();
                quoteRequest.setup(resultItem, (String) this.second, null);
                return quoteService.request(quoteRequest, userData, currencyFormat);
            default:
                List list = (List) obj;
                List list2 = (List) obj2;
                // The arguments' sizes only gate the check; when they differ the result is false
                // and the captured lists are never looked at.
                if (list.size() == list2.size()) {
                    // Compare the two captured lists as multisets: count one, consume the counts with the other
                    HashMap counts = new HashMap();
                    for (Object item : (List) this.first) {
                        counts.put(item, ((Integer) counts.getOrDefault(item, 0)).intValue() + 1);
                    }
                    Iterator iterator = ((List) this.second).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            // For example, first [a, a, b] counts to {a=2, b=1}; second [a, b, a]
                            // drops it to {a=1, b=1}, then {a=1}, then {}, giving true.
                            return counts.isEmpty();
                        }
                        Object item = iterator.next();
                        Integer count = (Integer) counts.get(item);
                        // An item missing from the counts, or seen more often in second than in
                        // first, leaves the loop and yields false.
                        if (count == null) {
                            break;
                        }
                        if (count.intValue() == 1) {
                            counts.remove(item);
                            continue;
                        }
                        counts.put(item, count.intValue() - 1);
                    }
                }
                return Boolean.FALSE;
        }
    }
}
