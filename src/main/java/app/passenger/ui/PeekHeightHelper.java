package app.passenger.ui;

import android.content.res.Resources;
import android.view.View;

/**
 * The trip sheet's collapsed height: the four content containers of TripBottomSheetController
 * (0 driver info, 1 tips, 2 add card, 3 destination, the kinds of ContainerLayoutListener) as
 * last laid out, and which of them show.
 */
public class PeekHeightHelper {
    public static final int TIPS = 1;
    public static final int DESTINATION = 3;

    private final int[] heights = new int[4];
    private final boolean[] shown = new boolean[4];

    /** Records the container {@code index}'s height and whether it shows, after its layout. */
    public void update(int index, View container) {
        shown[index] = container.getVisibility() == View.VISIBLE;
        heights[index] = shown[index] ? container.getHeight() : 0;
    }

    public boolean getTipsShown() {
        return shown[TIPS];
    }

    public boolean getDestinationShown() {
        return shown[DESTINATION];
    }

    /** The sum of the heights of the containers that show (the sheet's own parts come on top). */
    public int peekHeight(Resources resources) {
        int height = 0;
        for (int i = 0; i < heights.length; i++) {
            if (shown[i]) {
                height += heights[i];
            }
        }
        return height;
    }
}
