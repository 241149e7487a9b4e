package app.crashlytics.breadcrumb;

/**
 * Interface allowing logs to be recorded as breadcrumbs in crash reports.
 */
public interface BreadcrumbHandler {
  /**
   * Registers the given {@link BreadcrumbSource} to record breadcrumbs.
   *
   * @param breadcrumbSource the source to be registered.
   */
  void registerWith(BreadcrumbSource breadcrumbSource);
}
