// Stand-in for a transport tracer inside a Firebase SDK (renamed q_2 in the first commit; the
// class is internal to the SDK and has no public API).
package com.google.firebase.messaging;

import transport.Counter;
import transport.TimeSource;

/** The time source (a) and the counters (b, c, d) that a transport's activity is traced with. */
public final class q_2 {
    public TimeSource a;
    public Counter b;
    public Counter c;
    public Counter d;
}
