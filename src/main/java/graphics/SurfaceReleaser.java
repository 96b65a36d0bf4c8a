package graphics;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

/**
 * Releases a preview surface and the texture behind it once the camera is done with the surface.
 */
public final class SurfaceReleaser implements Consumer {
    public final Surface surface;
    public final SurfaceTexture texture;

    public SurfaceReleaser(Surface surface, SurfaceTexture texture) {
        this.surface = surface;
        this.texture = texture;
    }

    @Override
    public void accept(Object result) {
        surface.release();
        texture.release();
    }
}
