package env;

import android.content.Context;
import android.content.res.Resources;

import app.bootstrap.PreferenceStore;
import app.dagger.ModuleFactory;

/**
 * What a map screen runs in, from the context of the screen that makes its presenter: the app's
 * resources and preferences. No analytics tracker, location permissions or location settings
 * client is given here (none of them is to be had on this machine).
 */
public final class ContextEnvironment implements Environment {
    private final Context context;

    public ContextEnvironment(Context context) {
        this.context = context;
    }

    @Override
    public Context context() {
        return context;
    }

    @Override
    public Resources resources() {
        return context.getResources();
    }

    @Override
    public PreferenceStore preferences() {
        return new PreferenceStore(ModuleFactory.preferences(context));
    }

    @Override
    public Object tracker() {
        return null;
    }

    @Override
    public Object permissions() {
        return null;
    }

    @Override
    public Object settingsClient() {
        return null;
    }
}
