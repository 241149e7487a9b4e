/*
 * Hilt component contract that FavoritesBaseFragment casts its component to for injection.
 */
package app.favorites;

import com.cydavex.mobiett.ui.fragments.favorites.FavoritesFragment;

public interface FavoritesFragmentInjector {
    void inject(FavoritesFragment favoritesFragment);
}
