/*
 * Abstract Closeable base whose single static ThreadLocal is created once at class initialization,
 * after a TagLogger lookup.
 */
package util.threads;

import app.core2.TagLogger;

import java.io.Closeable;

public abstract class ThreadLocalHolder implements Closeable {
    public static final ThreadLocal threadLocal;

    static {
        TagLogger.forClass(ThreadLocalHolder.class);
        threadLocal = new ThreadLocal<>();
    }
}
