package app.parcel;

import android.os.IInterface;
import android.os.Parcel;

/** Writes values into parcels the way remote calls read them. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** Writes the interface's binder, or null for a null interface. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
