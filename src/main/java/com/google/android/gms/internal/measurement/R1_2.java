package com.google.android.gms.internal.measurement;

/**
 * Not Google measurement code: the app's own two-part binding, kept under the name the code
 * imports. The graph builds it as {@code new R1_2(kind, first, second)} to tie two dependencies
 * together (the place entries with the repo holder, a route provider with its place resolver, a web
 * view with its presenter factory); its users read the parts back from {@link #b} and {@link #c}.
 */
public final class R1_2 {
    /** Which binding this is. */
    public final int a;
    /** The first dependency, e.g. the entry repository. */
    public final Object b;
    /** The second dependency, e.g. the repo holder. */
    public final Object c;

    public R1_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    /** A plain pair (kind 0), such as the order's tariff ids available now with those stored on its details. */
    public R1_2(Object first, Object second) {
        this(0, first, second);
    }
}
