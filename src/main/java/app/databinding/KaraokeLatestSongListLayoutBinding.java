/*
 * Abstract data-binding base that passes the root view and observed-field count to ViewDataBinding
 * and exposes the nested AbstractSearchResultBinding as searchResult.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class KaraokeLatestSongListLayoutBinding extends ViewDataBinding {

    public final AbstractSearchResultBinding searchResult;

    public KaraokeLatestSongListLayoutBinding(Object obj, View view, int localFieldCount, AbstractSearchResultBinding abstractSearchResultBinding) {
        super(obj, view, localFieldCount);
        this.searchResult = abstractSearchResultBinding;
    }
}
