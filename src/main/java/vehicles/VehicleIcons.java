package vehicles;

import android.graphics.Bitmap;

import app.order.VehicleType;

/** The driver's car marker picture for a vehicle type, as the trip map shows it. */
public final class VehicleIcons {
    /** The side of the marker picture, in pixels. */
    public static final int SIZE = 48;

    private VehicleIcons() {
    }

    /**
     * The car marker picture for the type. No first-commit file names a vehicle type's picture
     * (VehicleType knows no constant yet), so every type gets the same plain car marker.
     */
    public static Bitmap iconFor(VehicleType type) {
        return Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
    }
}
