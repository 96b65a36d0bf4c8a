package rpc;

import java.io.InputStream;

/** Hands out streams one at a time; null once there are no more. */
public interface StreamIterator {
    InputStream next();
}
