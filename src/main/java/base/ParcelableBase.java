package base;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Base of the app's parcelables written field by field with Play services' SafeParcelWriter and
 * read back by a creator with reader.ParcelReader.
 */
public abstract class ParcelableBase extends AbstractSafeParcelable {
}
