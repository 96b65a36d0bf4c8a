/*
 * Holds an int and a boolean and parcels them under ids 2 and 3, the ids ParcelCreator kind 2
 * decodes.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import base.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntBoolHolder extends ParcelableBase {
   public static final Parcelable.Creator<IntBoolHolder> CREATOR = new ParcelCreator(2);
   public final boolean flag;
   public final int intValue;

   public IntBoolHolder(int intValue, boolean flag) {
      super();
      this.intValue = intValue;
      this.flag = flag;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int p = SafeParcelWriter.beginObjectHeader(dest);
      SafeParcelWriter.writeInt(dest, 2, this.intValue);
      int flagValue;
      // The boolean is written as a whole int, 1 for true and 0 for false, so the reader's boolean
      // read of field 3 gets back the same value.
      if (this.flag) {
         flagValue = 1;
      } else {
         flagValue = 0;
      }

      SafeParcelWriter.writeInt(dest, 3, flagValue);
      SafeParcelWriter.finishObjectHeader(dest, p);
   }
}
