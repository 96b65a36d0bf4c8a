package app.loader;

import app.core.PresenterContext;
import app.navigation.Navigator;
import app.services.AppServices;

import io.reactivex.rxjava3.core.Completable;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Opens the screens that show a presenter's images (a document's image, full screen) through the
 * services' navigator, which the host activity sets (after the presenter is made, so it is read
 * when a screen opens; the navigator it is made with serves while the services have none).
 */
public final class ImageLoader {
    public final AppServices services;
    public final Navigator navigator;

    public ImageLoader(AppServices services, PresenterContext context, Navigator navigator) {
        this.services = services;
        this.navigator = navigator;
    }

    /**
     * Opens the screen that the supplier makes, on behalf of the owner, and completes when the
     * result step for that screen completes.
     */
    public Completable blockedLoad(Object owner, Supplier<?> screen, Function<Object, Completable> resultStep) {
        Navigator host = services.navigator != null ? services.navigator : navigator;
        return host.navigate(owner, screen, resultStep);
    }
}
