package disposal;

/** Something running that can be released (stopped) before it ends. */
public interface Releasable {
    void release();

    boolean isReleased();
}
