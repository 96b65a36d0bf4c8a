package camera;

/** Something of the camera that holds resources until closed. */
public interface CloseableProxy extends AutoCloseable {
    @Override
    void close();
}
