/*
 * Runnable that performs one of several background chores chosen by taskId. Id 0 deletes cached
 * TMP_PHOTO_ files, and id 1 hands id 2 to a new single-thread executor. Id 2 writes the profile
 * through ProfileInstaller. Any other id, on Android 13 or later, copies a stored language tag
 * into LocaleManager when the system has no app locales, then enables the appcompat locales
 * component so later runs skip this step.
 */
package app.core;

import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.LocaleList;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundTask implements Runnable {

  public final Context context;
  /**
   * Chooses the branch in run(); every value other than 0, 1 and 2 takes the locale branch.
   */
  public final int taskId;

  public BackgroundTask(Context context, int taskId) {
    this.taskId = taskId;
    this.context = context;
  }

  @Override
  public final void run() {
    Context c = context;
    switch (taskId) {
      case 0:
        try {
          FileCleaner.deleteTmpPhotos(c.getCacheDir());
        } catch (Exception e) {
          // Failures are logged and swallowed, so the thread running this task does not see the
          // exception.
          FileCleaner.LOG.warning("Error on deleting file from cache by pattern: TMP_PHOTO_", e);
        }
        break;
      case 1:
        // Core size 0, maximum 1 and an unbounded queue give at most one thread, created on
        // demand; with zero keep-alive it ends once the queue is idle.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
            0,
            1,
            0L,
            TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>());
        // Runs this class again with id 2, so the profile write happens on the pool thread, not
        // the caller's.
        executor.execute(new BackgroundTask(c, 2));
        break;
      case 2:
        ProfileInstaller.writeProfile(c);
        break;
      default:
        // LocaleManager is only available from API 33 (TIRAMISU).
        if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
          ComponentName cn = new ComponentName(
              c, "androidx.appcompat.app.AppLocalesMetadataHolderService");
          PackageManager pm = c.getPackageManager();
          // The enabled state marks the migration as done; a default or disabled state lets it
          // proceed.
          if (pm.getComponentEnabledSetting(cn)
              != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            LocaleList appLocales;
            LocaleManager localeManager = (LocaleManager) c.getSystemService(Context.LOCALE_SERVICE);
            if (localeManager != null) {
              appLocales = localeManager.getApplicationLocales();
            } else {
              // A missing LocaleManager counts as having no locales; the stored tag is then read
              // but not applied.
              appLocales = LocaleList.getEmptyLocaleList();
            }
            // Locales already set in the system take priority; the stored tag is applied only when
            // none are set.
            if (appLocales.isEmpty()) {
              String tag = AppLocalesStorage.readTag(c);
              if (localeManager != null) {
                localeManager.setApplicationLocales(LocaleList.forLanguageTags(tag));
              }
            }
            // DONT_KILL_APP keeps the app's process running while the component state changes.
            pm.setComponentEnabledSetting(cn,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
          }
        }
        break;
    }
  }

}
