/*
 * A probe listener that chooses its behaviour by kind. Kind 0 drives ConnectionMonitor's
 * analytics, kind 1 stores an absolute deadline on a DeadlineHolder, and kind 2 manages
 * DelayedCheck's delayed check and message bar. Each callback casts target to the type for its
 * kind and does nothing for the other kinds. For kind 0 the order of calls matters: onStart sets
 * probing, failures are counted only while probing is set, and onProbeEnd clears it.
 */
package app.connection;

import app.probe.ProbeCallback;

import app.network.ProbeResult;

import app.nav.DelayedCheck;

import app.navigator.Navigator;

import app.base.BaseActivity;

import app.ui.MessageBarContainer;

import app.recaptcha2.TraceHandle;

import app.analytics.AnalyticsLogger;
import app.analytics.ConnectedEvent;
import app.analytics.NoConnectionEvent;

import app.reporting.HostNoConnectionEvent;

import app.dns.DohConfigFormatter;

import configstore.ConfigStore;

import app.device.DeviceInfoProvider;

import app.feed.FeedUtils;

import app.handlers.DeadlineHolder;

import android.app.Activity;

public final class ConnectionProbeCallback
        extends ProbeCallback {
    public final int kind;
    public final Object target;

    public ConnectionProbeCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProbeBegin() {
        switch (kind) {
            case 0: {
                ConnectionMonitor target = (ConnectionMonitor) this.target;
                // Started probes are counted on whichever traces are currently open.
                if (target.analyticsEnabled) {
                    TraceHandle connectionTrace = target.connectionTrace;
                    if (connectionTrace != null) {
                        connectionTrace.incrementCounter("started_connection_probes", 1L);
                    }
                    TraceHandle noConnectionTrace = target.noConnectionTrace;
                    if (noConnectionTrace != null) {
                        noConnectionTrace.incrementCounter("started_connection_probes", 1L);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onStart() {
        switch (kind) {
            case 0: {
                ConnectionMonitor target = (ConnectionMonitor) this.target;
                target.probing = true;
                break;
            }
            case 2: {
                // A probe starting cancels any pending delayed check, clears the navigator's
                // pending entry and dismisses the message bar on a BaseActivity.
                DelayedCheck check = (DelayedCheck) this.target;
                check.scheduled = true;
                check.handler.removeCallbacks(check.checkRunnable);
                Navigator navigator = (Navigator) check.navigator;
                navigator.pending = null;
                Activity currentActivity = navigator.currentActivity;
                if (currentActivity instanceof BaseActivity) {
                    ((BaseActivity) currentActivity).messageBar.getValue().view.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public void onNoConnection() {
        switch (kind) {
            case 0: {
                ConnectionMonitor target = (ConnectionMonitor) this.target;
                target.failedProbes = 0;
                target.probeStarted = false;
                // Continues only while at least one of the two traces has not yet been opened.
                if (target.analyticsEnabled && (!target.connectionEstablished || !target.noConnectionStarted)) {
                    ConfigStore preferences = target.preferences;
                    String urlSearch;
                    if (preferences != null) {
                        String url = FeedUtils.extractHost(preferences.getString("prefLastConnectedResolvedUrl"));
                        // "true" when no host can be taken from the last resolved URL preference,
                        // "false" when one can, and "unknown" without preferences.
                        urlSearch = String.valueOf(url == null);
                    } else {
                        urlSearch = "unknown";
                    }
                    if (!target.connectionEstablished) {
                        target.connectionTrace = target.performanceTracer.newTrace("establish_connection");
                        target.connectionTrace.putAttribute("cold_url_search", urlSearch);
                        target.connectionTrace.initCounter("failed_connection_probes");
                        target.connectionTrace.initCounter("started_connection_probes");
                    }
                    if (!target.noConnectionStarted) {
                        target.noConnectionStarted = true;
                        target.noConnectionTrace = target.performanceTracer.newTrace("no_connection");
                        target.noConnectionTrace.putAttribute("cold_url_search", urlSearch);
                        target.noConnectionTrace.initCounter("failed_connection_probes");
                        target.noConnectionTrace.initCounter("started_connection_probes");
                        // The retry runnable is posted only once, when the no_connection trace
                        // first opens; success and reset remove it.
                        target.handler.postDelayed(target.retryRunnable, target.probeDelayMillis);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onProbeSuccess(ProbeResult result) {
        switch (kind) {
            case 0: {
                ConnectionMonitor target = (ConnectionMonitor) this.target;
                if (target.analyticsEnabled) {
                    // connected actually holds the VPN state, which goes to the connected event,
                    // the user properties and the trace attribute.
                    String label = DohConfigFormatter.buildSourceLabel(result);
                    boolean connected = target.vpnDetector.isVpnActive();
                    String serverHost = target.serverHost;
                    AnalyticsLogger.logEvent("DEV_Server_Connected", new ConnectedEvent(serverHost, label, connected));
                    DeviceInfoProvider analytics = target.analytics;
                    if (analytics != null) {
                        analytics.setUserProperty("CONNECTION_SERVER", result.getServer());
                        target.analytics.setUserProperty("CONNECTION_WITH_VPN", String.valueOf(connected));
                    }
                    // A success confirms connectivity, so deferred failures are written into the
                    // traces before they are stopped.
                    target.recordFailedProbes(true);
                    TraceHandle connectionTrace = target.connectionTrace;
                    if (connectionTrace != null) {
                        connectionTrace.putAttribute("connection_type", label);
                        target.connectionTrace.putAttribute("connection_with_vpn", String.valueOf(connected));
                        target.connectionTrace.stop();
                        target.connectionTrace = null;
                    }
                    target.endNoConnectionTrace();
                    target.handler.removeCallbacks(target.retryRunnable);
                    target.connectionEstablished = true;
                }
                // The failure count is cleared even when analytics are off.
                target.failedProbes = 0;
                break;
            }
        }
    }

    @Override
    public void onDeadlineSet(long delay) {
        switch (kind) {
            case 1: {
                // Converts a relative delay into wall-clock time. For example, a delay of 5000 at
                // time 1,000,000 gives a deadline of 1,005,000.
                Long deadlineMillisUtc = System.currentTimeMillis() + delay;
                DeadlineHolder outer = (DeadlineHolder) target;
                outer.deadline = deadlineMillisUtc;
                outer.scheduler.schedule(outer.deadline);
                break;
            }
        }
    }

    @Override
    public void onProbeFailure(ProbeResult result) {
        switch (kind) {
            case 0: {
                ConnectionMonitor target = (ConnectionMonitor) this.target;
                if (target.analyticsEnabled && target.probing) {
                    // Builds "message(detail)[label]", with each part added only when present. For
                    // example, message "timeout", detail "dns" and a label with a host give
                    // "timeout(dns)[label]".
                    StringBuilder builder = new StringBuilder(result.message);
                    String detail = result.detail;
                    if (detail != null) {
                        builder.append("(");
                        builder.append(detail);
                        builder.append(")");
                    }
                    String url = DohConfigFormatter.buildSourceLabel(result);
                    if (FeedUtils.extractHost(url) != null) {
                        builder.append("[");
                        builder.append(url);
                        builder.append("]");
                    }
                    String message = builder.toString();
                    // While a ping is pending, the failure is only counted and its message queued
                    // until the ping's result decides it. With a fresh cached result, it counts as
                    // a host failure only if Google was reachable; otherwise it is ignored.
                    if (target.startGooglePing()) {
                        target.failedProbes++;
                        target.pendingCallbacks.add(message);
                    } else if (target.googleReachable) {
                        TraceHandle connectionTrace = target.connectionTrace;
                        if (connectionTrace != null) {
                            connectionTrace.incrementCounter("failed_connection_probes", 1L);
                        }
                        TraceHandle noConnectionTrace = target.noConnectionTrace;
                        if (noConnectionTrace != null) {
                            noConnectionTrace.incrementCounter("failed_connection_probes", 1L);
                        }
                        AnalyticsLogger.logEvent("DEV_Server_Host_NoConnection", new HostNoConnectionEvent(message, 2));
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onProbeEnd() {
        switch (kind) {
            case 0: {
                ConnectionMonitor target = (ConnectionMonitor) this.target;
                if (target.analyticsEnabled && target.probing) {
                    // A pending ping sets retryPending so onGooglePingResult logs the
                    // no-connection event with fresh reachability; otherwise the cached value is
                    // logged now.
                    if (target.startGooglePing()) {
                        target.retryPending = true;
                    } else {
                        String serverHost = target.serverHost;
                        boolean googleReachable = target.googleReachable;
                        AnalyticsLogger.logEvent("DEV_Server_NoConnection", new NoConnectionEvent(serverHost, googleReachable));
                    }
                }
                // Clearing probing makes later failures ignored until the next onStart.
                if (target.probing) {
                    target.probing = false;
                }
                break;
            }
            case 2: {
                DelayedCheck check = (DelayedCheck) this.target;
                // The scheduled flag set in onStart allows only one delayed check per start,
                // posted 5 s later.
                if (check.scheduled) {
                    check.scheduled = false;
                    check.handler.postDelayed(check.checkRunnable, 5000L);
                }
                break;
            }
        }
    }

    @Override
    public void onReset() {
        switch (kind) {
            case 0: {
                // Drops traces without stopping them and cancels the retry runnable.
                ConnectionMonitor target = (ConnectionMonitor) this.target;
                target.failedProbes = 0;
                target.connectionTrace = null;
                target.noConnectionTrace = null;
                target.probeStarted = false;
                target.retryPending = false;
                target.pendingCallbacks.clear();
                target.handler.removeCallbacks(target.retryRunnable);
                break;
            }
        }
    }
}
