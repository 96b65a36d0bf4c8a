package app.pipeline;

/** Listener for when {@link ImageFrame} are available. */
public interface FrameListener {
  /**
   * Callback for when {@link ImageFrame} are available.
   *
   * @param image The {@link ImageFrame} that is available.
   */
  void onFrame(ImageFrame image);
}
