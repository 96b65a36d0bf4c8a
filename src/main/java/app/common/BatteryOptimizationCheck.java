package app.common;

import android.content.Context;

import app.requirements.PermissionRequirement;

/** The requirement that the system's battery optimisation is off for the app (API 23 and up). */
public final class BatteryOptimizationCheck implements PermissionRequirement {
    public final Context context;

    public BatteryOptimizationCheck(Context context) {
        this.context = context;
    }
}
