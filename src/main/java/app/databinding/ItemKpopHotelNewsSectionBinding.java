/*
 * Abstract data binding for the kpop hotel news section, holding the news RecyclerView and a
 * public view model field whose assignment the abstract setViewModel leaves to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel;

public abstract class ItemKpopHotelNewsSectionBinding extends ViewDataBinding {

    public final RecyclerView newsList;

    public KpopHotelHomeViewModel mViewModel;

    public ItemKpopHotelNewsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView newsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsList = newsList;
    }

    public abstract void setViewModel(KpopHotelHomeViewModel viewModel);
}
