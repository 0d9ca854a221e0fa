/*
 * Concrete binding for a search layout whose ConstraintLayout root includes an item_empty_view2
 * layout. It turns the count, keyword and selected variables into the included binding's count,
 * text and enabled values. Each setter stores its value, sets its own dirty bit under the object
 * lock and requests a rebind; executeBindings then snapshots and clears those bits and pushes only
 * the changed values. invalidateAll marks everything dirty, and changes reported by the included
 * binding arrive through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.fragment.MySpaceSearchFragment;

public class MySpaceSearchEmptyBinding extends MySpaceSearchBinding {
   /**
    * Describes one include at index 0 of the root, placed in binding slot 1 with the
    * item_empty_view2 layout; mapBindings uses it to create the nested binding.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);
   public long dirtyFlags;

   static {
      INCLUDES.setIncludes(0, new String[]{"item_empty_view2"}, new int[]{1}, new int[]{R.layout.item_empty_view2});
   }

   public MySpaceSearchEmptyBinding(DataBindingComponent bindingComponent, View view) {
      // mapBindings walks the view tree into a two-slot array: slot 0 is the root ConstraintLayout
      // and slot 1 is the included empty-view binding.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, null));
   }

   private MySpaceSearchEmptyBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
      super(bindingComponent, view, 1, (EmptyViewBinding)objects[1], (ConstraintLayout)objects[0]);
      this.dirtyFlags = -1L;
      // Registers the included binding as a contained binding so its property changes reach
      // onFieldChange as local field 0.
      this.setContainedBinding(this.emptyView);
      this.keywordLayout.setTag(null);
      // Tagging the root with this binding lets a later data-binding lookup on this view return
      // the same instance.
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passes the same lifecycle owner to the included binding so both bindings follow one
      // lifecycle.
      this.emptyView.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public void setCount(Integer emptyViewImage) {
      this.count = emptyViewImage;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(93);
      super.requestRebind();
   }

   @Override
   public void setKeyword(String emptyViewMessage) {
      this.keyword = emptyViewMessage;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(94);
      super.requestRebind();
   }

   @Override
   public void setListener(MySpaceSearchFragment.SpaceListAdapter.Callback itemCallback) {
      // Only stores the callback: it sets no dirty bit, and executeBindings never reads listener,
      // so this setter triggers no rebind.
      this.listener = itemCallback;
   }

   @Override
   public void setSelected(Boolean showEmptyView) {
      this.selected = showEmptyView;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(508);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (93 == variableId) {
         this.setCount((Integer)variable);
      } else if (94 == variableId) {
         this.setKeyword((String)variable);
      } else if (508 == variableId) {
         this.setSelected((Boolean)variable);
      } else {
         return false;
      }

      return true;
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Integer emptyViewImage = this.count;
      String emptyViewMessage = this.keyword;
      Boolean showEmptyView = this.selected;
      // Each mask joins one setter's bit with the invalidate-all bit 32: count uses 2|32=34,
      // keyword 8|32=40, selected 16|32=48. After setKeyword alone the snapshot is 8, so only
      // setText runs; after invalidateAll it is 32, so all three run.
      long messageDirty = dirty & 40L;
      long showDirty = dirty & 48L;
      if ((34L & dirty) != 0L) {
         this.emptyView.setCount(emptyViewImage);
      }

      if (messageDirty != 0L) {
         this.emptyView.setText(emptyViewMessage);
      }

      if (showDirty != 0L) {
         this.emptyView.setEnabled(showEmptyView);
      }

      // Runs on every pass so the values just pushed into the included binding, along with its own
      // pending changes, are applied before this call returns.
      this.emptyView.executePendingBindings();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Even with no dirty bits of its own, a pending change in the included binding counts as
      // pending.
      return this.emptyView.hasPendingBindings();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, replacing any earlier bits (including the constructor's -1)
         // with 32, which every mask in executeBindings contains.
         this.dirtyFlags = 32L;
      }

      this.emptyView.invalidateAll();
      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return localFieldId != 0 ? false : this.onChangeEmptyView((EmptyViewBinding)object, fieldId);
   }

   private boolean onChangeEmptyView(EmptyViewBinding emptyView, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            // Returning true lets the base class schedule a rebind. Bit 1 matches none of the
            // masks in executeBindings, so that pass only reaches the included binding's
            // unconditional executePendingBindings.
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

    public static MySpaceSearchEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_myspace_search_emptyview through the default binding component.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_myspace_search_emptyview, root, attachToRoot, null);
    }
}
