/*
 * Holds the app-level component and an InAppUpdateManager, and implements zb.a_2 while declaring
 * no methods of its own.
 */
package app.di;

public final class ViewModelComponentImpl implements zb.a_2 {
    public final AppComponent singletonCImpl;

    public final InAppUpdateManager viewModelCImpl;

    public ViewModelComponentImpl(final AppComponent singletonCImpl,
            final InAppUpdateManager viewModelCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
    }
}
