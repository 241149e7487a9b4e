/*
 * Holds the chosen origin and destination search items as observable LiveData, each null until a
 * value is set.
 */
package app.telleno;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cydavex.mobiett.models.networkModels.response.telleNo.SearchItem;

public final class SearchSelectionViewModel extends ViewModel {

    public MutableLiveData<SearchItem> originItem = new MutableLiveData<>();
    public MutableLiveData<SearchItem> destinationItem = new MutableLiveData<>();


}
