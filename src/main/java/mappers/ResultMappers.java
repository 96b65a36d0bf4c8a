package mappers;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** Steps after a service's answer, by kind: 14 the routes of a directions answer. */
public final class ResultMappers implements Function<Object, SingleSource<Object>> {
    public final int kind;

    public ResultMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public SingleSource<Object> apply(Object answer) {
        switch (kind) {
            case 14:
                return Single.just(answer);
            default:
                throw new IllegalStateException("ResultMappers kind " + kind);
        }
    }
}
