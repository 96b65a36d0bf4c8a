package app.dns;

import app.data.Feed;
import app.model.FeedGroupItem;
import app.remote.UrlItem;
import app.util.FeedGroup;

import feed.FeedInfo;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

/**
 * The steps of the phone code search, by kind: 0 takes the list of a code list that came in; 1
 * filters a list paired with the query (an Optional) to the codes whose name or calling code
 * holds the query, on the search's scheduler, as an app.util.FeedGroup of the codes found and the
 * feed.FeedInfo of the query.
 */
public final class PhoneCodeQuery implements Function<Object, Single<Object>> {
    public final PhoneCodeSearch search;
    public final int kind;

    public PhoneCodeQuery(PhoneCodeSearch search, int kind) {
        this.search = search;
        this.kind = kind;
    }

    @Override
    public Single<Object> apply(Object value) {
        FeedGroupItem pair = (FeedGroupItem) value;
        switch (kind) {
            case 0:
                return Single.just(pair.first);
            default: {
                List<?> codes = (List<?>) pair.first;
                Optional<?> query = (Optional<?>) pair.second;
                // The codes found, with the query they were found for (the search's view shows both).
                return Single.fromCallable(() -> (Object) new FeedGroup(filter(codes, query), new FeedInfo((String) query.orElse(null)))).subscribeOn(search.scheduler);
            }
        }
    }

    private static List<Object> filter(List<?> codes, Optional<?> query) {
        if (!query.isPresent()) {
            return new ArrayList<>(codes);
        }
        String text = query.get().toString().toLowerCase(Locale.ROOT);
        List<Object> found = new ArrayList<>();
        for (Object item : codes) {
            // A row of the search's list (app.remote.UrlItem) is the country it shows.
            Feed code = item instanceof UrlItem row ? row.source : (Feed) item;
            String name = code.displayName();
            if ((name != null && name.toLowerCase(Locale.ROOT).contains(text)) || ("+" + code.callingCode).contains(text)) {
                found.add(item);
            }
        }
        return found;
    }
}
