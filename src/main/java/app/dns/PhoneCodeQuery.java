package app.dns;

import app.data.Feed;
import app.model.FeedGroupItem;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

/**
 * The steps of the phone code search, by kind: 0 takes the list of a code list that came in; 1
 * filters a list paired with the query (an Optional) to the codes whose name or calling code
 * holds the query, on the search's scheduler.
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
                return Single.fromCallable(() -> (Object) filter(codes, query)).subscribeOn(search.scheduler);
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
            Feed code = (Feed) item;
            String name = code.displayName();
            if ((name != null && name.toLowerCase(Locale.ROOT).contains(text)) || ("+" + code.callingCode).contains(text)) {
                found.add(item);
            }
        }
        return found;
    }
}
