package androidx.databinding;

/**
 * The app's binding component type. The data-binding compiler writes this interface for each app;
 * the app declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
