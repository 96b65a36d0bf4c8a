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

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;

import app.checks.Checks;
import app.core2.TagLogger;

import signals.SignalHandler;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import disposal.JobIdentity;

import streams.LocationStream;

import tracking.Tracker;

import tracking.UpdateCallback;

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
    public final FusedLocationProviderClient locationClient;
    public Disposable subscription;

    public ReadinessMonitor(Context context, Completable lifecycle) {
        this.context = context;
        this.lifecycle = lifecycle;
        settingsClient = LocationServices.getSettingsClient(context);
        // The device's fused location provider (its stand-in answers from the platform's providers).
        this.locationClient = device.FusedLocationHost.getFusedLocationProviderClient(context);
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
            LocationRequest locationRequest = new LocationRequest.Builder(priority, 1000L).setMinUpdateIntervalMillis(0L).setWaitForAccurateLocation(true).build();
            this.locationRequest = locationRequest;
            // Set only after locationRequest is assigned, so requestLocationUpdates never reads a
            // null request while started is true.
            this.started = true;
            // The previous subscription is disposed before being replaced, so one LocationStream
            // subscription is live at a time.
            JobIdentity.dispose(this.subscription);
            this.subscription = LocationStream.instance.observe(this.lifecycle).subscribe(new SignalHandler(this, 1), error -> logger.error("FusedLocationProviderClient connectionPossibleCRx exception.", error));
        }
    }

    @Override // tracking.Tracker
    public final void stopLocationUpdates() {
        JobIdentity.dispose(this.subscription);
        this.started = false;
        // The same holder is the listener registered in requestLocationUpdates.
        this.locationClient.removeLocationUpdates(this.listener);
    }

    public final void requestLastLocation() {
        // A result of 0 means the fine-location permission is granted; otherwise nothing is
        // requested and no handler runs.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            this.locationClient.getLastLocation().addOnSuccessListener(new LocationResultHandler(this, 0)).addOnFailureListener(new LocationResultHandler(this, 1));
        }
    }

    public final void requestLocationUpdates() {
        if (this.started && this.permitted) {
            LocationRequest locationRequest = this.locationRequest;
            TrackerHolder trackerHolder = this.listener;
            // Updates are delivered on the calling thread's Looper, so this must run on a thread
            // that has one, or the null check throws.
            Looper myLooper = Looper.myLooper();
            Checks.checkNotNull(myLooper, "invalid null looper");
            this.locationClient.requestLocationUpdates(locationRequest, trackerHolder, myLooper).addOnSuccessListener(new LocationResultHandler(this, 2)).addOnFailureListener(new LocationResultHandler(this, 3));
        }
    }

    @Override // tracking.Tracker
    public final void attachCallback(UpdateCallback updateCallback) {
        this.updateCallback = updateCallback;
        // The callback is stored before the request, so a successful result finds it set.
        requestLastLocation();
    }
}
