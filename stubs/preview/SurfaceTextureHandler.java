// Stand-in for the SurfaceTexture listener of CameraX's TextureView preview (androidx.camera.view;
// CameraX is not served by the registry): it keeps the preview whose texture it follows.
package preview;

import android.graphics.SurfaceTexture;

/** Follows the texture of one preview. */
public final class SurfaceTextureHandler {
    public final Preview preview;

    public SurfaceTextureHandler(Preview preview) {
        this.preview = preview;
    }

    /** A TextureView preview; detachedTexture is the texture kept while the view is detached. */
    public static final class Preview {
        public SurfaceTexture detachedTexture;
    }
}
