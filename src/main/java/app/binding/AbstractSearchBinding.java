/*
 * Holds the views of the line search screen. These are the SearchView, a results list, a history
 * list with its layout and clear button, and a progress area with title and trivia text. Every
 * field is set once in the constructor, and no observable fields are watched.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractSearchBinding extends ViewDataBinding {
    public final MaterialButton clearHistoryButton;
    public final LinearLayout historyLayout;
    public final LinearLayout lineSearchLayout;
    public final LinearLayout progressLayout;
    public final MaterialTextView progressTitleText;
    public final MaterialTextView progressTraviaText;
    public final RecyclerView historyList;
    public final RecyclerView resultsList;
    public final SearchView searchView;

    /**
     * historyList comes before resultsList in the parameters. Both RecyclerView arguments share
     * one type, so swapping them at a call site would compile and silently swap the two lists.
     */
    public AbstractSearchBinding(Object dataBindingComponent, View root, MaterialButton clearHistoryButton, LinearLayout historyLayout, LinearLayout lineSearchLayout, LinearLayout progressLayout, MaterialTextView progressTitleText, MaterialTextView progressTraviaText, RecyclerView historyList, RecyclerView resultsList, SearchView searchView) {
        super(dataBindingComponent, root, 0);
        this.clearHistoryButton = clearHistoryButton;
        this.historyLayout = historyLayout;
        this.lineSearchLayout = lineSearchLayout;
        this.progressLayout = progressLayout;
        this.progressTitleText = progressTitleText;
        this.progressTraviaText = progressTraviaText;
        this.resultsList = resultsList;
        this.historyList = historyList;
        this.searchView = searchView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
