package predraw;

import android.view.View;

import selectonmap.SelectOnMapHost;

/**
 * Run right before a screen's panel is drawn: pads the bottom of the screen's map by the height
 * of the sizing view, so that the map's centre (where the pin points) stays above the panel. When
 * the panel is no longer shown by then, the padding is cleared.
 */
public final class MapHost implements Runnable {
    private final View panel;
    private final SelectOnMapHost host;
    private final View sizeSource;

    public MapHost(View panel, SelectOnMapHost host, View sizeSource) {
        this.panel = panel;
        this.host = host;
        this.sizeSource = sizeSource;
    }

    @Override
    public void run() {
        int bottom = panel.getVisibility() == View.VISIBLE ? sizeSource.getHeight() : 0;
        host.requestMap(map -> map.setPadding(0, 0, 0, bottom));
    }
}
