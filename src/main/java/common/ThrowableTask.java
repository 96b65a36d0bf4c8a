package common;

import java.io.PrintWriter;
import java.util.function.Consumer;

/**
 * Prints a throwable to the writer it is given, by kind: 0 prints the full stack trace, causes
 * included.
 */
public final class ThrowableTask implements Consumer<PrintWriter> {
    public final int kind;
    public final Throwable throwable;

    public ThrowableTask(int kind, Throwable throwable) {
        this.kind = kind;
        this.throwable = throwable;
    }

    @Override
    public void accept(PrintWriter out) {
        switch (kind) {
            case 0:
                throwable.printStackTrace(out);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
