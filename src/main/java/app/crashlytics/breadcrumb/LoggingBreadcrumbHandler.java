/*
 * Registers nothing: it only writes a debug log line saying breadcrumb registration failed, and
 * only when the FirebaseCrashlytics tag allows debug output.
 */
package app.crashlytics.breadcrumb;

import android.util.Log;

public final class LoggingBreadcrumbHandler implements BreadcrumbHandler {
  @Override
  public final void registerWith(BreadcrumbSource breadcrumbSource) {
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
    }
  }
}
