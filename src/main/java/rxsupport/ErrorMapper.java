package rxsupport;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the error that ended a request to what its stream gives instead; kind 16 passes the error
 * on unchanged, so the stream ends with it.
 */
public final class ErrorMapper implements Function {
    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object error) {
        switch (kind) {
            case 16:
            default:
                return Maybe.error((Throwable) error);
        }
    }
}
