package app.pipeline;

/** One plane of pixel data of a {@link ProxyFrame}. */
public interface ImagePlane {}
