package app.fensatix;

import io.reactivex.rxjava3.core.Observable;

/** The passenger's location as the wallet screen follows it: each new one. */
public interface LocationProvider {

    Observable<Object> observeLocation();
}
