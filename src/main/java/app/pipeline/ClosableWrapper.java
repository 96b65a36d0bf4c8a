/*
 * Wraps a ProxyFrame, forwarding every getter to it, and on close closes it and then notifies each
 * registered CloseListener with this wrapper.
 */
package app.pipeline;

import java.util.HashSet;
import java.util.Iterator;

public abstract class ClosableWrapper implements ProxyFrame {
  public final Object lock = new Object();
  public final HashSet listeners = new HashSet();

  public final ProxyFrame delegate;

  public ClosableWrapper(ProxyFrame imageProxy) {
      this.delegate = imageProxy;
  }

  public final void addListener(CloseListener listener) {
    synchronized (lock) {
        // The HashSet keeps one entry per listener, so a listener added twice is notified once.
        this.listeners.add(listener);
    }
  }

  @Override
  public int getCapacity() {
    return this.delegate.getCapacity();
  }

  @Override
  public final int getFormat() {
    return this.delegate.getFormat();
  }

  @Override
  public final ImagePlane[] getPlanes() {
    return this.delegate.getPlanes();
  }

  @Override
  public int getRotation() {
    return this.delegate.getRotation();
  }

  @Override
  public CaptureMetadata getMetadata() {
    return this.delegate.getMetadata();
  }

  @Override
  public void close() {
    try {
      this.delegate.close();
      HashSet listeners;
      synchronized (this.lock) {
        // Listeners run on a copy taken under the lock, so one may add another during
        // notification; if the wrapped close throws, none run, and a throwing listener stops the
        // rest.
        listeners = new HashSet<>(this.listeners);
      }

      Iterator iterator = listeners.iterator();
      while (iterator.hasNext()) {
        CloseListener listener = (CloseListener) iterator.next();
        listener.onClosed(this);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Passes a listener's checked exception on to the caller unchanged.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
