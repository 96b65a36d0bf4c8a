package app.pipeline;

/** Listener for when {@link ProxyFrame} is closed. */
public interface CloseListener {
  /**
   * Callback for when {@link ProxyFrame} is closed.
   *
   * @param imageProxy The imageProxy that was closed.
   */
  void onClosed(ProxyFrame imageProxy) throws Exception;
}
