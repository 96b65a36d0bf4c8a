// Stand-in for a view of Material's time picker (renamed e_2 in the first commit; Material's
// resources don't link here): its radial group, whose children are laid out again (l) after a
// change, posted to run after the current layout pass.
package com.google.android.material.timepicker;

import android.content.Context;
import android.widget.FrameLayout;

/** The time picker's radial group of views. */
public class e_2 extends FrameLayout {
    public e_2(Context context) {
        super(context);
    }

    /** Lays the children out again. */
    public void l() {
        requestLayout();
    }
}
