package docs;

import app.payment.UserInfoPresenter;
import app.transition.TransitionAnim;

import java.util.function.Supplier;

import model.UserData;

import navigation.Router;

/**
 * Creates the screen of one of the passenger's profile sections for the router that opens it, by
 * kind: 7 the personal information of the signed-in passenger, a page that slides in from the
 * profile list, with a back arrow.
 */
public final class DocumentAction implements Supplier<Object> {
    public final int kind;
    public final Router router;
    public final UserData user;

    public DocumentAction(int kind, Router router, UserData user) {
        this.kind = kind;
        this.router = router;
        this.user = user;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 7:
                // The screen's dependencies are made for the hosting activity, as launch.FlowTask makes them.
                android.content.Context activity = router.context;
                app.services.AppServices services = new app.services.AppServices(
                        new app.di.AppModules(() -> new app.screen.ViewContext(activity)));
                // The device's permissions (the emergency phone's call permission, the avatar's
                // camera and gallery), asked for through the hosting activity.
                services.permissionChecker = new app.data.AppLifecycle(activity);
                app.core.ScreenContext context = new app.core.ScreenContext(services);
                TransitionAnim slide = TransitionAnim.LEFT_TO_RIGHT;
                UserInfoPresenter screen = new UserInfoPresenter(context, user, true, true, slide, slide, false);
                screen.transition = slide;
                return screen;
            default:
                throw new IllegalStateException("DocumentAction kind " + kind);
        }
    }
}
