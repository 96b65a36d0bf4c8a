// Stand-in for Play services' DataBuffer as the first commit names it (renamed
// com.google.android.gms.common.api.e_2): results read by index, released when done.
package com.google.android.gms.common.api;

/** Results read by index; release frees them. */
public interface e_2 {
    Object get(int index);

    void release();
}
