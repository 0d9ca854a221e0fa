/*
 * Binds a two-button dialog layout to a button callback. The public constructor resolves the views
 * through mapBindings, clears their binding tags, registers itself on the root view and calls
 * invalidateAll, which requests a rebind. setDialogCallback stores the callback, sets dirty value
 * 1 and requests a rebind. executeBindings later takes and clears the dirty bits under the lock.
 * When bit 1 or 2 is set, it points both buttons at one shared ButtonClickRelay that forwards to
 * the stored callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.dialog.DialogCallbacks;

public class DialogButtonsBinding extends QuitDialogBinding {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   /**
    * Bit set of pending changes: value 1 marks a new callback and value 2 a full rebind. It starts
    * with every bit set, and the constructor's invalidateAll replaces that with 2.
    */
   public long dirtyFlags = -1L;
   /**
    * Created on the first bind with a non-null callback and reused afterwards, so both buttons
    * share one listener whose target is swapped in place.
    */
   public DialogButtonsBinding.ButtonClickRelay clickListener;

   static {
      viewIdToIndex.put(2131364988, 3);
      viewIdToIndex.put(2131364987, 4);
   }

   public DialogButtonsBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills a five-slot array: slot 0 holds the root layout, and the two ids in
      // viewIdToIndex land in slots 3 and 4.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
   }

   private DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (Button)bindings[1], (Button)bindings[2], (TextView)bindings[4], (TextView)bindings[3]);
      this.btnCancel.setTag(null);
      this.btnOk.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized(this) {
         // Copying and zeroing under the lock means a change made during the bind marks the
         // binding dirty again instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      DialogCallbacks.ButtonCallback callback = this.dialogCallback;
      DialogButtonsBinding.ButtonClickRelay relay = null;
      long callbackFlags = flags & 3L;
      // Mask 3 covers the callback bit (1) and the full-rebind bit (2); after invalidateAll flags
      // is 2, and 2 & 3 = 2, so the listeners are set on the first bind.
      if (callbackFlags != 0L && callback != null) {
         relay = this.clickListener;
         if (relay == null) {
            relay = new DialogButtonsBinding.ButtonClickRelay();
            this.clickListener = relay;
         }

         relay.callback = callback;
      }

      // With a null callback relay stays null, so both buttons get a null listener.
      if (callbackFlags != 0L) {
         this.btnCancel.setOnClickListener(relay);
         this.btnOk.setOnClickListener(relay);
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public void setDialogCallback(DialogCallbacks.ButtonCallback ButtonCallback) {
      this.dialogCallback = ButtonCallback;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(22);
      this.requestRebind();
   }

   // Forwards button clicks to the bound callback.
   public static class ButtonClickRelay implements View.OnClickListener {
      public DialogCallbacks.ButtonCallback callback;

      @Override
      public void onClick(View view) {
         // Both buttons share this listener, so the passed view is what tells the callback which
         // button was pressed.
         this.callback.onClick(view);
      }
   }
}
