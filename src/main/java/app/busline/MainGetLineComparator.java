/*
 * Orders line items by departure number with Kotlin's compareValues; items whose number is null
 * sort before all others.
 */
package app.busline;

import com.cydavex.mobiett.models.networkModels.response.maingetline.MainGetLineResponseItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MainGetLineComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((MainGetLineResponseItem)a).getGUZERGAH_DEPAR_NO(), ((MainGetLineResponseItem)b).getGUZERGAH_DEPAR_NO());
   }
}
