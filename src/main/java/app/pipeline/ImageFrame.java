package app.pipeline;

/** A source of camera images that has a new image ready, passed to a {@link FrameListener}. */
public interface ImageFrame {}
