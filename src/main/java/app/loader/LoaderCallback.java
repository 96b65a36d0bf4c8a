package app.loader;

import io.reactivex.rxjava3.core.Completable;

import java.util.function.Function;

/**
 * What an image screen opened by an ImageLoader is waited for with, by kind: 1 nothing (the
 * image viewer gives nothing back, so the load ends once it is open).
 */
public final class LoaderCallback implements Function<Object, Completable> {
    public final ImageLoader loader;
    public final int kind;

    public LoaderCallback(ImageLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Completable apply(Object screen) {
        switch (kind) {
            case 1:
                return Completable.complete();
            default:
                throw new IllegalStateException("LoaderCallback kind " + kind);
        }
    }
}
