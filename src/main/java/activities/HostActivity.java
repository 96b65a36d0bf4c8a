package activities;

import android.app.Activity;

/** An activity over which in-app messages are shown. */
public abstract class HostActivity extends Activity {
}
