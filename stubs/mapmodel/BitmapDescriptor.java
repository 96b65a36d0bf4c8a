package mapmodel;

import wrapper.WrappedObject;

/**
 * Stand-in for the Google Maps SDK's BitmapDescriptor (the code uses it under this name): a marker
 * image, wrapped for the map.
 */
public final class BitmapDescriptor {
    public final WrappedObject wrapper;
    public final int kind;

    public BitmapDescriptor(WrappedObject wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }
}
