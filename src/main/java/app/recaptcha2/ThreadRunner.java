package app.recaptcha2;

import configstore.ConfigStore;

import nightmode.NightModeProvider;
import nightmode.NightModeSetting;

/**
 * The app's night mode setting (light, dark, or as the device): the chosen setting is kept in the
 * config store and applied through the night mode provider; before any choice it is the
 * provider's current one.
 */
public final class ThreadRunner {
    static final String KEY = "nightModeSetting";

    public final NightModeProvider provider;
    public final ConfigStore store;

    public ThreadRunner(NightModeProvider provider, ConfigStore store) {
        this.provider = provider;
        this.store = store;
    }

    public NightModeSetting get() {
        String saved = store.get(KEY);
        return saved != null ? NightModeSetting.valueOf(saved) : provider.getNightModeSetting();
    }

    public void set(NightModeSetting setting) {
        store.putString(KEY, setting.name());
        provider.setNightMode(setting);
    }
}
