/*
 * Contract for loading a module from a context, a string and a ResourceLookup, yielding a
 * BookingRange.
 */
package app.dynamite;

import android.content.Context;

import booking.BookingRange;

public interface ActionSource {
    BookingRange loadModule(Context context, String str, ResourceLookup resourceLookup);
}
