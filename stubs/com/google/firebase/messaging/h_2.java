// Stand-in for firebase-messaging's RequestDeduplicator (renamed h_2 in the first commit; the
// library's class is package-private and its map private): the token requests in flight, by key.
package com.google.firebase.messaging;

import androidx.collection.ArrayMap;

/** The token requests in flight; b maps each request key to its task, guarded by this object. */
public final class h_2 {
    public final ArrayMap b = new ArrayMap();
}
