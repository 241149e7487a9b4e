/*
 * Compares two favorites response items by title, using Kotlin's null-aware compareValues with the
 * operands swapped.
 */
package app.favorites;

import com.cydavex.mobiett.models.networkModels.response.favorites.FavoritesResponseItem;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders favorites by title, descending.
public final class TitleComparator<T> implements Comparator<FavoritesResponseItem> {
    @Override // java.util.Comparator
    public final int compare(FavoritesResponseItem favoritesResponseItem, FavoritesResponseItem favoritesResponseItem2) {
        // compareValues ranks null below any title, so after the swap null titles sort last; for
        // example, "B" comes before "A".
        return ComparisonsKt.compareValues(favoritesResponseItem2.getTitle(), favoritesResponseItem.getTitle());
    }
}
