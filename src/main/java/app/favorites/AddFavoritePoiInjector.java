/*
 * Hilt component contract that AddFavoritePoiBaseFragment casts its component to for injection.
 */
package app.favorites;

import com.cydavex.mobiett.ui.fragments.favorites.AddFavoritePoiFragment;

public interface AddFavoritePoiInjector {
    void inject(AddFavoritePoiFragment addFavoritePoiFragment);
}
