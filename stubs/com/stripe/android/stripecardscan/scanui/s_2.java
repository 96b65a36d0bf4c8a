// Stand-in for Stripe's ScanActivity (com.stripe.android.stripecardscan.scanui, under the name the
// code uses; Stripe's card scan is not served by the registry): the scanner screen's camera
// adapter, flashlight state and flash support.
package com.stripe.android.stripecardscan.scanui;

import android.app.Activity;

import camera.LegacyCameraAdapter;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/** A scanner screen: its coroutines run on the main thread. */
public class s_2 extends Activity implements CoroutineScope {
    private final LegacyCameraAdapter cameraAdapter = new LegacyCameraAdapter();
    public boolean flashlightOn;
    public boolean flashSupported;

    @Override
    public CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain();
    }

    public LegacyCameraAdapter getCameraAdapter$stripecardscan_release() {
        return cameraAdapter;
    }

    /** Sets the flashlight state (the accessor of the screen's private setter). */
    public static void _access$setFlashlightState(s_2 activity, boolean on) {
        activity.flashlightOn = on;
    }

    /** Told whether the camera supports a flash. */
    public void onFlashSupported(boolean supported) {
        flashSupported = supported;
    }
}
