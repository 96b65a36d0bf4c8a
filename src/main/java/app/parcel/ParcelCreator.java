/*
 * Implements one Parcelable.Creator shared by many types: the kind fixed at construction selects,
 * in both createFromParcel and newArray, which type is rebuilt from a Parcel and which array type
 * is allocated. Most kinds follow one tagged-field loop: get the end position, then repeatedly
 * read an int header, take its low 16 bits as the field id, read or skip that field, and finally
 * check the position against the end. Other kinds read primitives in a fixed order or hand the
 * Parcel to the target type's own constructor. Each case must mirror its writer exactly, and the
 * case numbers in both switches must stay aligned.
 */
package app.parcel;

import values.IntValue;
import ranges.LongRange;
import reader.ParcelReader;
import states.IntArrayState;
import states.IntPairFlag;
import states.ListState;
import status.bridge.BundleHolder;
import extras.Extra;
import status.Status;
import holders.IntentHolder;
import holders.StringListHolder;
import holders.TripleHolder;
import wrappers.ParcelWrapper;
import entries.ParcelableEntry;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.fragment.app.H_2;
import androidx.fragment.app.M_2;
import androidx.fragment.app.P_2;
import androidx.fragment.app.b_2;
import androidx.fragment.app.c_2;

import com.google.android.gms.common.data.DataHolder;
import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;

/**
 * Shared creator for many parcelable types; {@code kind} selects which type is read or allocated.
 */
public final class ParcelCreator implements Parcelable.Creator {
   /**
    * Selects the branch in both switches; any value outside 0 to 28, including negatives, falls to
    * the BundleHolder default. Being final, it binds one type to each creator instance, as the
    * CREATOR fields of StringHolder (1) and IntBoolHolder (2) show.
    */
   public final int kind;

   public ParcelCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel p) {
      // In every kind that uses the field loop, a field absent from the Parcel keeps its initial
      // value (0, 0L, false or null), and when a field id appears twice the later read overwrites
      // the earlier one.
      switch(this.kind) {
         case 0: {
            // The returned value bounds the loop below; every branch must advance dataPosition,
            // either by reading or by skipping, or the loop would never reach end.
            int end = ParcelReader.validateObjectHeader(p);
            long l = 0L;
            ParcelItem[] items = null;
            int i = 0;
            boolean flag = false;

            while(p.dataPosition() < end) {
               int header = p.readInt();
               // Casting to char keeps only the low 16 bits of the header as the field id, while
               // the full header still goes to each reader call. For example, a header whose low
               // 16 bits are 4 fills i, and one whose low bits are 7 is skipped.
               char field = (char)header;
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        if (field != 5) {
                           // Unknown ids are passed over rather than rejected, so extra fields
                           // this decoder does not handle leave decoding intact.
                           ParcelReader.skipUnknownField(p, header);
                        } else {
                           flag = ParcelReader.readBoolean(p, header);
                        }
                     } else {
                        i = ParcelReader.readInt(p, header);
                     }
                  } else {
                     items = (ParcelItem[])ParcelReader.createTypedArray(p, header, ParcelItem.CREATOR);
                  }
               } else {
                  l = ParcelReader.readLong(p, header);
               }
            }

            // Checks that the loop stopped exactly at the end position; the collected values then
            // go to the constructor in the order long, array, int, boolean.
            ParcelReader.ensureAtEnd(p, end);
            return new ItemList(l, items, i, flag);
         }
         case 1: {
            int end = ParcelReader.validateObjectHeader(p);
            String s = null;

            while(p.dataPosition() < end) {
               int header = p.readInt();
               if ((char)header != 2) {
                  ParcelReader.skipUnknownField(p, header);
               } else {
                  s = ParcelReader.createString(p, header);
               }
            }

            ParcelReader.ensureAtEnd(p, end);
            return new StringHolder(s);
         }
         case 2: {
            int end = ParcelReader.validateObjectHeader(p);
            int i = 0;
            boolean flag = false;

            while(p.dataPosition() < end) {
               int header = p.readInt();
               char field = (char)header;
               if (field != 2) {
                  if (field == 3) {
                     flag = ParcelReader.readBoolean(p, header);
                     continue;
                  }

                  ParcelReader.skipUnknownField(p, header);
                  continue;
               }

               // Field 2 is the int and field 3 the boolean, the same ids
               // IntBoolHolder.writeToParcel uses.
               i = ParcelReader.readInt(p, header);
            }

            ParcelReader.ensureAtEnd(p, end);
            return new IntBoolHolder(i, flag);
         }
         case 3: {
            int end = ParcelReader.validateObjectHeader(p);
            long l = 0L;
            String s = null;
            DataHolder dataHolder = null;
            ParcelFileDescriptor descriptor = null;
            byte[] bytes = null;

            while(p.dataPosition() < end) {
               int header = p.readInt();
               char field = (char)header;
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        if (field != 5) {
                           if (field != 6) {
                              ParcelReader.skipUnknownField(p, header);
                           } else {
                              // A zero-sized field means no byte array was written.
                              int size = ParcelReader.readSize(p, header);
                              // The start position is remembered so that, after createByteArray,
                              // the position can be set to exactly start + size, consuming the
                              // whole field however many bytes the array read itself took.
                              int start = p.dataPosition();
                              if (size != 0) {
                                 bytes = p.createByteArray();
                                 p.setDataPosition(start + size);
                              } else {
                                 bytes = null;
                              }
                           }
                        } else {
                           l = ParcelReader.readLong(p, header);
                        }
                     } else {
                        descriptor = (ParcelFileDescriptor)ParcelReader.createParcelable(p, header, ParcelFileDescriptor.CREATOR);
                     }
                  } else {
                     dataHolder = (DataHolder)ParcelReader.createParcelable(p, header, DataHolder.CREATOR);
                  }
               } else {
                  s = ParcelReader.createString(p, header);
               }
            }

            ParcelReader.ensureAtEnd(p, end);
            // DataPayload is filled through its fields rather than a constructor; fields absent
            // from the Parcel stay null or 0L.
            DataPayload payload = new DataPayload();
            payload.stringValue = s;
            payload.dataHolder = dataHolder;
            payload.fileDescriptor = descriptor;
            payload.longValue = l;
            payload.bytes = bytes;
            return payload;
         }
         case 4: {
            int end = ParcelReader.validateObjectHeader(p);
            Intent intent = null;
            int i = 0;
            int second = 0;

            while(p.dataPosition() < end) {
               int header = p.readInt();
               char field = (char)header;
               // Ids here start at 1: field 1 is the first int, field 2 the second int and field 3
               // the Intent.
               if (field != 1) {
                  if (field != 2) {
                     if (field == 3) {
                        intent = (Intent)ParcelReader.createParcelable(p, header, Intent.CREATOR);
                        continue;
                     }

                     ParcelReader.skipUnknownField(p, header);
                     continue;
                  }

                  second = ParcelReader.readInt(p, header);
                  continue;
               }

               i = ParcelReader.readInt(p, header);
            }

            ParcelReader.ensureAtEnd(p, end);
            return new IntentHolder(i, second, intent);
         }
         case 5: {
            int end = ParcelReader.validateObjectHeader(p);
            ArrayList list = null;
            String s = null;

            while(p.dataPosition() < end) {
               int header = p.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     ParcelReader.skipUnknownField(p, header);
                  } else {
                     s = ParcelReader.createString(p, header);
                  }
               } else {
                  list = ParcelReader.createStringList(p, header);
               }
            }

            ParcelReader.ensureAtEnd(p, end);
            // The constructor takes the string before the list, the reverse of their field ids, 1
            // for the list and 2 for the string.
            return new StringListHolder(s, list);
         }
         case 6: {
            int end = ParcelReader.validateObjectHeader(p);
            Extra extra = null;
            Status status = null;
            int i = 0;

            while(p.dataPosition() < end) {
               int header = p.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     if (field != 3) {
                        ParcelReader.skipUnknownField(p, header);
                     } else {
                        // Each nested Parcelable is built by its own CREATOR, and the arguments
                        // below go in id order: int, Extra, Status.
                        status = (Status)ParcelReader.createParcelable(p, header, Status.CREATOR);
                     }
                  } else {
                     extra = (Extra)ParcelReader.createParcelable(p, header, Extra.CREATOR);
                  }
               } else {
                  i = ParcelReader.readInt(p, header);
               }
            }

            ParcelReader.ensureAtEnd(p, end);
            return new TripleHolder(i, extra, status);
         }
         // Kinds 7, 8, 9, 15, 17, 19, 23, 24, 25 and 28 hand the whole Parcel to the target type's
         // constructor, which does its own reading.
         case 7:
            return new ParcelWrapper(p);
         case 8:
            return new Trace(p, false);
         case 9:
            return new ParcelableEntry(p);
         case 10: {
            int end = ParcelReader.validateObjectHeader(p);
            int i = 0;

            while(p.dataPosition() < end) {
               int header = p.readInt();
               if ((char)header != 1) {
                  ParcelReader.skipUnknownField(p, header);
               } else {
                  i = ParcelReader.readInt(p, header);
               }
            }

            ParcelReader.ensureAtEnd(p, end);
            return new IntValue(i);
         }
         case 11:
            // Java evaluates arguments left to right, so the first long read becomes the first
            // constructor argument and the second long the second.
            return new LongRange(p.readLong(), p.readLong());
         case 12: {
            IntPairFlag pairFlag = new IntPairFlag();
            pairFlag.first = p.readInt();
            pairFlag.second = p.readInt();
            // Only the int 1 decodes as true; any other value, such as 0, 2 or -1, gives false.
            pairFlag.flag = p.readInt() == 1;
            return pairFlag;
         }
         case 13: {
            IntArrayState arrayState = new IntArrayState();
            arrayState.first = p.readInt();
            arrayState.second = p.readInt();
            arrayState.flag = p.readInt() == 1;
            // When the count is 0 or negative no array is allocated and nothing more is read for
            // it. Parcel.readIntArray(int[]) reads its own length prefix and throws if it differs
            // from count, so the writer must emit the count and then the array.
            int count = p.readInt();
            if (count > 0) {
               arrayState.values = new int[count];
               p.readIntArray(arrayState.values);
            }
            return arrayState;
         }
         case 14: {
            ListState listState = new ListState();
            listState.first = p.readInt();
            listState.second = p.readInt();
            // Two independent count-and-array pairs follow the two ints, then three 1/0 flags and
            // a list; the read order is the wire format, so reordering any step desynchronizes
            // every later value.
            int count = p.readInt();
            listState.firstCount = count;
            if (count > 0) {
               listState.firstValues = new int[count];
               p.readIntArray(listState.firstValues);
            }
            count = p.readInt();
            listState.secondCount = count;
            if (count > 0) {
               listState.secondValues = new int[count];
               p.readIntArray(listState.secondValues);
            }
            listState.firstFlag = p.readInt() == 1;
            listState.secondFlag = p.readInt() == 1;
            listState.thirdFlag = p.readInt() == 1;
            // IntArrayState's class loader is used to resolve the Parcelable elements of the list.
            listState.items = p.readArrayList(IntArrayState.class.getClassLoader());
            return listState;
         }
         case 15:
            return new MediaBrowserCompat$MediaItem(p);
         case 16: {
            // Kind 16 builds a compat description from a framework MediaDescription, and returns
            // null when the framework creator yields null.
            int sdkInt = Build.VERSION.SDK_INT;
            Object a = MediaDescription.CREATOR.createFromParcel(p);
            if (a != null) {
               MediaDescription description = (MediaDescription)a;
               String mediaId = description.getMediaId();
               CharSequence title = description.getTitle();
               CharSequence subtitle = description.getSubtitle();
               CharSequence descriptionText = description.getDescription();
               Bitmap iconBitmap = description.getIconBitmap();
               Uri iconUri = description.getIconUri();
               Bundle extras = description.getExtras();
               Uri mediaUri;
               // The media URI may travel inside extras under the MEDIA_URI key; the class loader
               // is set first so the Bundle can resolve its Parcelable values when unparcelled.
               if (extras != null) {
                  extras.setClassLoader(android.support.v4.media.session.a_2.class.getClassLoader());
                  mediaUri = (Uri)extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
               } else {
                  mediaUri = null;
               }

               if (mediaUri != null) {
                  // When extras hold exactly the URI and the NULL_BUNDLE_FLAG marker, those two
                  // entries are the whole Bundle, so extras become null; otherwise only those two
                  // keys are removed. For example, extras with MEDIA_URI, NULL_BUNDLE_FLAG and one
                  // other key keep just that other key.
                  if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                     extras = null;
                  } else {
                     extras.remove("android.support.v4.media.description.MEDIA_URI");
                     extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                  }
               }

               // With no URI in extras, API level 23 and later take it from getMediaUri, and
               // earlier levels leave it null.
               if (mediaUri == null) {
                  if (sdkInt >= 23) {
                     mediaUri = description.getMediaUri();
                  } else {
                     mediaUri = null;
                  }
               }

               MediaDescriptionCompat compat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, iconBitmap, iconUri, extras, mediaUri);
               compat.v = a;
               return compat;
            } else {
               return null;
            }
         }
         case 17:
            return new MediaMetadataCompat(p);
         case 18:
            // The int is read before the float, matching the argument order.
            return new RatingCompat(p.readInt(), p.readFloat());
         case 19:
            return new MediaSessionCompat$QueueItem(p);
         case 20: {
            MediaSessionCompat$ResultReceiverWrapper wrapper = new MediaSessionCompat$ResultReceiverWrapper();
            // The ResultReceiver is rebuilt with the framework creator directly, not through
            // readParcelable.
            wrapper.a = ResultReceiver.CREATOR.createFromParcel(p);
            return wrapper;
         }
         case 21:
            // A null class loader makes readParcelable use the default loader, and its result,
            // which can be null, goes straight to the Token constructor.
            return new MediaSessionCompat$Token(p.readParcelable((ClassLoader)null));
         case 22: {
            ParcelableVolumeInfo info = new ParcelableVolumeInfo();
            // The five ints are read in the order a, c, d, e, b; this order, not the field names,
            // must match the writer.
            info.a = p.readInt();
            info.c = p.readInt();
            info.d = p.readInt();
            info.e = p.readInt();
            info.b = p.readInt();
            return info;
         }
         case 23:
            return new PlaybackStateCompat(p);
         case 24:
            return new b_2(p);
         case 25:
            return new c_2(p);
         case 26: {
            H_2 h = new H_2();
            h.a = p.readString();
            h.b = p.readInt();
            return h;
         }
         case 27: {
            M_2 m = new M_2();
            m.e = null;
            m.f = new ArrayList();
            m.i = new ArrayList();
            // Reads run in a fixed order: two string lists, a b_2 array, an int, a string, a
            // string list, then typed lists of c_2 and H_2.
            m.a = p.createStringArrayList();
            m.b = p.createStringArrayList();
            m.c = p.createTypedArray(b_2.CREATOR);
            m.d = p.readInt();
            m.e = p.readString();
            m.f = p.createStringArrayList();
            m.i = p.createTypedArrayList(c_2.CREATOR);
            m.t = p.createTypedArrayList(H_2.CREATOR);
            return m;
         }
         case 28:
            return new P_2(p);
         default: {
            // Any kind not matched above decodes a BundleHolder, with ids 1 and 2 read as ints and
            // id 3 as a Bundle.
            int end = ParcelReader.validateObjectHeader(p);
            Bundle bundle = null;
            int i = 0;
            int second = 0;

            while(p.dataPosition() < end) {
               int header = p.readInt();
               char field = (char)header;
               if (field != 1) {
                  if (field != 2) {
                     if (field != 3) {
                        ParcelReader.skipUnknownField(p, header);
                     } else {
                        bundle = ParcelReader.createBundle(p, header);
                     }
                  } else {
                     second = ParcelReader.readInt(p, header);
                  }
               } else {
                  i = ParcelReader.readInt(p, header);
               }
            }

            ParcelReader.ensureAtEnd(p, end);
            return new BundleHolder(i, second, bundle);
         }
      }
   }

   @Override
   public final Object[] newArray(int i) {
      // Must return the same element type that createFromParcel produces for each kind, so typed
      // arrays can hold its results; the default again maps to BundleHolder.
      switch(this.kind) {
         case 0:
            return new ItemList[i];
         case 1:
            return new StringHolder[i];
         case 2:
            return new IntBoolHolder[i];
         case 3:
            return new DataPayload[i];
         case 4:
            return new IntentHolder[i];
         case 5:
            return new StringListHolder[i];
         case 6:
            return new TripleHolder[i];
         case 7:
            return new ParcelWrapper[i];
         case 8:
            return new Trace[i];
         case 9:
            return new ParcelableEntry[i];
         case 10:
            return new IntValue[i];
         case 11:
            return new LongRange[i];
         case 12:
            return new IntPairFlag[i];
         case 13:
            return new IntArrayState[i];
         case 14:
            return new ListState[i];
         case 15:
            return new MediaBrowserCompat$MediaItem[i];
         case 16:
            return new MediaDescriptionCompat[i];
         case 17:
            return new MediaMetadataCompat[i];
         case 18:
            return new RatingCompat[i];
         case 19:
            return new MediaSessionCompat$QueueItem[i];
         case 20:
            return new MediaSessionCompat$ResultReceiverWrapper[i];
         case 21:
            return new MediaSessionCompat$Token[i];
         case 22:
            return new ParcelableVolumeInfo[i];
         case 23:
            return new PlaybackStateCompat[i];
         case 24:
            return new b_2[i];
         case 25:
            return new c_2[i];
         case 26:
            return new H_2[i];
         case 27:
            return new M_2[i];
         case 28:
            return new P_2[i];
         default:
            return new BundleHolder[i];
      }
   }
}
