package app.rx;

import io.reactivex.rxjava3.core.Maybe;

/** Makes one Maybe serve all its subscribers: the source runs once and its outcome is replayed. */
public final class MaybeSharing {
    private MaybeSharing() {
    }

    public static <T> Maybe<T> share(Maybe<T> source) {
        return source.cache();
    }
}
