package com.google.android.gms.common.api.internal;

/**
 * Stand-in for Google Play services' ApiExceptionMapper (under the name the code uses): turns a
 * failed call's status into an ApiException.
 */
public final class a_2 {
}
