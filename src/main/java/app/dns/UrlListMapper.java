package app.dns;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * Mappers over url signals; kind 0 answers every signal with the url list it was built with, so
 * the same urls are applied again each time the connection urls are to be updated.
 */
public final class UrlListMapper implements Function {
    public final int kind;
    public final List urls;

    public UrlListMapper(int kind, List urls) {
        this.kind = kind;
        this.urls = urls;
    }

    @Override
    public Object apply(Object signal) {
        switch (kind) {
            case 0:
            default:
                return urls;
        }
    }
}
