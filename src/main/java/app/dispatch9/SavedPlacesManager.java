/*
 * Keeps saved places in insertion order, restores them from the PreferenceStore key
 * saved_places_tag at construction, and on publishPlaces emits a snapshot and writes the list
 * back. addPlace tracks the highest id and caps flagged places but does not publish, so callers
 * must call publishPlaces to notify subscribers and save.
 */
package app.dispatch9;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.bootstrap.PreferenceStore;

import app.core2.TagLogger;

import serialization.RecaptchaPlatform;

import trips.TripStateHolder;

public final class SavedPlacesManager {
    public final PreferenceStore storage;
    public final TagLogger log = TagLogger.forClass(SavedPlacesManager.class);
    public final LinkedHashMap places = new LinkedHashMap();
    public final PublishSubject placesChanged = PublishSubject.create();
    public final RecaptchaPlatform serializer = new RecaptchaPlatform(24);
    public int importantCount = 0;
    public int maxId = 0;

    public SavedPlacesManager(PreferenceStore preferenceStore) {
        this.storage = preferenceStore;
        String stored = preferenceStore.getString("saved_places_tag", null);
        if (stored != null) {
            try {
                Iterator it = ((ArrayList) this.serializer.deserialize(stored)).iterator();
                while (it.hasNext()) {
                    TripStateHolder tripStateHolder = (TripStateHolder) it.next();
                    // Entries whose place has no location are skipped with a warning and never
                    // reach addPlace.
                    if (tripStateHolder.place.coordinates == null) {
                        this.log.warning("Corrupted saved place detected. Skipped.");
                    } else {
                        addPlace(tripStateHolder.id, tripStateHolder);
                    }
                }
            } catch (Exception e) {
                // Any failure discards the stored string, but places added before the error stay
                // in memory.
                preferenceStore.remove("saved_places_tag");
                this.log.error("Error on read places from storage.", e);
            }
        }
    }

    public final void publishPlaces() {
        // Subscribers get a copy, so later map changes don't alter what they received; a save
        // failure is only logged.
        ArrayList arrayList = new ArrayList(this.places.values());
        this.placesChanged.onNext(arrayList);
        try {
            RecaptchaPlatform recaptchaPlatform = this.serializer;
            Collection values = this.places.values();
            recaptchaPlatform.getClass();
            String serialized = RecaptchaPlatform.serialize(values);
            this.storage.putString("saved_places_tag", serialized);
        } catch (Exception e) {
            this.log.error("Error on save places to storage.", e);
        }
    }

    public final void addPlace(int i, TripStateHolder tripStateHolder) {
        if (i > this.maxId) {
            this.maxId = i;
        }
        // At most 24 flagged places are kept; the oldest flagged ones are dropped first.
        TripStateHolder previous = (TripStateHolder) this.places.put(Integer.valueOf(i), tripStateHolder);
        if (previous != null && previous.important) {
            this.importantCount--;
        }
        if (tripStateHolder.important) {
            int i2 = this.importantCount + 1;
            this.importantCount = i2;
            if (i2 > 24) {
                Iterator it = this.places.values().iterator();
                while (this.importantCount > 24 && it.hasNext()) {
                    if (((TripStateHolder) it.next()).important) {
                        it.remove();
                        this.importantCount--;
                    }
                }
            }
        }
    }
}
