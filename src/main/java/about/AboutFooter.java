package about;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lanviren.taxi.passenger.R;

/**
 * The last row of the about list: the app's version and legal note under the links.
 */
public final class AboutFooter {

    /** The row's words: the app's name with its version (the name alone when the build names no version). */
    public String text(Context context) {
        String name = context.getString(R.string.app_name);
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? name : context.getString(R.string.about_footer_version, name, version);
        } catch (PackageManager.NameNotFoundException e) {
            return name;
        }
    }
}
