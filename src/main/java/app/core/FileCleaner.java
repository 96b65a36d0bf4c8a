/*
 * Deletes files. One helper removes the file behind a Uri, falling back to the ContentResolver.
 * The other walks a directory tree and removes files whose path contains TMP_PHOTO_. Failures are
 * logged rather than thrown.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.core2.TagLogger;

import java.io.File;

public abstract class FileCleaner {

  public static final TagLogger LOG = TagLogger.forClass(FileCleaner.class);

  public static void deleteUriIfContains(Context c, Uri uri, String contains) {
    // Does nothing unless the Uri's string contains the given text; the ContentResolver is asked
    // only when deleting uri.getPath() as a plain file fails.
    if (uri.toString().contains(contains) && !new File(uri.getPath()).delete()) {
      ContentResolver resolver = c.getContentResolver();
      try {
        resolver.delete(uri,
            null,
            null);
      } catch (Throwable e) {
        LOG.error("Error on delete file.", e);
      }
    }
  }

  public static void deleteTmpPhotos(File dir) {
    // Directories are descended into and matching files are deleted; null input or a non-matching
    // file does nothing.
    if (dir != null && dir.isDirectory()) {
      // list() can return null on an I/O error; such a directory is skipped.
      String[] children = dir.list();
      if (children != null) {
        for (String child : children) {
          deleteTmpPhotos(new File(dir, child));
        }
      }
    } else if (dir != null && dir.isFile() && dir.getPath().contains("TMP_PHOTO_")
        && !dir.delete()) {
      Throwable t =
          new UnknownError("Error on deleting file from dir by pattern: TMP_PHOTO_");
      LOG.warning(t);
    }
  }

}
