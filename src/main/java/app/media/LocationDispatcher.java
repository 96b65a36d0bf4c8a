/*
 * Sits between a location source and its own listeners, registering with the delegate on the first
 * listener and unregistering on the last. Forward and backward locations each have their own
 * LocationTimer, LocationFilter and delay checker (ImageReaderWrapper in its default role). A
 * single location passes the forward filter and then the delay checker before reaching every
 * listener and restarting the forward timer. Batches go through processLocations or dispatch.
 * Removing the last listener clears every filter, timer and checker so that a later registration
 * starts fresh.
 */
package app.media;

import app.fused.FusedLocationSource;
import app.domain.ResultItem;
import app.state.LocationTimer;
import app.task.TimeoutRunnable;
import app.timer.TimerHandler;
import app.tracking.LocationListener;
import app.tracking.LocationSource;
import text.TemplateFormatter;

import kotlin.collections.CollectionsKt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class LocationDispatcher implements LocationSource, LocationListener {
    public final LocationSource delegate;
    public final LinkedList listeners;
    public final LocationTimer forwardTimer;
    public final LocationFilter lastLocations;
    public final ImageReaderWrapper filter;
    public final LocationTimer backwardTimer;
    public final LocationFilter backwardLocations;
    public final ImageReaderWrapper backwardFilter;

    public LocationDispatcher(FusedLocationSource fusedAdapter, TimerHandler timerHost) {
        this.listeners = new LinkedList();
        this.delegate = fusedAdapter;
        this.forwardTimer = new LocationTimer(this, timerHost, 1);
        this.lastLocations = new LocationFilter();
        // Argument 0 falls into the default branch, which gives the delay-checker role with a
        // logger and no previous location.
        this.filter = new ImageReaderWrapper(0);
        this.backwardTimer = new LocationTimer(this, timerHost, 2);
        this.backwardLocations = new LocationFilter();
        this.backwardFilter = new ImageReaderWrapper(0);
    }

    @Override
    public final void addListener(LocationListener listener) {
        // The dispatcher registers itself with the delegate only when the list is empty. Later
        // listeners share that single registration.
        if (this.listeners.isEmpty()) {
            this.delegate.addListener(this);
        }
        this.listeners.add(listener);
    }

    @Override
    public final void onLocation(ResultItem bpLocation) {
        LocationTimer fwdTimer = this.forwardTimer;
        // The raw location is recorded on the timer before any filtering, so even rejected
        // locations update lastLocation.
        fwdTimer.lastLocation = bpLocation;
        LocationFilter fwdBuffer = this.lastLocations;
        // Two stages: the LocationFilter check against its last location, then the 900 spacing
        // check of the delay checker. Failing either one stops delivery.
        if (fwdBuffer.accepts(bpLocation, fwdBuffer.last)) {
            fwdBuffer.last = bpLocation;
        } else {
            bpLocation = null;
        }
        if (bpLocation != null) {
            ImageReaderWrapper delayChecker = this.filter;
            if (delayChecker.isOutOfOrder(bpLocation, (ResultItem) delayChecker.pending)) {
                delayChecker.pending = bpLocation;
            } else {
                bpLocation = null;
            }
            if (bpLocation != null) {
                Iterator it = this.listeners.iterator();
                while (it.hasNext()) {
                    ((LocationListener) it.next()).onLocation(bpLocation);
                }
                // The timer is restarted only after a location has actually been delivered.
                fwdTimer.restart(bpLocation);
            }
        }
    }

    @Override
    public final void onLocationsUpdate(AbstractList locations) {
        ArrayList events = this.processLocations(locations);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((LocationListener) it.next()).onLocationsUpdate(events);
        }
    }

    @Override
    public final void onBackwardLocations(ArrayList locations) {
        // Uses the last raw location, which is null for an empty list.
        ResultItem last = (ResultItem) CollectionsKt.lastOrNull(locations);
        this.backwardTimer.lastLocation = last;
        this.dispatch(2, this.backwardLocations.filter(locations));
    }

    @Override
    public final void onLocationsResult(boolean isSuccessful, AbstractList locations) {
        // A failed result or a null list reaches listeners as null, without touching any filter or
        // timer.
        AbstractList actual = isSuccessful && locations != null ? this.processLocations(locations) : null;
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((LocationListener) it.next()).onLocationsResult(isSuccessful, actual);
        }
    }

    @Override
    public final void removeListener(LocationListener listener) {
        this.listeners.remove(listener);
        if (this.listeners.isEmpty()) {
            this.delegate.removeListener(this);
            LocationFilter fwdBuffer = this.lastLocations;
            fwdBuffer.last = null;
            LocationTimer fwdTimer = this.forwardTimer;
            fwdTimer.lastLocation = null;
            // Besides clearing its locations, the timer's task is removed from its handler, so no
            // timeout fires after the last listener leaves.
            fwdTimer.pending = null;
            fwdTimer.handler.removeCallbacks(fwdTimer.task);
            ImageReaderWrapper delayChecker = this.filter;
            delayChecker.pending = null;
            LocationFilter bwdBuffer = this.backwardLocations;
            bwdBuffer.last = null;
            LocationTimer bwdTimer = this.backwardTimer;
            bwdTimer.lastLocation = null;
            bwdTimer.pending = null;
            bwdTimer.handler.removeCallbacks(bwdTimer.task);
            ImageReaderWrapper bwdDelayChecker = this.backwardFilter;
            bwdDelayChecker.pending = null;
        }
    }

    @Override
    public final void requestLocation(ResultItem gPSLocation) {
        this.delegate.requestLocation(gPSLocation);
    }

    public final void dispatch(int filterType, List locations) {
        // An empty input returns before any filter or timer is touched.
        if (locations.isEmpty()) return;
        ArrayList filtered;
        LocationTimer timer;
        // The ordinal of filterType picks the path: 0 is forward, 1 is backward, and any other
        // value does nothing.
        switch (TemplateFormatter.ordinal(filterType)) {
            case 0:
                filtered = this.filter.filterLocations(locations);
                // Forward listeners get each kept location one at a time through onLocation;
                // backward listeners get the whole kept list in one call.
                for (LocationListener listener : (List<LocationListener>) this.listeners) {
                    for (ResultItem location : (ArrayList<ResultItem>) filtered) {
                        listener.onLocation(location);
                    }
                }
                timer = this.forwardTimer;
                break;
            case 1:
                filtered = this.backwardFilter.filterLocations(locations);
                for (LocationListener listener : (List<LocationListener>) this.listeners) {
                    listener.onBackwardLocations(filtered);
                }
                timer = this.backwardTimer;
                break;
            default:
                return;
        }
        // Restarts with the last kept location, or with null when every location was filtered out.
        timer.restart((ResultItem) CollectionsKt.lastOrNull(filtered));
    }

    public final ArrayList processLocations(AbstractList locations) {
        ResultItem lastLocation = this.backwardLocations.last;
        LocationFilter forwardLocations = this.lastLocations;
        // Seeds the forward filter with the backward filter's last location, so a forward batch is
        // compared against the latest backward location rather than the previous forward one. This
        // path skips the delay checker.
        forwardLocations.last = lastLocation;
        ArrayList locations2 = forwardLocations.filter(locations);
        if (!locations.isEmpty()) {
            // lastLocation comes from the raw batch, but the restart below uses only the filtered
            // batch and happens only if something was kept.
            this.forwardTimer.lastLocation = (ResultItem) CollectionsKt.lastOrNull(locations);
        }
        if (!locations2.isEmpty()) {
            this.forwardTimer.restart((ResultItem) CollectionsKt.lastOrNull(locations2));
        }
        return locations2;
    }
}
