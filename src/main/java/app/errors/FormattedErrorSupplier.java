package app.errors;

import io.reactivex.rxjava3.functions.Supplier;

/** Gives, each time it is asked, an error whose message is the format filled with its arguments. */
public final class FormattedErrorSupplier implements Supplier<Throwable> {
    public final String format;
    public final Object[] args;

    public FormattedErrorSupplier(String format, Object[] args) {
        this.format = format;
        this.args = args;
    }

    @Override
    public Throwable get() {
        return new FormattedException(null, format, args);
    }
}
