package cameraimpl;

/** A lock that a group of camera operations synchronize on. */
public final class SyncHolder {
    public final Object lock;

    public SyncHolder(Object lock) {
        this.lock = lock;
    }
}
