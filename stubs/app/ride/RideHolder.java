// Stand-in for CameraX's LiveDataObservable (androidx.camera.core.impl; CameraX is not served by
// the registry): a camera state kept in live data, which observers follow through adapters.
package app.ride;

import androidx.lifecycle.MutableLiveData;

/** The live data that holds the latest state; observer adapters follow it. */
public final class RideHolder {
    public final MutableLiveData<Object> liveData = new MutableLiveData<>();
}
