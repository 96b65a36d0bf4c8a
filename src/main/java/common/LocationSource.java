package common;

import android.content.Context;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import location.LocationResult;

/**
 * Where a map screen asks for the device's location: with the context, the permissions and the
 * settings client it is given. The answers of the requests it makes come back through
 * {@link #onResult}; whether the location can be used is told by {@link #available()}.
 */
public final class LocationSource {
    public final Context context;
    public final Object permissions;
    public final Object settingsClient;
    private final BehaviorSubject<Boolean> available = BehaviorSubject.createDefault(Boolean.FALSE);

    public LocationSource(Context context, Object permissions, Object settingsClient) {
        this.context = context;
        this.permissions = permissions;
        this.settingsClient = settingsClient;
    }

    /** The answer to a permission or settings request came back. */
    public void onResult(LocationResult result) {
        available.onNext(result.isGranted());
    }

    /** Whether the location can be used: false until a request is granted. */
    public Observable<Boolean> available() {
        return available;
    }
}
