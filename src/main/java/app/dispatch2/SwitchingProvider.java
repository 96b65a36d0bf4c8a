package app.dispatch2;

import android.app.Application;
import android.content.Context;

import analytics.AnalyticsTracker;
import analytics.EventLogger;
import client.HttpClient;
import config.ConfigSource;
import core.ConfigRepository;
import core.UserManager;
import feature.FeatureFlags;
import app.inject.Provider;
import network.ApiClient;
import prefs.Preferences;
import presenter.SettingsPresenter;
import remote.AccountApi;
import remote.ContentApi;
import remote.DeviceApi;
import remote.SearchApi;
import remote.SettingsApi;
import remote.UserApi;
import repository.ConfigStore;
import repository.ContentRepository;
import repository.DeviceRepository;
import repository.SearchRepository;
import repository.UserRepository;
import scheduler.ScheduleEntry;
import scheduler.ScheduleFlag;
import scheduler.UploadSchedule;
import scheduling.SchedulerProvider;
import session.SessionService;
import settings.SettingsRepository;
import state.ScreenState;
import sync.SyncService;
import time.TimeProviders;
import time.TimeSource;
import transport.EventPriority;
import usecase.FetchMessages;
import usecase.FetchNotifications;
import usecase.FetchProfile;
import usecase.FetchSettings;
import usecase.LogEvent;
import usecase.TrackEvent;
import viewmodel.BaseViewModel;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

// Builds the dependency selected by kind from the wrapped provider.
public final class SwitchingProvider implements Provider {

    public final int kind;
    public final Provider provider;

    public SwitchingProvider() {
        kind = 20;
        provider = TimeProviders.CLOCK;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: return new SessionServiceAdapter((SessionService) provider.get());
            case 1: return new SessionStore((SessionRepository) provider.get());
            case 2: return new ApplicationHolder((Application) provider.get());
            case 3: return new ConfigRepository((ConfigSource) provider.get());
            case 4: return new UserManager((UserRepository) provider.get());
            case 5: return new SettingsRepository((Preferences) provider.get());
            case 6: return new SchedulerProvider((Scheduler) provider.get());
            case 7: return new TrackEvent((AnalyticsTracker) provider.get());
            case 8: return new FetchProfile((HttpClient) provider.get());
            case 9: return new LogEvent((EventLogger) provider.get());
            case 10: return new FetchSettings((HttpClient) provider.get());
            case 11: return new FetchMessages((HttpClient) provider.get());
            case 12: return new FetchNotifications((HttpClient) provider.get());
            case 13: {
                Preferences preferences = (Preferences) provider.get();
                BaseViewModel viewModel = new SettingsPresenter(preferences, 2);
                // Initial screen state before anything is shown.
                ScreenState state = (ScreenState) viewModel.state;
                state.loading.setFlag(false);
                state.error.setFlag(false);
                String label = viewModel.settings.current().getLabel();
                state.label.setValue(label);
                state.enabled.setValue(Boolean.TRUE);
                state.expanded.setFlag(false);
                state.selected.setFlag(false);
                state.editing.setFlag(false);
                return viewModel;
            }
            case 14: return new AccountApi((ApiClient) provider.get());
            case 15: return new DeviceApi((ApiClient) provider.get());
            case 16: return new ContentApi((ApiClient) provider.get());
            case 17: return new SearchApi((ApiClient) provider.get());
            case 18: return new SettingsApi((ApiClient) provider.get());
            case 19: return new UserApi((ApiClient) provider.get());
            case 20: {
                TimeSource clock = (TimeSource) provider.get();
                HashMap map = new HashMap<>();
                EventPriority defaultPriority = EventPriority.DEFAULT;
                Set defaultFlags = Collections.emptySet();
                if (defaultFlags == null) {
                    throw new NullPointerException("Null flags");
                }
                map.put(defaultPriority, new ScheduleEntry(30000L, 86400000L, defaultFlags));
                EventPriority highestPriority = EventPriority.HIGHEST;
                Set highestFlags = Collections.emptySet();
                if (highestFlags == null) {
                    throw new NullPointerException("Null flags");
                }
                map.put(highestPriority, new ScheduleEntry(1000L, 86400000L, highestFlags));
                EventPriority veryLowPriority = EventPriority.VERY_LOW;
                if ((Set) Collections.emptySet() == null) {
                    throw new NullPointerException("Null flags");
                }
                ScheduleFlag[] flags = {ScheduleFlag.DEVICE_IDLE};
                Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
                if (veryLowFlags == null) {
                    throw new NullPointerException("Null flags");
                }
                map.put(veryLowPriority, new ScheduleEntry(86400000L, 86400000L, veryLowFlags));
                if (clock == null) {
                    throw new NullPointerException("missing required property: clock");
                }
                if (map.keySet().size() < EventPriority.values().length) {
                    throw new IllegalStateException("Not all priorities have been configured");
                }
                new HashMap<>();
                return new UploadSchedule(clock, map);
            }
            case 21: return new DeviceRepository((DeviceApi) provider.get());
            case 22: return new ContentRepository((ContentApi) provider.get());
            case 23: return new SearchRepository((SearchApi) provider.get());
            case 24: return new ConfigStore((ConfigRepository) provider.get());
            case 25: return new UserRepository((UserApi) provider.get());
            case 26: return new SyncService((HttpClient) provider.get());
            case 27: {
                String packageName = ((Context) provider.get()).getPackageName();
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            }
            default: return new FeatureFlags((ConfigStore) provider.get());
        }
    }

    public SwitchingProvider(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }
}
