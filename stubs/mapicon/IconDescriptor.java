package mapicon;

import wrapper.WrappedObject;

/**
 * Stand-in for the Google Maps SDK's BitmapDescriptor (the code uses it under this name): a marker
 * image, wrapped for the map.
 */
public final class IconDescriptor {
    public final WrappedObject wrapper;

    public IconDescriptor(WrappedObject wrapper) {
        this.wrapper = wrapper;
    }
}
