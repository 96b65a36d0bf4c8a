package app.core;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * The look of the status and navigation bars.
 */
public final class SystemBars {

  private SystemBars() {
  }

  /** Dark icons on light bars when light is true, light icons otherwise. */
  public static void setLightBars(Activity activity, boolean light) {
    View decor = activity.getWindow().getDecorView();
    int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
    }
    int visibility = decor.getSystemUiVisibility();
    decor.setSystemUiVisibility(light ? visibility | flags : visibility & ~flags);
  }
}
