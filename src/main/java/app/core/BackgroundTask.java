package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One runnable for several background jobs chosen by taskId.
 */
public final class BackgroundTask implements Runnable {

  public final Context context;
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
          // Failures are only logged; cache cleanup is best effort.
          FileCleaner.deleteTmpPhotos(c.getCacheDir());
        } catch (Exception e) {
          FileCleaner.LOG.warning("Error on deleting file from cache by pattern: TMP_PHOTO_", e);
        }
        break;
      case 1:
        // A single thread that is not kept alive runs task 2, so the caller returns at once.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
            0,
            1,
            0L,
            TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>());
        executor.execute(new BackgroundTask(c, 2));
        break;
      case 2:
        Y0.e_2.s(c, new X0.c_2(0), Y0.e_2.a, false);
        break;
      default:
        // The locale metadata component only matters from Android 13 on.
        if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
          ComponentName cn = new ComponentName(
              c, "androidx.appcompat.app.AppLocalesMetadataHolderService");
          PackageManager pm = c.getPackageManager();
          // Done once: enabling the component below marks the locale sync as finished.
          if (pm.getComponentEnabledSetting(cn)
              != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            m0.k_2 appLocales;
            if (m0.b_2.a()) {
              // The locale manager of the first delegate that still has a context.
              Object localeManager = null;
              // Delegates are held weakly, so entries already collected or without a context are
              // skipped.
              S.b_2 iterator = new S.b_2(h.o_2.i);
              while (iterator.hasNext()) {
                h.o_2 delegate = (h.o_2) ((WeakReference) iterator.next()).get();
                if (delegate == null) {
                  continue;
                }
                Context delegateContext = ((h.A_2) delegate).X;
                if (delegateContext == null) {
                  continue;
                }
                localeManager = delegateContext.getSystemService(Context.LOCALE_SERVICE);
                break;
              }
              if (localeManager != null) {
                LocaleList list = h.n_2.a(localeManager);
                appLocales = new m0.k_2(new m0.o_2(list));
              } else {
                appLocales = m0.k_2.b;
              }
            } else {
              appLocales = h.o_2.c;
              if (appLocales == null) {
                appLocales = m0.k_2.b;
              }
            }
            // Copies the stored locale tag to the system only when the system has no app locales
            // yet.
            if (appLocales.a.isEmpty()) {
              String tag = ke.b_2.s(c);
              Object service = c.getSystemService(Context.LOCALE_SERVICE);
              if (service != null) {
                h.n_2.b(service, h.m_2.a(tag));
              }
            }
            pm.setComponentEnabledSetting(cn,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
          }
        }
        // Set on every path, including older Android versions.
        h.o_2.f = true;
        break;
    }
  }

}
