/*
 * Declares the data-binding contract for a search results panel that switches between a result
 * list with an info header and several placeholders: searching, a prompt to search, empty results,
 * empty personal results and no reservations. Each panel has a matching boolean variable whose
 * abstract setter a generated subclass implements to show or hide it. The text views inside the
 * placeholders are exposed so callers can change their messages.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchResultBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout emptyMyLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout emptyResultLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout needSearchLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout noReservedLayout;

    public final android.widget.RelativeLayout resultInfoLayout;

    public final androidx.recyclerview.widget.RecyclerView resultList;

    public final androidx.constraintlayout.widget.ConstraintLayout searchingLayout;

    public final android.widget.TextView emptyMyText;

    public final android.widget.TextView emptyResultText;

    public final android.widget.TextView needSearchText;

    public final android.widget.TextView noReservedText;

    /**
     * One visibility flag per panel, all independent; showing a single panel depends on the caller
     * clearing the others, e.g. setSearchingVisible(true) alone leaves resultInfoVisible at its
     * previous value.
     */
    public boolean emptyMyVisible;

    public boolean emptyResultVisible;

    public boolean needSearchVisible;

    public boolean noReservedVisible;

    public boolean resultInfoVisible;

    public boolean searchingVisible;

    /**
     * Views arrive in the generated mapping order; rvList becomes resultList and each tv...Result
     * text view becomes the matching ...Text field.
     */
    public AbstractSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout emptyMyLayout, androidx.constraintlayout.widget.ConstraintLayout emptyResultLayout, android.widget.ImageView imgEmpty, android.widget.ImageView imgEmptyMy, android.widget.ImageView imgNeedSearchResult, android.widget.ImageView imgNoReservedResult, androidx.constraintlayout.widget.ConstraintLayout needSearchLayout, androidx.constraintlayout.widget.ConstraintLayout noReservedLayout, android.widget.ProgressBar postProgress, android.widget.RelativeLayout resultInfoLayout, androidx.recyclerview.widget.RecyclerView rvList, androidx.constraintlayout.widget.ConstraintLayout searchingLayout, android.widget.TextView tvEmptyMyResult, android.widget.TextView tvEmptyResult, android.widget.TextView tvNeedSearchResult, android.widget.TextView tvNoReservedResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyMyLayout = emptyMyLayout;
        this.emptyResultLayout = emptyResultLayout;
        this.needSearchLayout = needSearchLayout;
        this.noReservedLayout = noReservedLayout;
        this.resultInfoLayout = resultInfoLayout;
        this.resultList = rvList;
        this.searchingLayout = searchingLayout;
        this.emptyMyText = tvEmptyMyResult;
        this.emptyResultText = tvEmptyResult;
        this.needSearchText = tvNeedSearchResult;
        this.noReservedText = tvNoReservedResult;
    }

    public abstract void setEmptyMyVisible(boolean emptyMyVisible);

    public abstract void setEmptyResultVisible(boolean emptyResultVisible);

    public abstract void setNeedSearchVisible(boolean needSearchVisible);

    public abstract void setNoReservedVisible(boolean noReservedVisible);

    public abstract void setResultInfoVisible(boolean resultInfoVisible);

    public abstract void setSearchingVisible(boolean searchingVisible);

}
