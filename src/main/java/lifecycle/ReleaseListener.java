package lifecycle;

import provider.WeakReferenceHolder;

/** Is handed the provider of a value once the value is available. */
public interface ReleaseListener {
    void release(WeakReferenceHolder holder);
}
