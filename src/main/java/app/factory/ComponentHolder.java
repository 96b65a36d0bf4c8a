package app.factory;

import android.content.Context;

import app.core.PresenterContext;
import app.core.ScreenContext;
import app.di.AppModules;
import app.services.AppServices;
import app.view.ViewContext;
import navigation.Navigator;
import navigation.ScreenArgs;

/**
 * The owner that the screen suppliers of this package build their presenters in: it holds the
 * context of the hosting screen, which the presenters are given.
 */
public class ComponentHolder {

    /** The hosting screen; it is also the navigator that opens the next screens. */
    public final Context context;

    /** The services the presenters built here share; made with the first of them. */
    private AppServices services;

    public ComponentHolder(Context context) {
        this.context = context;
    }

    /** The app's services for the presenters of the hosting screen (one set for all of them). */
    public final AppServices services() {
        if (services == null) {
            services = new AppServices(new AppModules(() -> new app.screen.ViewContext(context)));
        }
        return services;
    }

    /** The context a screen presenter is made with. */
    public final ScreenContext screenContext() {
        return new ScreenContext(services());
    }

    /** The context a presenter of the hosting screen is made with. */
    public final PresenterContext presenterContext() {
        return new PresenterContext(services());
    }

    /** The context a presenter that binds its own views is made with. */
    public final ViewContext viewContext() {
        return new ViewContext(services());
    }

    /** The arguments a wallet presenter is made with: the services and the hosting activity. */
    public final ScreenArgs screenArgs() {
        return new ScreenArgs(services(), context instanceof main.MainActivity activity ? activity : null);
    }

    /** The hosting screen as the navigator that opens the next screens. */
    public final Navigator hostNavigator() {
        return (Navigator) context;
    }
}
