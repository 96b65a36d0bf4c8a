package app.pipeline;

import camera.TagBundle;

/** What the camera recorded about the capture of a {@link ProxyFrame}. */
public interface CaptureMetadata {
  /** The tags of the capture request that took the frame. */
  TagBundle getTagBundle();
}
