/*
 * Binds a tag-list panel whose notice text and OK button appearance are derived during
 * executeBindings. The constructor maps ten views, clears tags on the four views it updates,
 * registers the binding on the root and calls invalidateAll. invalidateAll sets dirty value 16 and
 * requests a rebind. executeBindings takes and clears the flags under the lock and computes the
 * text and colors for each masked group. It then applies each group whose mask matches the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;

public class StatusPanelBinding extends RoomTagListBinding {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdToIndex.put(2131362576, 4);
      viewIdToIndex.put(2131362481, 5);
      viewIdToIndex.put(2131364144, 6);
      viewIdToIndex.put(2131364143, 7);
      viewIdToIndex.put(2131364140, 8);
      viewIdToIndex.put(2131364138, 9);
   }

   public StatusPanelBinding(DataBindingComponent bindingComponent, View root) {
      // Slot 0 of the ten-slot array is the root layout; the six ids in viewIdToIndex land in
      // slots 4 to 9.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdToIndex));
   }

   private StatusPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[5], (View)bindings[4], (RecyclerView)bindings[9], (TextView)bindings[1], (FrameLayout)bindings[8], (FrameLayout)bindings[2], (TextView)bindings[3], (TextView)bindings[7], (FrameLayout)bindings[6], (ConstraintLayout)bindings[0]);
      this.roomTagListNoti.setTag(null);
      this.roomTagListOk.setTag(null);
      this.roomTagListOkTv.setTag(null);
      this.rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Mask 17 is 16 | 1; after invalidateAll flags is 16, so 16 & 17 = 16 and the notice block
      // runs on the first bind.
      long notiFlags = flags & 17L;
      boolean okEnabled = false;
      int notiColor;
      String notiText;
      if (notiFlags != 0L) {
         // safeUnbox of a null Boolean yields false, so highlighted is false and the second color
         // resource is chosen.
         boolean highlighted = safeUnbox((Boolean)null);
         if (notiFlags != 0L) {
            if (highlighted) {
               // These bits go only into the local copy of flags. The later masks 17, 18 and 24
               // include none of them, so they do not change which views are updated.
               flags = flags | 64L | 1024L;
            } else {
               flags = flags | 32L | 512L;
            }
         }

         notiColor = getColorFromResource(this.roomTagListNoti, highlighted ? 2131099874 : 2131099902);
         notiText = this.roomTagListNoti.getResources().getString(R.string.room_tag_list_max);
      } else {
         notiColor = 0;
         notiText = null;
      }

      // Mask 24 is 16 | 8, so the OK button state is also computed on a full rebind.
      long okFlags = flags & 24L;
      int okTextColor;
      if (okFlags != 0L) {
         okEnabled = safeUnbox((Boolean)null);
         if (okFlags != 0L) {
            flags |= okEnabled ? 256L : 128L;
         }

         // okEnabled picks between two color resources for the OK label; with it false, the second
         // one is used.
         okTextColor = okEnabled ? getColorFromResource(this.roomTagListOkTv, 2131099817) : getColorFromResource(this.roomTagListOkTv, 2131099936);
      } else {
         okTextColor = 0;
      }

      if ((17L & flags) != 0L) {
         TextBindingAdapter.setText(this.roomTagListNoti, notiText);
         this.roomTagListNoti.setTextColor(notiColor);
      }

      // Mask 18 (16 | 2) clears the click listeners of the OK button and the root layout on a full
      // rebind.
      if ((flags & 18L) != 0L) {
         this.roomTagListOk.setOnClickListener(null);
         this.rootLayout.setOnClickListener(null);
      }

      if ((flags & 24L) != 0L) {
         this.roomTagListOk.setEnabled(okEnabled);
         this.roomTagListOkTv.setTextColor(okTextColor);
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
         // 16 is the bit shared by all three masks (17, 18 and 24), so a full invalidation
         // reapplies every group of views.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }
}
