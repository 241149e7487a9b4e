package app.settings;

/**
 * Injection entry of PermissionInfoDialog; the dialog has no injected fields, so inject() takes
 * no argument. The fragment component implements it.
 */
public interface PermissionInfoDialogInjector {
    void inject();
}
