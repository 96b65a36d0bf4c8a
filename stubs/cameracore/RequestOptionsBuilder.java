// Stand-in for CameraX's Camera2ImplConfig.Builder (androidx.camera.camera2.impl; CameraX is not
// served): the options of a capture request, set one by one.
package cameracore;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/** The options of a capture request. */
public final class RequestOptionsBuilder {
    public final Map<CaptureRequest.Key<?>, Object> options = new LinkedHashMap<>();

    public <T> RequestOptionsBuilder setCaptureRequestOption(CaptureRequest.Key<T> key, T value) {
        options.put(key, value);
        return this;
    }
}
