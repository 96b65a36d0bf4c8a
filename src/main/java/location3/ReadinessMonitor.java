/*
 * Drives fused location tracking for one Context. startLocationUpdates builds a LocationRequest
 * and subscribes to LocationStream for the given lifecycle, and requestLocationUpdates registers
 * the TrackerHolder listener once started and permitted are both true. Task results return through
 * LocationResultHandler, which retries failed registrations and, after a successful one, calls
 * requestLastLocation so the attached UpdateCallback gets a location at once. stopLocationUpdates
 * ends both the subscription and the registration.
 */
package location3;

import android.content.Context;
import android.os.Looper;
import android.os.WorkSource;
import android.support.v4.media.session.ListenerHolders;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.location.LocationRequest;

import apicall.RequestBuilder;

import app.core2.TagLogger;

import booking.ResultConsumer;

import signals.SignalHandler;

import compat.ColorResources;

import preconditions.Checks;

import listeners.ListenerRegistration;

import requests.Builder;

import settings.SettingsClient;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import operations.Operation;

import disposal.JobIdentity;

import streams.LocationStream;

import tracking.Tracker;

import tracking.UpdateCallback;

import holders.ListenerHolder;

import fusedlocation.CallbackExecutor;
import fusedlocation.LocationCalls;
import fusedlocation.LocationClient;

import versions.ApiVersion;

public final class ReadinessMonitor implements Tracker {
    public final SettingsClient settingsClient;
    public LocationRequest locationRequest;
    /**
     * Starts false; requestLocationUpdates does nothing until this and started are both true.
     */
    public boolean permitted = false;
    public boolean started = false;
    public boolean highAccuracy = false;
    /**
     * Counts consecutive registration failures seen by LocationResultHandler and is reset to 0 on
     * each restart.
     */
    public byte retryCount = 0;

    public final TagLogger logger = TagLogger.forClass(ReadinessMonitor.class);
    public final Context context;
    /**
     * A single holder for the monitor's lifetime, so the listener key built from it matches in
     * both register and unregister.
     */
    public final TrackerHolder listener = new TrackerHolder(this);
    public final Completable lifecycle;
    public UpdateCallback updateCallback;
    public final LocationClient locationClient;
    public Disposable subscription;

    public ReadinessMonitor(Context context, Completable lifecycle) {
        this.context = context;
        this.lifecycle = lifecycle;
        settingsClient = new SettingsClient(context);
        int apiVersion = ApiVersion.value;
        Api.ApiOptions.NoOptions options = Api.ApiOptions.NO_OPTIONS;
        GoogleApi.Settings apiSettings = GoogleApi.Settings.DEFAULT_SETTINGS;
        this.locationClient = new LocationClient(context, null, LocationClient.API, options, apiSettings);
    }

    @Override // tracking.Tracker
    public final void startLocationUpdates(boolean highAccuracy) {
        // Rebuilds only when idle or when the accuracy flag changes, so a repeat call with the
        // same flag while started does nothing. For example, start(false) twice keeps the first
        // request, but start(true) after it tears down and rebuilds.
        if (!this.started || this.highAccuracy != highAccuracy) {
            this.retryCount = (byte) 0;
            stopLocationUpdates();
            this.highAccuracy = highAccuracy;
            // Only 100 or 102 is ever chosen, so the check passes and the priority == 105 branch
            // is never taken, making that argument Math.min(0L, 1000L) = 0.
            int priority = highAccuracy ? 100 : 102;
            Checks.checkArgument(priority == 100 || priority == 102 || priority == 104 || priority == 105, "priority %d must be a Priority.PRIORITY_* constant", priority);
            LocationRequest locationRequest = new LocationRequest(priority, 1000L, priority == 105 ? 0L : Math.min(0L, 1000L), Math.max(0L, 1000L), Long.MAX_VALUE, Long.MAX_VALUE, Integer.MAX_VALUE, 0.0f, true, 1000L, 0, 0, null, false, new WorkSource(null), null);
            this.locationRequest = locationRequest;
            // Set only after locationRequest is assigned, so requestLocationUpdates never reads a
            // null request while started is true.
            this.started = true;
            // The previous subscription is disposed before being replaced, so one LocationStream
            // subscription is live at a time.
            JobIdentity.dispose(this.subscription);
            this.subscription = LocationStream.instance.observe(this.lifecycle).subscribe(new SignalHandler(this, 1), new ResultConsumer(this, 9));
        }
    }

    @Override // tracking.Tracker
    public final void stopLocationUpdates() {
        JobIdentity.dispose(this.subscription);
        this.started = false;
        GoogleApi client = this.locationClient;
        TrackerHolder trackerHolder = this.listener;
        client.getClass();
        String simpleName = TrackerHolder.class.getSimpleName();
        // The key uses the same holder and simple class name as the ListenerRegistration built in
        // requestLocationUpdates.
        client.doUnregisterEventListener(ListenerHolders.createListenerKey(trackerHolder, simpleName), 2418).continueWith(CallbackExecutor.INSTANCE, LocationCalls.UNREGISTER_CONTINUATION);
    }

    public final void requestLastLocation() {
        // A result of 0 means the fine-location permission is granted; otherwise nothing is
        // requested and no handler runs.
        if (ColorResources.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            GoogleApi client = this.locationClient;
            client.getClass();
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.autoResolveMissingFeatures = true;
            requestBuilder.call = LocationCalls.LAST_LOCATION_CALL;
            requestBuilder.methodKey = 2414;
            client.e(0, requestBuilder.build()).addOnSuccessListener(new LocationResultHandler(this, 0)).addOnFailureListener(new LocationResultHandler(this, 1));
        }
    }

    public final void requestLocationUpdates() {
        if (this.started && this.permitted) {
            LocationRequest locationRequest = this.locationRequest;
            GoogleApi client = this.locationClient;
            TrackerHolder trackerHolder = this.listener;
            client.getClass();
            // Updates are delivered on the calling thread's Looper, so this must run on a thread
            // that has one, or the null check throws.
            Looper myLooper = Looper.myLooper();
            Checks.checkNotNull(myLooper, "invalid null looper");
            String simpleName = TrackerHolder.class.getSimpleName();
            Checks.checkNotNull(trackerHolder, "Listener must not be null");
            ListenerRegistration listenerRegistration = new ListenerRegistration(myLooper, trackerHolder, simpleName);
            ListenerHolder listenerHolder = new ListenerHolder(0);
            listenerHolder.client = client;
            listenerHolder.active = true;
            listenerHolder.registration = listenerRegistration;
            Operation operation = new Operation(17, listenerHolder, locationRequest);
            Builder builder = new Builder(0);
            builder.flag = true;
            builder.operation = operation;
            builder.bundle = listenerHolder;
            builder.registration = listenerRegistration;
            builder.featureId = 2436;
            client.doRegisterEventListener(builder.build()).addOnSuccessListener(new LocationResultHandler(this, 2)).addOnFailureListener(new LocationResultHandler(this, 3));
        }
    }

    @Override // tracking.Tracker
    public final void attachCallback(UpdateCallback updateCallback) {
        this.updateCallback = updateCallback;
        // The callback is stored before the request, so a successful result finds it set.
        requestLastLocation();
    }
}
