/*
 * Static one-line wrappers around Android framework calls: permission checks, system-service
 * lookups, layer-drawable sizing, a theme-aware color lookup and a keystore spec builder. Service
 * lookups return Object, so callers cast the result to the manager they asked for.
 */
package app.platform.android;

import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.StrictMode;
import android.os.UserManager;
import android.security.keystore.KeyGenParameterSpec;
import android.view.Gravity;
import android.widget.EditText;

import com.lanviren.taxi.passenger.R;

public abstract class AndroidServices {
    public static void clearForeground(EditText editText) {
        editText.setForeground(null);
    }

    /**
     * checkSelfPermission returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED; callers
     * compare against those constants.
     */
    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    /**
     * Adds resource-mismatch detection to the builder; the caller still builds and installs the
     * policy.
     */
    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static int checkUpdateDeviceStatsPermission(Context context) {
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

    public static void doNothing() {
    }

    public static Object getUserManager(Context context) {
        // getSystemService(Class) returns null when the service is not supported on the device.
        return context.getSystemService(UserManager.class);
    }

    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static int checkCameraPermission(Context context) {
        return context.checkSelfPermission("android.permission.CAMERA");
    }

    public static int checkReadPhoneStatePermission(Context context) {
        return context.checkSelfPermission("android.permission.READ_PHONE_STATE");
    }

    /**
     * Always sizes layer index 1, so the drawable needs at least two layers; the two ints are
     * width and height in pixels.
     */
    public static void setLayerSize(LayerDrawable layerDrawable, int i, int i2) {
        layerDrawable.setLayerSize(1, i, i2);
    }

    public static void setLayerGravityCenter(LayerDrawable layerDrawable) {
        // Horizontal and vertical centering, applied to layer index 1.
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
    }

    public static int getThemeColor(Resources resources, Resources.Theme theme) {
        // Resolving against the given theme lets a themed color resource pick up the theme's
        // attributes.
        return resources.getColor(R.color.common_selection_woodsmoke, theme);
    }

    public static KeyGenParameterSpec.Builder createKeyGenParameterBuilder(String str) {
        // Purpose 3 combines KeyProperties.PURPOSE_ENCRYPT (1) and PURPOSE_DECRYPT (2); the string
        // is the keystore alias.
        return new KeyGenParameterSpec.Builder(str, 3);
    }

    public static Object getUiModeManager(Context context) {
        return context.getSystemService(UiModeManager.class);
    }
}
