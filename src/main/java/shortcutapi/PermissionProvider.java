package shortcutapi;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.lanviren.taxi.passenger.view.PassengerLauncherActivity;

import common.IconResource;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import navigation.NavigationInfo;

/**
 * The app's dynamic launcher shortcuts: those published, publishing one that opens the app with a
 * navigation (its entries go in the launch intent's extras, which the launcher reads back), and
 * removing one.
 */
public final class PermissionProvider {
    public final Context context;

    public PermissionProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The dynamic shortcuts published now. */
    public List<ShortcutInfoCompat> shortcuts() {
        return ShortcutManagerCompat.getDynamicShortcuts(context);
    }

    /** Publishes (or replaces) the shortcut named name, ranked rank, that opens the navigation. */
    public void publish(String name, String shortLabel, String longLabel, IconResource icon, int rank,
                        NavigationInfo navigation) {
        Intent intent = new Intent(context, PassengerLauncherActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        for (Object entry : navigation.entries.entrySet()) {
            Map.Entry extra = (Map.Entry) entry;
            intent.putExtra(String.valueOf(extra.getKey()), String.valueOf(extra.getValue()));
        }
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, name)
                .setShortLabel(shortLabel)
                .setLongLabel(longLabel)
                .setIcon(icon.icon)
                .setRank(rank)
                .setIntent(intent)
                .build();
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut);
    }

    /** Removes the shortcut. */
    public void remove(ShortcutInfoCompat shortcut) {
        ShortcutManagerCompat.removeDynamicShortcuts(context, Collections.singletonList(shortcut.getId()));
    }
}
