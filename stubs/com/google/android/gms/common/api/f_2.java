package com.google.android.gms.common.api;

import android.os.Looper;

/**
 * Stand-in for Google Play services' GoogleApi.Settings (under the name the code uses): the
 * exception mapper and the looper on which an API client delivers its results.
 */
public final class f_2 {
    public final com.google.android.gms.common.api.internal.a_2 mapper;
    public final Looper looper;

    public f_2(com.google.android.gms.common.api.internal.a_2 mapper, Looper looper) {
        this.mapper = mapper;
        this.looper = looper;
    }
}
