/*
 * Keeps one map marker in step with its own position, icon and flags, creating the underlying
 * marker handle on demand and releasing it when the position goes away. setPosition and addToMap
 * call createMarker when a position exists and removeFromMap when it does not, so a null position
 * ends with no handle. Each handle is registered in the map's markersByDelegate under this marker.
 * While a visible marker is on a ready map it is also held in pendingMarkers. Changes to
 * draggable, zIndex and icon are stored locally and pushed to the handle only when one exists.
 */
package app.marker;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import mapdelegate.MarkerDelegateProxy;
import mapdelegate.ParcelWriter;

import mapicon.IconDescriptor;

import mapmodel.MarkerHandle;
import mapmodel.MarkerSpec;

import remote.RemoteCallException;

import wrapper.WrappedObject;

public class MapMarker extends MarkerBase {
    /**
     * Set true once createMarker builds a handle; setIcon then resets it to whether a handle
     * received the icon, and a false value makes the next setIcon run even for the same icon.
     */
    public boolean markerAdded;
    /**
     * Null whenever the marker is not on the map; createMarker fills it and removeFromMap clears
     * it.
     */
    public MarkerHandle marker;
    public MarkerIcon icon;

    public MapMarker(MarkerIcon icon) {
        this.icon = icon;
    }


    @Override
    public void removeFromMap(MarkerMap markerMap) {
        MarkerHandle marker = this.marker;
        boolean isMarkerNonNull = marker != null;
        if (isMarkerNonNull) {

            // Mirrors createMarker, which only queues a visible marker on a ready map; the pending
            // entry and any selection pointing here are dropped so the map keeps no reference to a
            // removed marker.
            if (visible && (markerMap.ready)) {
                markerMap.pendingMarkers.remove(this);
                if (this
                        == markerMap.selectedMarker) {
                    markerMap.selectedMarker = null;
                }


            }

            // The lookup entry is removed for every existing handle, whatever its visibility.
            markerMap.markersByDelegate.remove(marker);


            // The handle is released by a transaction on its delegate proxy; a RemoteException is
            // rethrown as RemoteCallException, which needs no throws clause here.
            try {
                MarkerDelegateProxy proxy = (MarkerDelegateProxy) marker.delegate;
                Parcel data = proxy.obtainData();
                proxy.transact(data, 1);
            } catch (RemoteException e) {
                throw new RemoteCallException(4, e);
            }

            // Clearing the local copy makes the final assignment null the field, so a later
            // setPosition or addToMap builds a fresh handle.
            marker = null;
        }
        this.marker = marker;
    }


    @Override
    public void setPosition(MarkerMap markerMap, LatLng latLng) {
        // The position is saved before any branch, so a value set while detached or while dragging
        // is what the next createMarker uses.
        position = latLng;

        MarkerHandle marker;

        if (latLng == null) {
            removeFromMap(markerMap);
            return;
        }
        marker = this.marker;
        if (marker == null) {
            createMarker(markerMap, latLng);
            return;
        }

        boolean dragging = this.dragging;
        // While the dragging flag is set the handle is not moved; only the stored position
        // changes.
        if (!dragging) {
            marker.setPosition(latLng);
        }
        this.marker = marker;
    }


    @Override
    public final void setDraggable(boolean z) {

        draggable = z;

        MarkerHandle marker = this.marker;

        if (!(marker == null)) {
            marker.setDraggable(z);
        }
    }


    @Override
    public final void setZIndex(int z) {
        zIndex = z;
        MarkerHandle marker = this.marker;

        if (!(marker == null)) {
            marker.setZIndex(z);
        }
    }


    @Override
    public void addToMap(MarkerMap markerMap) {

        LatLng latLng;
        latLng = position;


        if (latLng != null)
            createMarker(markerMap, latLng);
        else removeFromMap(markerMap);

    }

    public final void createMarker(MarkerMap map, LatLng latLng) {


        // Runs when there is no handle or the map no longer finds this marker, so calling it on an
        // attached marker does nothing.
        if (marker == null || map.findMarker(this) == null) {
            MarkerSpec opt = new MarkerSpec();
            opt.draggable = draggable;

            if (latLng != null) {
                opt.position = latLng;
            } else throw new IllegalArgumentException("latlng cannot be null - a position is required.");
            opt.visible = visible;
            // Image and anchors come from the current MarkerIcon, so icon must be non-null before
            // the first create.
            opt.icon = icon.descriptor;
            opt.anchorU = icon.anchorU;
            opt.anchorV = icon.anchorV;
            opt.zIndex = zIndex;

            // A visible marker on a ready map is added hidden and queued as pending.
            if (visible && map.ready) {
                map.pendingMarkers.add(this);
                opt.visible = false;
            }


            // The map can then find this marker from its handle.
            MarkerHandle marker = map.mapDelegate.addMarker(opt);
            map.markersByDelegate.put(marker, this);

            this.marker = marker;
            markerAdded = true;
        }
    }

    public final void setIcon(MarkerIcon markerIcon) {
        // Skipped only when the same icon is already applied to an existing handle.
        if (
                (icon != markerIcon)
                        || (!markerAdded)

        ) {
            icon = markerIcon;

            boolean add = true;
            MarkerHandle marker = this.marker;

            if (marker == null) {
                add = false;
            } else {


                // A null descriptor is still sent, as a null binder, instead of being skipped.
                IconDescriptor markerIconDescriptor = markerIcon.descriptor;


                try {
                    MarkerDelegateProxy proxy = (MarkerDelegateProxy) marker.delegate;
                    Parcel data;
                    if (markerIconDescriptor == null) {
                        data = proxy.obtainData();
                        ParcelWriter.writeBinder(data, null);
                        proxy.transact(data, 18);

                    } else {
                        WrappedObject wrapped = markerIconDescriptor.wrapper;
                        data = proxy.obtainData();
                        ParcelWriter.writeBinder(data, wrapped);
                        proxy.transact(data, 18);

                    }
                } catch (RemoteException e) {
                    throw new RemoteCallException(4, e);
                }

                // Anchors go out in a second transaction after the image, U written before V.
                MarkerHandle current;
                {
                    current = this.marker;
                    float anchorU = markerIcon.anchorU;

                    float anchorV = markerIcon.anchorV;

                    try {
                        MarkerDelegateProxy proxy = (MarkerDelegateProxy) current.delegate;
                        Parcel data = proxy.obtainData();
                        data.writeFloat(anchorU);
                        data.writeFloat(anchorV);

                        proxy.transact(data, 19);
                    } catch (RemoteException e) {
                        throw new RemoteCallException(4, e);
                    }
                }

            }

            // False when there was no handle, so a later setIcon with the same icon runs again.
            markerAdded = add;
        }
    }

}
