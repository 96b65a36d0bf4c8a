package mapdelegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import mapmodel.MarkerSpec;

import wrapper.WrappedObject;

/**
 * Stand-in for the Google Maps SDK's marker delegate proxy (the code uses it under this name):
 * holds the marker's drawn state and applies the calls sent to it as parcels. Codes: 1 removes
 * the marker from its map, 18 sets the icon (a binder, null for none), 19 sets the anchor (two
 * floats).
 */
public final class MarkerDelegateProxy {
    public final GoogleMap map;
    public LatLng position;
    public Object icon;
    public float anchorU;
    public float anchorV;
    public boolean draggable;
    public boolean visible;
    public float zIndex;
    public boolean removed;

    public MarkerDelegateProxy(GoogleMap map, MarkerSpec options) {
        this.map = map;
        this.position = options.position;
        this.icon = options.icon == null ? null : options.icon.wrapper.value;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.draggable = options.draggable;
        this.visible = options.visible;
        this.zIndex = options.zIndex;
    }

    /** A new parcel for the arguments of one call. */
    public Parcel obtainData() {
        return Parcel.obtain();
    }

    /** Applies the call with the given code to this marker, reading its arguments from data. */
    public void transact(Parcel data, int code) throws RemoteException {
        try {
            data.setDataPosition(0);
            switch (code) {
                case 1:
                    removed = true;
                    map.markers.removeIf(marker -> marker.delegate == this);
                    return;
                case 18:
                    IBinder binder = data.readStrongBinder();
                    icon = binder instanceof WrappedObject ? ((WrappedObject) binder).value : null;
                    return;
                case 19:
                    anchorU = data.readFloat();
                    anchorV = data.readFloat();
                    return;
                default:
                    throw new RemoteException("Unknown marker call " + code);
            }
        } finally {
            data.recycle();
        }
    }
}
