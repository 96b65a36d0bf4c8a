package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Status: the outcome of a call to a Play services API.
 */
public final class Status {
}
