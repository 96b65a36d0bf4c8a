/*
 * Gathers thin static wrappers around framework methods that exist only on newer Android API
 * levels. Keeping each call in its own method lets callers reach it only after their own SDK
 * version check, as CodeEditChildFactory does for the cursor drawable. Each wrapper forwards its
 * arguments unchanged, except where it fills in a fixed value.
 */
package app.ui.platform;

import android.app.NotificationManager;
import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlatformCompat {
    /**
     * Passing null clears any notification delegate previously set on this manager.
     */
    public static void resetNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Names the com.google.android.gms package as the app's notification delegate.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearLongLived(ShortcutInfo.Builder builder) {
        builder.setLongLived(false);
    }

    public static void applyLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void applyPersons(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }

    /**
     * A null drawable removes the text cursor's drawable entirely.
     */
    public static void clearTextCursorDrawable(EditText editText) {
        editText.setTextCursorDrawable(null);
    }

    public static void saveCoordinatorStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        // Unlike the RecyclerView variant below, this one always passes a fixed default style
        // attribute, with 0 as the default style resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 2130968935, 0);
    }

    public static void saveRecyclerStyleableAttributes(RecyclerView recyclerView, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        // The caller supplies the default style attribute, and the default style resource is
        // always 0.
        recyclerView.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyleAttr, 0);
    }
}
