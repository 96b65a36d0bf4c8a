/*
 * Two LoaderResult holders; RecordAction writes buffer as a 20-slot ring.
 */
package app.dispatch9;

import app.pipeline.LoaderResult;

public final class BufferPair {
    public final LoaderResult buffer = new LoaderResult(18, (byte) 0);
    public final LoaderResult history = new LoaderResult(30);
}
