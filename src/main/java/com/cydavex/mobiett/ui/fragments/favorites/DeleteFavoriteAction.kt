/*
 * Forwards a delete request for a favorite id to the fragment's view model.
 */
package com.cydavex.mobiett.ui.fragments.favorites

class DeleteFavoriteAction(
    private val fragment: FavoritesFragment
) : (String) -> Unit {

    override fun invoke(id: String) {
        fragment.viewModel.deleteFavorite(id)
    }
}
