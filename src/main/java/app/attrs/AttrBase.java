package app.attrs;

/**
 * Base of the parameter sets that the app builds for its requests (named values put one by one);
 * size is the number of entries it expects to hold.
 */
public abstract class AttrBase {
    public final int size;

    protected AttrBase(int size) {
        this.size = size;
    }
}
