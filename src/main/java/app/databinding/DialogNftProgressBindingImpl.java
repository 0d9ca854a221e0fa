/*
 * Binds the NFT progress dialog, which has no variables. The constructor maps two slots, passes
 * the web view in slot 1 to the base binding and requests one rebind. executeBindings only clears
 * the dirty flags, so the rebind bookkeeping runs but no view is changed, and setWebViewVisibility
 * leaves the view untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.custom.IflandWebView;

public class DialogNftProgressBindingImpl extends DialogNftProgressBinding {
   /**
    * Maps the single view found by resource id to slot 1, the web view. No included layouts are
    * passed.
    */
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdToIndex.put(2131363421, 1);
   }

   public DialogNftProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
   }

   private DialogNftProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local observed fields, so onFieldChange has no field to handle and returns false.
      super(bindingComponent, root, 0, (IflandWebView)bindings[1]);
      ((FrameLayout)bindings[0]).setTag(null);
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
         // Bit 2 is the only flag set here. Any nonzero value keeps hasPendingBindings true until
         // executeBindings clears it.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public void setWebViewVisibility(int Orientation) {
   }
}
