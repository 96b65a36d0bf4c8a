// Stand-in for CameraX's deferred provider callback (androidx.camera.core; CameraX is not served
// by the registry): told the value once it is provided.
package provider;

/** Told once a value is provided. */
public interface ProvideCallback {
    void onProvided(WeakReferenceHolder provided);
}
