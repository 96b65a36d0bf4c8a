// Stand-in for CameraX's PreviewView (androidx.camera.view; CameraX is not served by the
// registry): the view that shows the camera's preview and redraws it when its size changes.
package viewport;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPortHolder extends FrameLayout {
    public ViewPortHolder(Context context) {
        super(context);
    }

    /** Draws the preview again for the view's current size. */
    public void redraw() {
        requestLayout();
    }

    /** The part of the camera's output the view shows; the stand-in has no camera, so none. */
    public Object getViewPort() {
        return null;
    }
}
