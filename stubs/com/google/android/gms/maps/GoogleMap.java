package com.google.android.gms.maps;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import mapdelegate.MarkerDelegateProxy;
import mapmodel.MarkerHandle;
import mapmodel.MarkerSpec;

/**
 * Stand-in for the Google Maps SDK's GoogleMap: keeps the markers added to it, each drawn from the
 * options it was added with, until they are removed, and its camera: where it looks, moved by the
 * camera updates given to it, each move reported to the camera listeners as the SDK does (the move
 * started, then the camera idle). Nothing is drawn, so a move takes no time.
 */
public final class GoogleMap {
    /** The reason a camera move started: the app moved the camera (moveCamera, animateCamera). */
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    /** Called when the camera starts to move, with the reason it moves. */
    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    /** Called when the camera has stopped moving. */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /** The markers now on the map, in the order they were added. */
    public final List<MarkerHandle> markers = new ArrayList<>();

    /** The padding set on the map's edges, in pixels: left, top, right, bottom. */
    public final int[] padding = new int[4];

    /** Adds a marker built from the options and returns its handle. */
    public MarkerHandle addMarker(MarkerSpec options) {
        MarkerHandle marker = new MarkerHandle(new MarkerDelegateProxy(this, options));
        markers.add(marker);
        return marker;
    }

    /** Removes every marker from the map. */
    public void clear() {
        markers.clear();
    }

    /**
     * Sets the padding on the map's edges; the map's centre and its controls keep clear of it.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    /** Where the camera looks: at first the point (0, 0), the whole world in view. */
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 0);
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnCameraIdleListener onCameraIdleListener;

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Moves the camera at once to where the update says. */
    public void moveCamera(CameraUpdate update) {
        move(update);
    }

    /** Moves the camera to where the update says; with nothing drawn, the animation ends at once. */
    public void animateCamera(CameraUpdate update) {
        move(update);
    }

    /** Sets the listener told when the camera starts to move; null for none. */
    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    /** Sets the listener told when the camera has stopped moving; null for none. */
    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    private void move(CameraUpdate update) {
        if (onCameraMoveStartedListener != null) {
            onCameraMoveStartedListener.onCameraMoveStarted(REASON_DEVELOPER_ANIMATION);
        }
        cameraPosition = update.applyTo(cameraPosition);
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }
}
