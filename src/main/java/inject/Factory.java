package inject;

/** Makes the object it is set up for. */
public interface Factory {
    Object createHolder();
}
