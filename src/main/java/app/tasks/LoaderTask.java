package app.tasks;

import app.loader.ImageLoader;
import app.navigation.Route;

import java.util.function.Supplier;

/**
 * Makes the route of a screen that an ImageLoader opens, by kind: 17 the image viewer for the
 * image reference (an app.references.ImageReference).
 */
public final class LoaderTask implements Supplier<Route> {
    public final int kind;
    public final ImageLoader loader;
    public final Object value;

    public LoaderTask(int kind, ImageLoader loader, Object value) {
        this.kind = kind;
        this.loader = loader;
        this.value = value;
    }

    @Override
    public Route get() {
        switch (kind) {
            case 17:
                return new Route(Route.VIEW_IMAGE, value);
            default:
                throw new IllegalStateException("LoaderTask kind " + kind);
        }
    }
}
