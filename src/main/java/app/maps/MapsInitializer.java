package app.maps;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import app.gms.PlayServicesException;

/**
 * Finds the maps module's creator, through which the map delegates are made. This build carries
 * no Google Play services maps module, so the creator is never found: getCreator reports the
 * service as missing.
 */
public final class MapsInitializer {
    /** Play services' code for a missing service. */
    public static final int SERVICE_MISSING = 1;

    private MapsInitializer() {
    }

    /** The maps module's creator. */
    public interface Creator {
        Object newCameraUpdateFactoryDelegate() throws RemoteException;

        Object newBitmapDescriptorFactoryDelegate() throws RemoteException;

        /** A request parcel with the creator's interface token written. */
        Parcel newRequestParcel();

        /** Runs the call with the code and gives back its reply, which the caller recycles. */
        Parcel transact(Parcel request, int code) throws RemoteException;

        /** Runs the call with the code; it has no reply. */
        void transactVoid(Parcel request, int code) throws RemoteException;
    }

    public static Creator getCreator(Context context) throws PlayServicesException {
        throw new PlayServicesException(SERVICE_MISSING);
    }
}
