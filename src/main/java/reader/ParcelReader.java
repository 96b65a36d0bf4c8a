package reader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Reads the tagged fields of a parcel written with Play services' SafeParcelWriter: each field is
 * an int header (field id in the low 16 bits) followed by its value, inside an object header that
 * gives the end position.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel p) {
        return SafeParcelReader.validateObjectHeader(p);
    }

    /** Passes over a field this reader does not know. */
    public static void skipUnknownField(Parcel p, int header) {
        SafeParcelReader.skipUnknownField(p, header);
    }

    /** Fails unless the parcel stands exactly at the object's end. */
    public static void ensureAtEnd(Parcel p, int end) {
        SafeParcelReader.ensureAtEnd(p, end);
    }

    /** The size in bytes of the field that the header opens. */
    public static int readSize(Parcel p, int header) {
        return SafeParcelReader.readSize(p, header);
    }

    public static boolean readBoolean(Parcel p, int header) {
        return SafeParcelReader.readBoolean(p, header);
    }

    public static int readInt(Parcel p, int header) {
        return SafeParcelReader.readInt(p, header);
    }

    public static long readLong(Parcel p, int header) {
        return SafeParcelReader.readLong(p, header);
    }

    public static String createString(Parcel p, int header) {
        return SafeParcelReader.createString(p, header);
    }

    public static ArrayList<String> createStringList(Parcel p, int header) {
        return SafeParcelReader.createStringList(p, header);
    }

    public static Bundle createBundle(Parcel p, int header) {
        return SafeParcelReader.createBundle(p, header);
    }

    public static <T extends Parcelable> T createParcelable(Parcel p, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(p, header, creator);
    }

    public static <T> T[] createTypedArray(Parcel p, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(p, header, creator);
    }
}
