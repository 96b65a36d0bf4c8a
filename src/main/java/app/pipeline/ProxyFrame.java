package app.pipeline;

/**
 * A camera image handed to analysis (CameraX-style image proxy): its buffer size, pixel format,
 * planes, rotation and capture metadata; closing it returns the buffer to its producer.
 */
public interface ProxyFrame extends AutoCloseable {
  int getCapacity();

  int getFormat();

  ImagePlane[] getPlanes();

  int getRotation();

  CaptureMetadata getMetadata();

  @Override
  void close();
}
