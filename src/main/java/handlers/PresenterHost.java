package handlers;

import app.core.PresenterDependencies;
import app.services.AppServices;

import config.ModeState;

import core.Processor;

import java.util.function.Supplier;

/**
 * What the presenters of a flow are made with: the app's services, the flow's processor (session,
 * settings), the launcher that opens their child screens, and the client modules that they look
 * up ({@link ParentPresenter#getClient}, {@link ChildPresenter#getClient}).
 */
public class PresenterHost extends PresenterDependencies {
    /** A module of the client: the provider that hands out its service. */
    public static final class Module {
        public final Supplier<?> provider;

        public Module(Supplier<?> provider) {
            this.provider = provider;
        }
    }

    public final Processor processor;
    public final ChildLauncher childLauncher;
    /** Hands out the network service of the sign-in screens. */
    public Module networkModule;
    /** The app's mode (production or demo), as the backend reported it. */
    public ModeState modeState = new ModeState();

    public PresenterHost(AppServices services, Processor processor, ChildLauncher childLauncher) {
        super(services);
        this.processor = processor;
        this.childLauncher = childLauncher;
    }
}
