// Stand-in for TensorFlow Lite's Play services runtime (not served by the registry): the calling
// app's package, version and runtime variant, sent to the module with each load call.
package tflite;

import android.os.Parcel;
import android.os.Parcelable;

/** The calling app, as the runtime module reads it. */
public final class PackageMeta implements Parcelable {
    public final String packageName;
    public final String versionName;
    /** The module's code for the variant asked for; null for none. */
    public final Integer variantCode;

    public PackageMeta(String packageName, String versionName, Integer variantCode) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.variantCode = variantCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(packageName);
        parcel.writeString(versionName);
        parcel.writeInt(variantCode == null ? 0 : 1);
        if (variantCode != null) {
            parcel.writeInt(variantCode);
        }
    }

    public static final Creator<PackageMeta> CREATOR = new Creator<PackageMeta>() {
        @Override
        public PackageMeta createFromParcel(Parcel parcel) {
            String packageName = parcel.readString();
            String versionName = parcel.readString();
            Integer variantCode = parcel.readInt() == 0 ? null : parcel.readInt();
            return new PackageMeta(packageName, versionName, variantCode);
        }

        @Override
        public PackageMeta[] newArray(int size) {
            return new PackageMeta[size];
        }
    };
}
