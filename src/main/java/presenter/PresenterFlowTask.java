package presenter;

import app.factory.ComponentHolder;
import app.handlers.ThreeDsPresenter;
import app.transition.TransitionAnim;

import io.reactivex.rxjava3.core.Completable;

import java.util.function.Supplier;

/**
 * Makes the screen of a payment step, by kind: 8 the 3DS page at the address, which runs the
 * confirmation when the page is done.
 */
public final class PresenterFlowTask implements Supplier {
    public final ComponentHolder owner;
    public final String url;
    public final Completable onFinish;
    public final int kind;

    public PresenterFlowTask(ComponentHolder owner, String url, Completable onFinish, int kind) {
        this.owner = owner;
        this.url = url;
        this.onFinish = onFinish;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 8) {
            throw new IllegalStateException("PresenterFlowTask kind " + kind);
        }
        main.MainActivity activity = (main.MainActivity) owner.context;
        navigation.ScreenArgs args = new navigation.ScreenArgs(new app.services.AppServices(
                new app.di.AppModules(() -> new app.screen.ViewContext(activity))), activity);
        return new ThreeDsPresenter(args, url, null, TransitionAnim.TO_BOTTOM, onFinish);
    }
}
