package app.core;

import app.probe.ProbeCallback;
import app.probe.ProbeCallbacks;
import app.recaptcha2.ComponentRegistry;
import app.storage.SharedStorage;
import app.timer.TimerHandler;

import configstore.ConfigStore;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The connection component: the preferences, services, device state and handler that its
 * listeners work with, the callbacks that follow the server probing, and the stream of app events
 * (such as network changes).
 */
public final class AppComponent {
    public final ConfigStore preferences;
    public final ComponentRegistry registry;
    public final ProbeCallbacks probeCallbacks = new ProbeCallbacks();
    public final PublishSubject<Object> eventSubject = PublishSubject.create();
    public final SharedStorage sharedStorage;
    public final TimerHandler handler;

    public AppComponent(ConfigStore preferences, ComponentRegistry registry, SharedStorage sharedStorage, TimerHandler handler) {
        this.preferences = preferences;
        this.registry = registry;
        this.sharedStorage = sharedStorage;
        this.handler = handler;
    }

    public SharedStorage getSharedStorage() {
        return sharedStorage;
    }

    public TimerHandler getHandler() {
        return handler;
    }

    /** Adds a callback that follows the server probing; remove it from probeCallbacks.callbacks. */
    public void addCallback(ProbeCallback callback) {
        probeCallbacks.callbacks.add(callback);
    }
}
