package app.bootstrap;

import app.apiclients.StreamApi;

/** Gives the screens the backend's streaming API. */
public final class StreamHolder {
    public final StreamApi api;

    public StreamHolder(StreamApi api) {
        this.api = api;
    }
}
