package app.autocomplete;

import app.bootstrap.PreferenceStore;
import app.core2.TagLogger;

import io.reactivex.rxjava3.core.Single;

import model.LocationInfo;

import places.PlacesResponse;

import stubs.AutocompleteHost;

/**
 * A place-autocomplete session: one session id, kept in the preferences so every session the app
 * graph builds shares it, with the city repository and repo holder that queries go through. The
 * queries go to the place-autocomplete host under the session id (its stand-in,
 * {@link AutocompleteHost}, knows no places).
 */
public final class AutocompleteSession {
    public TagLogger logger;
    /** The city repository (an app.bootstrap.CityRepository). */
    public Object cityRepository;
    public PreferenceStore preferences;
    /** The repo holder (an app.bootstrap.RepoHolder). */
    public Object repoHolder;
    public String sessionId;

    /**
     * The places whose address matches the typed query, as hints (app.rental.RentPlan) in the
     * answer's results; types names the kind of places asked for (1: addresses).
     */
    public Single<PlacesResponse> search(int types, String query) {
        return AutocompleteHost.search(sessionId, types, query);
    }

    /** The location of the place with the id (a hint's placeId). */
    public Single<LocationInfo> details(String placeId) {
        return AutocompleteHost.details(sessionId, placeId);
    }
}
