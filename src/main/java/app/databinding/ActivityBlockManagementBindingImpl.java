/*
 * Binds the block-management screen's views to two variables: a BlockActionListener and an
 * is-empty flag. Each setter stores its variable, sets its bit in dirtyFlags (1 for the listener,
 * 2 for the flag) and asks for a rebind. executeBindings then takes and clears the bits under the
 * object lock and updates only the views whose bits are set. invalidateAll sets bit 4, a full pass
 * that every mask in executeBindings includes, so the first pass after construction runs every
 * branch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.activity.BlockManagementActivity;

public class ActivityBlockManagementBindingImpl extends BlockManagementBinding {
   /**
    * Maps view ids to the binding-array slots 4 and 5; mapBindings uses it to place views that are
    * only looked up and carry no bound expression.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public CallbackClickListener clickListener;
   /**
    * Starts with every bit set; the constructor's invalidateAll replaces that with 4 before any
    * pass runs.
    */
   public long dirtyFlags;

   static {
      VIEW_IDS.put(2131362324, 4);
      VIEW_IDS.put(2131364165, 5);
   }

   public ActivityBlockManagementBindingImpl(DataBindingComponent var1, View var2) {
      this(var1, var2, ViewDataBinding.mapBindings(var1, var2, 6, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
   }

   private ActivityBlockManagementBindingImpl(DataBindingComponent var1, View var2, Object[] var3) {
      super(var1, var2, 0, (ConstraintLayout)var3[4], (ImageView)var3[3], (ImageView)var3[1], (RecyclerView)var3[5], (TextView)var3[2]);
      this.dirtyFlags = -1L;
      // The views were found through their layout tags during mapBindings; the tags are reset to
      // null now that the fields hold the views.
      this.noListImage.setTag(null);
      this.backImage.setTag(null);
      ((ConstraintLayout)var3[0]).setTag(null);
      this.noListText.setTag(null);
      // Storing this binding on the root under R.id.dataBinding lets the binding library find it
      // again from the view.
      var2.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void setBlockInfo(BlockManagementActivity.BlockActionListener var1) {
      this.blockInfo = var1;
      synchronized(this) {
         // Set under the same lock that executeBindings uses to read and clear the flags, so a bit
         // set during a pass is kept for the next pass rather than lost.
         dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(22);
      this.requestRebind();
   }

   @Override
   public void setIsEmpty(boolean var1) {
      this.flagValue = var1;
      synchronized(this) {
         dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(242);
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long var1;
      synchronized(this) {
         var1 = dirtyFlags;
         dirtyFlags = 0L;
      }

      BlockManagementActivity.BlockActionListener var3 = this.blockInfo;
      boolean var4 = this.flagValue;
      ActivityBlockManagementBindingImpl.CallbackClickListener var5;
      // Mask 5 is bit 1 (listener changed) or bit 4 (full pass); the click forwarder is created
      // once and reused, and is null when there is no BlockActionListener, which clears the back
      // image's click listener.
      if ((var1 & 5L) != 0L && var3 != null) {
         var5 = this.clickListener;
         if (var5 == null) {
            var5 = new ActivityBlockManagementBindingImpl.CallbackClickListener();
            this.clickListener = var5;
         }

         var5.callback = var3;
      } else {
         var5 = null;
      }

      int var6 = 0;
      // Mask 6 is bit 2 (flag changed) or bit 4; for example setIsEmpty(true) leaves flags 2, so
      // var7 is 2, var6 becomes 0 (View.VISIBLE) and the empty-list image and text are shown,
      // while false gives 8 (View.GONE).
      long var7 = var1 & 6L;
      if (var7 != 0L) {
         if (var7 != 0L) {
            if (var4) {
               var1 |= 16L;
            } else {
               var1 |= 8L;
            }
         }

         if (var4) {
            var6 = 0;
         } else {
            var6 = 8;
         }
      }

      if ((var1 & 6L) != 0L) {
         this.noListImage.setVisibility(var6);
         this.noListText.setVisibility(var6);
      }

      if ((var1 & 5L) != 0L) {
         this.backImage.setOnClickListener(var5);
      }

      // Runs only on a full pass, since bit 4 is set by invalidateAll alone.
      if ((var1 & 4L) != 0L) {
         BlockManagementActivity.applyMaxLines(this.noListText, 0, false, 2);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs: bit 4 already falls inside both the 5 and 6 masks, so no
         // pending change is dropped.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int var1, Object var2, int var3) {
      // The super constructor is given 0 observed fields, so there is never a field change to
      // report.
      return false;
   }

   /**
    * Forwards clicks to callback; executeBindings attaches it only after setting callback to a
    * non-null listener.
    */
   public static class CallbackClickListener implements View.OnClickListener {
      public BlockManagementActivity.BlockActionListener callback;

      @Override
      public void onClick(View var1) {
         this.callback.onClick(var1);
      }
   }
}
