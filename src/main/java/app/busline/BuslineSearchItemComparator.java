/*
 * Orders search results by their type using Kotlin's compareValues, which places a null type
 * before any non-null one.
 */
package app.busline;

import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BuslineSearchItemComparator<T> implements Comparator {

   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((BuslineSearchItem)a).getType(), ((BuslineSearchItem)b).getType());
   }
}
