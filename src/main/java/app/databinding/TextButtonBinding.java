/*
 * Concrete binding for a row of two EmojiTextViews and a copy button. The key and value strings go
 * to the two text views, the enabled flag chooses between two sets of text-size and key-width
 * dimensions, and the detail callback is wrapped in a reusable click listener on the button.
 * Setters record a dirty bit under the object lock and request a rebind; executeBindings takes and
 * clears the bits, then updates only the views whose inputs changed. Nothing is observed, so
 * onFieldChange always declines.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;

import com.skt.jumpvr.custom.ClickListener;
import com.skt.jumpvr.util.ViewBindingUtils;

public class TextButtonBinding extends DescriptionItemBinding {
   /**
    * Created on the first bind that has a non-null callback and reused afterwards; later binds
    * replace only its viewCallback.
    */
   public TextButtonBinding.ClickListener mInternalClickListenerClickAndroidViewViewOnClickListener;
   public long dirtyFlags;

   public TextButtonBinding(DataBindingComponent bindingComponent, View view) {
      // No includes are declared; the four mapped slots are cast to the root ConstraintLayout, the
      // two EmojiTextViews and the Button.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
   }

   private TextButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, 0, (Button)bindings[3], (ConstraintLayout)bindings[0], (EmojiTextView)bindings[1], (EmojiTextView)bindings[2]);
      this.dirtyFlags = -1L;
      this.copyButton.setTag(null);
      this.descLayout.setTag(null);
      this.keyView.setTag(null);
      this.valueView.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // invalidateAll replaces the -1 set above with bit 16, which every mask in executeBindings
      // contains, so the first pass binds every view.
      this.invalidateAll();
   }

   @Override
   public void setEnabled(Boolean isSmall) {
      this.enabled = isSmall;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(318);
      super.requestRebind();
   }

   @Override
   public void setKey(String key) {
      this.key = key;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(337);
      super.requestRebind();
   }

   @Override
   public void setValue(String value) {
      this.value = value;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(640);
      super.requestRebind();
   }

   @Override
   public void setDetail(com.skt.jumpvr.custom.ClickListener viewCallback) {
      this.detail = viewCallback;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(648);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String valueText = this.value;
      TextButtonBinding.ClickListener clickListener = null;
      Boolean isSmall = this.enabled;
      com.skt.jumpvr.custom.ClickListener viewCallback = this.detail;
      String keyText = this.key;
      // Bits are value 1, enabled 2, detail 4, key 8 and invalidateAll 16. Each mask pairs one of
      // them with 16: 17 for value text, 18 for sizes and width, 20 for the click listener, 24 for
      // key text.
      long smallDirty = dirty & 18L;
      float keyTextSize = 0.0F;
      float keyWidth;
      float valueTextSize;
      if (smallDirty != 0L) {
         // safeUnbox turns a null enabled into false, so an unset flag takes the same branch as
         // false.
         boolean small = ViewDataBinding.safeUnbox(isSmall);
         if (smallDirty != 0L) {
            if (small) {
               dirty |= 64L | 256L | 1024L;
            } else {
               dirty |= 32L | 128L | 512L;
            }
         }

         Resources resources = this.keyView.getResources();
         // For a given flag, keyView and valueView read the same dimension, so both texts share
         // one size; getDimension returns pixels.
         keyTextSize = small ? resources.getDimension(2131165299) : resources.getDimension(2131165302);
         valueTextSize = small ? this.valueView.getResources().getDimension(2131165299) : this.valueView.getResources().getDimension(2131165302);
         Resources widthResources;
         int widthId;
         if (small) {
            widthResources = this.keyView.getResources();
            widthId = 2131165349;
         } else {
            widthResources = this.keyView.getResources();
            widthId = 2131165361;
         }

         // The key's width switches with the same flag, using a separate pair of dimensions.
         keyWidth = widthResources.getDimension(widthId);
      } else {
         // These zeros are never applied, because the size block below runs under the same 18
         // mask.
         valueTextSize = 0.0F;
         keyWidth = 0.0F;
      }

      long callbackDirty = dirty & 20L;
      // A null callback leaves clickListener null, so the later setOnClickListener(null) removes
      // any click handling from the button.
      if (callbackDirty != 0L && viewCallback != null) {
         clickListener = this.mInternalClickListenerClickAndroidViewViewOnClickListener;
         if (clickListener == null) {
            clickListener = new TextButtonBinding.ClickListener();
            this.mInternalClickListenerClickAndroidViewViewOnClickListener = clickListener;
         }

         // Swapping only the callback keeps one listener object attached to the button across
         // rebinds.
         clickListener.viewCallback = viewCallback;
      }

      if ((24L & dirty) != 0L) {
         TextBindingAdapter.setText(this.keyView, keyText);
      }

      if ((17L & dirty) != 0L) {
         TextBindingAdapter.setText(this.valueView, valueText);
      }

      if (callbackDirty != 0L) {
         this.copyButton.setOnClickListener(clickListener);
      }

      if ((18L & dirty) != 0L) {
         ViewBindingUtils.setWidth(this.keyView, keyWidth);
         // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel values from getDimension so
         // they are not scaled a second time.
         this.keyView.setTextSize(0, keyTextSize);
         this.valueView.setTextSize(0, valueTextSize);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // With no included bindings, the dirty bits alone decide whether work is pending.
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns 16 instead of OR-ing it in; because every mask includes 16, the next pass
         // rebinds every view.
         this.dirtyFlags = 16L;
      }

      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The constructor passes 0 as the local field count, so no observable fields exist to report
      // changes.
      return false;
   }

   public static class ClickListener implements View.OnClickListener {
      public com.skt.jumpvr.custom.ClickListener viewCallback;

      @Override
      public void onClick(View view) {
         // This listener is attached only after a non-null viewCallback has been assigned to it,
         // so there is always a callback to forward to.
         this.viewCallback.onClick(view);
      }
   }
}
