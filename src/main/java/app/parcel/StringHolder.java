/*
 * Holds one nullable string and passes it to a_2.w tagged with 2, the field id that ParcelCreator
 * kind 1 reads back into a StringHolder.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import base.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringHolder extends ParcelableBase {
   public static final Parcelable.Creator<StringHolder> CREATOR = new ParcelCreator(1);
   public final String stringValue;

   public StringHolder(String stringValue) {
      super();
      this.stringValue = stringValue;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int p = SafeParcelWriter.beginObjectHeader(dest);
      SafeParcelWriter.writeString(dest, 2, this.stringValue, false);
      SafeParcelWriter.finishObjectHeader(dest, p);
   }
}
