/*
 * Binds a bottom-sheet layout that has no bound variables. Construction resolves five views,
 * clears the dialog layout's tag, registers the binding on the root and calls invalidateAll.
 * executeBindings only clears the dirty bits, so each bind pass leaves the views as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.dialog.MissionTipBottomSheetDialog;

public class MissionTipSheetBinding extends MissionTipBottomSheetBinding {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   /**
    * Starts with every bit set; invalidateAll replaces it with 4, and hasPendingBindings reports
    * true until executeBindings zeroes it.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdToIndex.put(2131362345, 1);
      viewIdToIndex.put(2131363465, 2);
      viewIdToIndex.put(2131364788, 3);
      viewIdToIndex.put(2131364229, 4);
   }

   public MissionTipSheetBinding(DataBindingComponent bindingComponent, View root) {
      // Slot 0 of the five-slot array is the root layout; the four ids in viewIdToIndex fill slots
      // 1 to 4.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
   }

   private MissionTipSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[0], (LinearLayout)bindings[2], (RecyclerView)bindings[4], (TextView)bindings[3]);
      this.clDialogLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public void setDialog(MissionTipBottomSheetDialog MissionTipBottomSheetDialog) {
   }
}
