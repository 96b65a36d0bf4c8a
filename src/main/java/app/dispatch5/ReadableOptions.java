package app.dispatch5;

/** Something configured by a set of camera options, read through it. */
public interface ReadableOptions {
    CameraInfoRef getOptions();

    /** The option's value in this object's options, or fallback when it is unset. */
    default Object getOptionOrDefault(OptionKey key, Object fallback) {
        return getOptions().getOptionOrDefault(key, fallback);
    }
}
