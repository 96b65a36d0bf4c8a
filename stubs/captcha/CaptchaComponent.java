// Stand-in for PhotoView's zoom attacher (com.github.chrisbanes.photoview; not served by the
// registry): the scale matrix of a zoomable image, applied to its view.
package captcha;

import android.graphics.Matrix;
import android.widget.ImageView;

public class CaptchaComponent {
    public final ImageView view;
    /** The extra scale and translation the user set. */
    public final Matrix matrix = new Matrix();
    public float maxScale = 3f;

    public CaptchaComponent(ImageView view) {
        this.view = view;
    }

    /** The current scale (the x scale of the matrix). */
    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Shows the image through the matrix. */
    public void applyMatrix() {
        view.setImageMatrix(matrix);
    }
}
