package di;

import app.core.PresenterDependencies;
import app.services.AppServices;

/**
 * What the presenters of the trip's side screens (SOS, chat, appearance) are created with: the
 * app's services.
 */
public class ScreenDependencies extends PresenterDependencies {

    public ScreenDependencies(AppServices services) {
        super(services);
        // The chat module's core is the context of the screen these dependencies were made for.
        component.chatComponent.core = () -> services.modules.viewContextProvider.get() instanceof app.screen.ViewContext host
                ? host.context : config.perf.LocalPrefsStore.getAppContext();
    }

    /** The modules of the side screens made with these dependencies. */
    public final ScreenModules component = new ScreenModules();
}
