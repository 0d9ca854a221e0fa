/*
 * Abstract data binding for the kpop hotel guide's bottom item; it takes no views beyond the root
 * and declares setters for an Integer position and a KpopHotelGuideViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.KpopHotelGuideViewModel;

public abstract class ItemKpopHotelGuideBottomBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX;

   static {
      DEFAULT_INDEX = 0;
   }

   public ItemKpopHotelGuideBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   public abstract void setPosition(Integer position);

   public abstract void setViewModel(KpopHotelGuideViewModel viewModel);
}
