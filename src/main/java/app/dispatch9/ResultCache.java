/*
 * Holds one LoaderResult, created with the argument 1000.
 */
package app.dispatch9;

import app.pipeline.LoaderResult;

public final class ResultCache {
    public final LoaderResult cache = new LoaderResult(1000);
}
