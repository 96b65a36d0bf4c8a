package widgets;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import avatars.AvatarSource;

import java.io.InputStream;
import java.net.URL;

/** Loads an avatar picture from its address into an image view, off the main thread. */
public final class AvatarLoader {
    public final ImageView imageView;

    public AvatarLoader(ImageView imageView) {
        this.imageView = imageView;
    }

    /** Starts loading; the view keeps its picture when the avatar has no address or fails to load. */
    public void load(AvatarSource avatar) {
        if (avatar == null || avatar.url == null) {
            return;
        }
        new Thread(() -> {
            try (InputStream in = new URL(avatar.url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    imageView.post(() -> imageView.setImageBitmap(bitmap));
                }
            } catch (Exception ignored) {
                // the placeholder stays
            }
        }, "avatar-loader").start();
    }
}
