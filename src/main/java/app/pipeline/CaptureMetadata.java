package app.pipeline;

/** What the camera recorded about the capture of a {@link ProxyFrame}. */
public interface CaptureMetadata {}
