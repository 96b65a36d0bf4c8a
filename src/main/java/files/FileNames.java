package files;

import android.net.Uri;

import java.io.File;

/** Turns the names of stored files into the addresses that image loaders take. */
public final class FileNames {
    private FileNames() {
    }

    /**
     * The address of a stored file: a text that already is an address ("content://...",
     * "file://...") is read as one, any other text is a path on the device.
     */
    public static Uri toUri(String name) {
        if (name.contains("://")) {
            return Uri.parse(name);
        }
        return Uri.fromFile(new File(name));
    }
}
