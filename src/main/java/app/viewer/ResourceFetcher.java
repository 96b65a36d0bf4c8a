package app.viewer;

import app.callback.ResultCallback;
import app.load.Priority;

/** Loads one item's data off the caller's thread; it can be reprioritised, called off and closed. */
public interface ResourceFetcher {
    /** Schedules the load. */
    void scheduleLoad();

    /** Loads the data and hands it (or the error) to the callback. */
    void load(ResultCallback callback);

    void setPosition(int position);

    void setPriority(Priority priority);

    /** The loaded data; null when there is none. */
    Object getData();

    /** Calls off a load that has not ended. */
    void cancel();

    /** Releases what the load held. */
    void cleanup();

    /** Stops the fetcher for good. */
    void close();
}
