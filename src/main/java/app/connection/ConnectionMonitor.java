/*
 * Tracks server connection attempts for analytics and performance traces. attach takes its
 * collaborators from an AppComponent, registers connectionCallback (kind 0 of
 * ConnectionProbeCallback) and subscribes to remote config updates so updateAnalyticsEnabled
 * re-reads the enable flag; detach undoes all of this. When a probe fails or ends, startGooglePing
 * sends a rate-limited HEAD request to Google. Its outcome reaches onGooglePingResult through
 * PingResultConsumer, and that outcome decides whether deferred failures and no-connection events
 * are counted. The public fields are shared state that ConnectionProbeCallback and
 * PingResultConsumer read and write directly.
 */
package app.connection;

import app.listener.ComponentListener;

import app.core.AppComponent;

import configstore.ConfigStore;

import app.core2.TagLogger;

import app.device.DeviceInfoProvider;
import app.device.ObserverFactory;
import app.device.ResponseMapper;
import app.device.ResultMapper;

import app.dispatch2.RunnableTask;

import app.events.EventPredicate;

import app.dns.RxFunctionAdapter;

import disposal.JobIdentity;

import app.presentation.screens.SwitchConsumer;

import app.recaptcha2.CaptchaComponent;
import app.recaptcha2.ComponentRegistry;
import app.recaptcha2.RemoteConfigService;
import app.recaptcha2.TraceHandle;

import remoteconfig.RemoteConfigRepository;
import app.remoteconfig.RemoteConfigValues;

import app.analytics.AnalyticsLogger;
import app.analytics.NoConnectionEvent;

import app.storage.SharedStorage;

import app.tilecache.CallbackRunner;

import app.timer.TimerHandler;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.subjects.PublishSubject;


import java.util.ArrayList;
import java.util.HashSet;

public final class ConnectionMonitor
        implements ComponentListener {
    public final TagLogger logger = TagLogger.forClass(ConnectionMonitor.class);
    public final HashSet<String> pendingCallbacks = new HashSet<>();
    /**
     * Posted after probeDelayMillis when the no_connection trace starts, and removed again on
     * probe success or reset.
     */
    public final RunnableTask retryRunnable = new RunnableTask(this, 15);
    public ConfigStore preferences;
    public SharedStorage vpnDetector;
    public ObserverFactory requestClient;
    public TimerHandler handler;
    public DeviceInfoProvider analytics;
    public CaptchaComponent performanceTracer;
    /**
     * Failures counted while a ping result is pending; recordFailedProbes adds them to the traces
     * or discards them.
     */
    public int failedProbes;
    public TraceHandle connectionTrace;
    public TraceHandle noConnectionTrace;
    public Disposable traceSubscription;
    public Disposable stateSubscription;
    public Disposable pingSubscription;
    public boolean probeStarted;
    public boolean probing;
    public boolean retryPending;
    public boolean analyticsEnabled;
    public boolean pingInFlight;
    public boolean googleReachable;
    public long lastPingTime;
    public String serverHost;
    /**
     * Becomes true after the first successful probe with analytics on, so later no-connection
     * events stop opening new establish_connection traces.
     */
    public boolean connectionEstablished;
    /**
     * Set the first time a no_connection trace opens, so it opens at most once between attach and
     * detach.
     */
    public boolean noConnectionStarted;
    /**
     * Read only when analytics are on, and updateAnalyticsEnabled replaces this value with the
     * clamped threshold in milliseconds in the same step that turns analytics on.
     */
    public long probeDelayMillis = 30L;
    public final ConnectionProbeCallback connectionCallback = new ConnectionProbeCallback(this, 0);

    @Override
    public final void attach(AppComponent component) {
        this.preferences = component.preferences;
        this.vpnDetector = component.getSharedStorage();
        ComponentRegistry registry = component.registry;
        this.requestClient = (ObserverFactory) registry.requestClientProvider.get();
        this.handler = component.getHandler();
        this.analytics = (DeviceInfoProvider) registry.analyticsProvider.get();
        this.performanceTracer = (CaptchaComponent) registry.performanceTracerProvider.get();
        this.probing = true;
        this.updateAnalyticsEnabled(component);
        // Disposing the previous subscription first means a repeated attach does not stack a
        // second config listener.
        JobIdentity.dispose(this.stateSubscription);
        this.stateSubscription = ((RemoteConfigRepository) registry.remoteConfigProvider.get()).updates.subscribe(new TaskResultConsumer(0, this, component));
        component.addCallback(this.connectionCallback);
    }

    @Override
    public final void detach(AppComponent component) {
        this.preferences = null;
        this.vpnDetector = null;
        this.requestClient = null;
        this.handler = null;
        this.analytics = null;
        this.performanceTracer = null;
        this.connectionTrace = null;
        this.noConnectionTrace = null;
        this.pendingCallbacks.clear();
        this.retryPending = false;
        this.probeStarted = false;
        this.connectionEstablished = false;
        this.noConnectionStarted = false;
        JobIdentity.dispose(this.stateSubscription);
        JobIdentity.dispose(this.traceSubscription);
        this.analyticsEnabled = false;
        JobIdentity.dispose(this.pingSubscription);
        this.pingInFlight = false;
        component.probeCallbacks.callbacks.remove(this.connectionCallback);
    }

    /**
     * Returns true while a ping is in flight or has just been started, and false when a cached
     * result less than 30 s old should be used instead. A negative elapsed time counts as stale.
     * For example, after lastPingTime is reset to 0 the difference is huge, so a new ping starts.
     */
    public final boolean startGooglePing() {
        if (this.pingInFlight) {
            return true;
        }
        long sinceLastPing = System.currentTimeMillis() - this.lastPingTime;
        // a ping finished less than 30 seconds ago is still fresh
        if (sinceLastPing <= 30000L && sinceLastPing >= 0L) {
            return false;
        }
        this.pingInFlight = true;
        this.logger.info("Starting pinging google...");
        ObserverFactory requestClient = this.requestClient;
        RxFunctionAdapter resultFunction = new RxFunctionAdapter(5);
        Single single = requestClient.request("HEAD", "https://google.com", null, new ResponseMapper(requestClient, 4));
        ResponseMapper responseMapper = new ResponseMapper(requestClient, 3);
        SingleMap mappedAdapter = new SingleMap<>(single, responseMapper);
        ResultMapper resultMapper = new ResultMapper(resultFunction, 3);
        // Success (kind 0) and error (kind 1) both call onGooglePingResult; the consumers also
        // clear pingInFlight.
        this.pingSubscription = new SingleMap<>(mappedAdapter, resultMapper).subscribe(new PingResultConsumer(this, 0), new PingResultConsumer(this, 1));
        return true;
    }

    /**
     * Stores the result with its timestamp for startGooglePing's 30 s cache. It flushes the
     * deferred failure count and logs the no-connection event held back by onProbeEnd. It then
     * settles pendingCallbacks: they are run when Google is reachable and dropped when it is not.
     */
    public final void onGooglePingResult(boolean isReachable) {
        String msg = "Google pinged successfully: " + isReachable;
        this.logger.info(msg);
        this.lastPingTime = System.currentTimeMillis();
        this.googleReachable = isReachable;
        this.recordFailedProbes(isReachable);
        DeviceInfoProvider deviceInfoProvider = this.analytics;
        if (deviceInfoProvider != null) {
            deviceInfoProvider.setUserProperty("HAS_INTERNET", String.valueOf(isReachable));
        }
        if (this.retryPending) {
            String str = this.serverHost;
            AnalyticsLogger.logEvent("DEV_Server_NoConnection", new NoConnectionEvent(str, isReachable));
            this.retryPending = false;
        }
        HashSet<String> pendingCallbacks = this.pendingCallbacks;
        if (isReachable) {
            // A copy is iterated so the set can be cleared right afterwards without disturbing the
            // iteration.
            new ArrayList<>(pendingCallbacks).forEach(new CallbackRunner(1));
            if (this.probeStarted) {
                this.endNoConnectionTrace();
            }
        } else {
            // Unreachable means the device itself is offline, so the open traces are dropped
            // without being stopped.
            this.connectionTrace = null;
            this.noConnectionTrace = null;
            this.probeStarted = false;
        }
        pendingCallbacks.clear();
        this.pingInFlight = false;
    }

    /**
     * When connected, adds the accumulated count to both traces; otherwise the count is discarded.
     * For example, 3 deferred failures followed by a reachable ping add 3 to each trace and reset
     * the count to 0.
     */
    public final void recordFailedProbes(boolean connected) {
        int count = this.failedProbes;
        if (count > 0) {
            if (connected) {
                TraceHandle noConnectionTrace = this.noConnectionTrace;
                if (noConnectionTrace != null) {
                    noConnectionTrace.incrementCounter("failed_connection_probes", count);
                }
                TraceHandle connectionTrace = this.connectionTrace;
                if (connectionTrace != null) {
                    connectionTrace.incrementCounter("failed_connection_probes", this.failedProbes);
                }
            }
            this.failedProbes = 0;
        }
    }

    /**
     * Needs vpnDetector, so it is valid only between attach and detach. It records the VPN state,
     * stops the trace and clears it.
     */
    public final void endNoConnectionTrace() {
        if (this.noConnectionTrace != null) {
            boolean vpnActive = this.vpnDetector.isVpnActive();
            this.noConnectionTrace.putAttribute("connection_with_vpn", String.valueOf(vpnActive));
            this.noConnectionTrace.stop();
            this.noConnectionTrace = null;
            this.probeStarted = false;
        }
    }

    /**
     * Acts only when the flag changes. It clamps the no-connection threshold to 1..120 seconds,
     * with 30 passed as the fallback. For example, "0" becomes 1000 ms and "300" becomes 120000
     * ms.
     */
    public final void updateAnalyticsEnabled(AppComponent component) {
        RemoteConfigRepository configRepository = (RemoteConfigRepository) component.registry.remoteConfigProvider.get();
        boolean enabled = RemoteConfigValues.parseBoolean(configRepository.source.service.getString("enable_connection_analytics"));
        if (enabled != this.analyticsEnabled) {
            this.analyticsEnabled = enabled;
            JobIdentity.dispose(this.traceSubscription);
            int thresholdSeconds = RemoteConfigValues.parseInt(30, configRepository.source.service.getString("performance_no_connection_trace_threshold_seconds"));
            if (thresholdSeconds < 1) {
                thresholdSeconds = 1;
            } else if (thresholdSeconds > 120) {
                thresholdSeconds = 120;
            }
            this.probeDelayMillis = thresholdSeconds * 1000L;
            if (this.analyticsEnabled) {
                // With analytics on, events that pass EventPredicate 22 go to PingResultConsumer
                // kind 2, which invalidates the cached ping result.
                component.getSharedStorage().addListener(new SwitchConsumer(this, 7));
                EventPredicate predicate = new EventPredicate(22);
                PublishSubject eventSubject = component.eventSubject;
                this.traceSubscription = new ObservableFilter<>(eventSubject, predicate).subscribe(new PingResultConsumer(this, 2));
            } else {
                // Turning analytics off cancels the ping and drops all traces and deferred
                // messages without reporting them.
                JobIdentity.dispose(this.pingSubscription);
                this.pingInFlight = false;
                this.noConnectionTrace = null;
                this.probeStarted = false;
                this.connectionTrace = null;
                this.retryPending = false;
                this.pendingCallbacks.clear();
            }
        }
    }
}
