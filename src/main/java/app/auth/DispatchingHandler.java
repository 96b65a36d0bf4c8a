package app.auth;

import account.sync.SubjectBinder;
import account.sync.TokenBinder;
import app.bootstrap2.DispatchAdapter;
import app.dispatch9.Coordinator;
import app.dispatch9.SecondaryStore;
import app.util.FeedGroup;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import pairs.RefPair;

import passenger.trip.items.TipsItemData;

import placesearch.PlaceSearchModel;
import placesearch.SavedPlacesModel;

import sources.TokenSource;

/**
 * A function whose job the kind picks. Kind 2 keeps a card's data in a SubjectBinder's store and
 * kind 3 answers a token request from a TokenBinder's coordinator (each as a Completable). Kind 20
 * turns the route edit screen's query (the text paired with its field) into the place list to
 * show: the user's own places for an empty text, else the search hits for it. Kind 18 copies the
 * session's list of sessions; kind 19 adds a location fix to the recent locations (as a Completable).
 * Kind 21 gives the default tip list's row text (the owner is the tip screen's binding).
 */
public final class DispatchingHandler implements Function<Object, Object>, java.util.function.Function<Object, Object> {
    public final Object owner;
    public final int kind;

    public DispatchingHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 2: {
                // A card's data (a RefPair of the card and the data) is kept by the secondary store.
                RefPair item = (RefPair) value;
                SecondaryStore store = ((SubjectBinder) owner).store;
                return Completable.fromAction(() -> store.items.put(item.first, item.second));
            }
            case 3: {
                // A token request is answered with the token the coordinator keeps for the card.
                TokenSource.Request request = (TokenSource.Request) value;
                Coordinator store = ((TokenBinder) owner).store;
                return Completable.fromAction(() -> request.reply.accept(Optional.ofNullable((String) store.tokens.get(request.key))));
            }
            case 18:
                // The backend's sessions (a list of model.SyncPayload) as a list of their own, so
                // a later change to the sent list doesn't alter what went downstream.
                return new java.util.ArrayList<>((java.util.Collection) value);
            case 19: {
                // A location fix (a places.Place) joins the recent locations at the head, kept until
                // maxAgeMs from now; expired entries go and at most ten stay.
                location.RecentLocations recent = (location.RecentLocations) owner;
                places.Place fix = (places.Place) value;
                return Completable.fromAction(() -> {
                    long now = recent.clock.getSystemTime();
                    recent.entries.addFirst(new location.CachedLocation(fix, recent.maxAgeMs + now));
                    recent.entries.removeIf(new location.TimestampFilter(now));
                    while (recent.entries.size() > 10) {
                        recent.entries.removeLast();
                    }
                });
            }
            case 20: {
                DispatchAdapter models = (DispatchAdapter) owner;
                String query = (String) ((FeedGroup) value).first;
                if (query == null || query.trim().isEmpty()) {
                    return ((SavedPlacesModel) models.second).places();
                }
                return ((PlaceSearchModel) models.first).search(query.trim());
            }
            case 21: {
                // The default tip list's row: the tip's percent, as "15 %" (a whole percent without
                // decimals).
                double percent = ((TipsItemData) value).value;
                double rounded = Math.rint(percent);
                return (rounded == percent ? String.valueOf((long) rounded) : String.valueOf(percent)) + " %";
            }
            default:
                throw new IllegalArgumentException("No dispatching handler of kind " + kind);
        }
    }
}
