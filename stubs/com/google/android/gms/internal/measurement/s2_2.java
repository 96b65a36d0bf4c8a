// Stand-in for Google Play services' settings queries (Gservices; renamed internal of
// play-services-measurement, which the registry doesn't serve), under the name the code uses: the
// queries go to the settings provider through the ContentResolver; where no provider answers, the
// query fails with K1_2.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.database.Cursor;

import java.util.HashMap;

/** Reads settings; an instance of kind 2 makes the map that a bulk read fills. */
public final class s2_2 {
    public final int kind;

    public s2_2(int kind) {
        this.kind = kind;
    }

    /** A new map for count values. */
    public HashMap<String, String> newMap(int count) {
        switch (kind) {
            case 2:
                return new HashMap<>(count, 1.0f);
            default:
                throw new IllegalArgumentException("Unknown settings map kind " + kind);
        }
    }

    /** The value of one setting; null when it is unset. */
    public static String c(ContentResolver resolver, String key) throws K1_2 {
        Cursor cursor = resolver.query(H1_2.a, null, null, new String[] {key}, null);
        if (cursor == null) {
            throw new K1_2("The settings provider answered no rows for " + key);
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(1);
        } finally {
            cursor.close();
        }
    }

    /** Every setting whose key starts with one of the prefixes, in a map made by maps. */
    public static HashMap<String, String> d(ContentResolver resolver, String[] prefixes, s2_2 maps) throws K1_2 {
        Cursor cursor = resolver.query(H1_2.b, null, null, prefixes, null);
        if (cursor == null) {
            throw new K1_2("The settings provider answered no rows for the prefixes");
        }
        try {
            HashMap<String, String> values = maps.newMap(cursor.getCount());
            while (cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
            return values;
        } finally {
            cursor.close();
        }
    }
}
