/*
 * Binds a home section that lists star posts: a LiveData of SpacePostUiState drives whether a post
 * button, an empty-state include and an error include are shown, and a HomeFragment callback is
 * wrapped in a reusable click listener for that button. Setters record dirty bits under the object
 * lock and request a rebind. executeBindings takes and clears those bits, recomputes only the
 * views they affect, then flushes the two included bindings. The LiveData is registered as local
 * field 0, so its value changes come back through onFieldChange and set the same bit as
 * setSpacePosts.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.home.HomeNetworkState;
import com.skt.jumpvr.model.home.HomeSpacePost;
import com.skt.jumpvr.model.home.SpacePostUiState;

import resources.ContextDrawables;

import java.util.List;

public class HomePostsBinding extends HomeItemPopularPostBinding {
   /**
    * Describes the root layout in slot 0, which includes two child layouts at slots 3 and 4; the 6
    * matches the slot count that mapBindings fills.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
   /**
    * Views without a binding tag are found by id; starPostList lands in slot 5, which the
    * constructor casts to the RecyclerView.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Bit 1 marks the spacePosts LiveData, bit 2 the callback and bit 4 a full invalidation;
    * executeBindings tests masks 5 and 6 so that bit 4 is included with each of the other two.
    */
   public long dirtyFlags;
   /**
    * Cached across rebinds, so a later callback change reuses this one listener object instead of
    * allocating another.
    */
   public HomeClickListener clickListener;
   public final HomeSpaceEmptyBinding includeSpaceEmpty;
   public final SpaceErrorBinding includeSpaceError;

   static {
      INCLUDES.setIncludes(0, new String[]{"include_space_empty", "include_space_error"}, new int[]{3, 4}, new int[]{R.layout.include_space_empty, R.layout.include_space_error});
      VIEW_IDS.put(com.skt.jumpvr.R.id.starPostList, 5);
   }

   public HomePostsBinding(DataBindingComponent var1, View var2) {
      // mapBindings walks the view tree into a 6-slot array; the private constructor casts slots
      // 1, 2 and 5 for the superclass and slots 3 and 4 for the includes.
      this(var1, var2, ViewDataBinding.mapBindings(var1, var2, 6, INCLUDES, VIEW_IDS));
   }

   private HomePostsBinding(DataBindingComponent var1, View var2, Object[] var3) {
      // The 1 is the number of observable local fields, which is only the spacePosts LiveData.
      super(var1, var2, 1, (ImageView)var3[2], (RecyclerView)var3[5], (TextView)var3[1]);
      this.dirtyFlags = -1L;
      // The tags that mapBindings read to locate these views are cleared once the views are held.
      this.starPostButton.setTag((Object)null);
      ((ConstraintLayout)var3[0]).setTag((Object)null);
      // Each include gets this binding as its container, so a rebind it requests is routed through
      // this parent.
      this.includeSpaceEmpty = (HomeSpaceEmptyBinding)var3[3];
      if (this.includeSpaceEmpty != null) {
         this.includeSpaceEmpty.mContainingBinding = this;
      }

      this.includeSpaceError = (SpaceErrorBinding)var3[4];
      if (this.includeSpaceError != null) {
         this.includeSpaceError.mContainingBinding = this;
      }

      this.starPostText.setTag((Object)null);
      // Tagging the root with this binding lets DataBindingUtil look the binding up from the view.
      var2.setTag(R.id.dataBinding, this);
      // Replaces the -1 above with bit 4, so the first pass binds every view, including the
      // resources that only bit 4 applies.
      this.invalidateAll();
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner var1) {
      // Forwarded to both includes so that any LiveData they observe uses the same lifecycle
      // owner.
      super.setLifecycleOwner(var1);
      this.includeSpaceEmpty.setLifecycleOwner(var1);
      this.includeSpaceError.setLifecycleOwner(var1);
   }

   @Override
   public void setCallback(HomeFragment.HomeCallback var1) {
      this.mCallback = var1;
      synchronized(this) {
         // Bit 2 alone makes the next pass rebuild only the button's click listener and leaves
         // visibilities untouched.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(354);
      super.requestRebind();
   }

   @Override
   public void setSpacePosts(LiveData<SpacePostUiState> var1) {
      // Registers the LiveData as local field 0, so later value changes reach onFieldChange with
      // that id.
      this.updateLiveDataRegistration(0, var1);
      this.mSpacePosts = var1;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(554);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long var1;
      synchronized(this) {
         // Snapshot and reset happen under the lock; a setter that runs after this sets its bit
         // again and gets a pass of its own.
         var1 = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      LiveData<SpacePostUiState> var13 = this.mSpacePosts;
      HomeFragment.HomeCallback var3 = this.mCallback;
      int var4 = 0;
      int var5 = 0;
      int var6 = 0;
      int var7 = 0;
      // True when the posts changed or everything was invalidated; all visibility values below are
      // computed only in that case.
      boolean var8 = (var1 & 5L) != 0L;
      int var17;
      if(var8) {
         // A null LiveData or a null value leaves every state null, which gives a list size of 0
         // and both flags false.
         SpacePostUiState var12 = var13 != null?var13.getValue():null;
         HomeNetworkState var9 = null;
         boolean var10;
         HomeNetworkState var11;
         List<HomeSpacePost> var14;
         if(var12 != null) {
            var9 = var12.getPostState();
            var14 = var12.getPostList();
            var11 = var12.getState();
         } else {
            var11 = null;
            var14 = null;
         }

         // postState decides the empty layout, while getState decides the error layout.
         if(var9 != null) {
            var10 = var9.isEmpty();
         } else {
            var10 = false;
         }

         boolean var18;
         if((var1 & 5L) != 0L) {
            if(var10) {
               var17 = 256;
            } else {
               var17 = 128;
            }

            var1 |= (long)var17;
         }

         if(var14 != null) {
            var17 = var14.size();
         } else {
            var17 = 0;
         }

         if(var11 != null) {
            var18 = var11.isError();
         } else {
            var18 = false;
         }

         int var19;
         if((var1 & 5L) != 0L) {
            if(var18) {
               var19 = 16;
            } else {
               var19 = 8;
            }

            var1 |= (long)var19;
         }

         // The empty layout gets 0 (View.VISIBLE, taken from var4) when postState reports empty,
         // otherwise 8 (View.GONE).
         if(var10) {
            var5 = var4;
         } else {
            var5 = 8;
         }

         // the post button is hidden while fewer than 10 posts are listed
         if(var17 < 10) {
            var10 = true;
         } else {
            var10 = false;
         }

         // The error layout gets the same treatment, keyed on the state's isError.
         if(var18) {
            var6 = var4;
         } else {
            var6 = 8;
         }

         if((var1 & 5L) != 0L) {
            if(var10) {
               var19 = 64;
            } else {
               var19 = 32;
            }

            var1 |= (long)var19;
         }

         // With 12 posts the button gets 0 and shows; with 9 posts or a null list it gets 8 and is
         // hidden.
         if(var10) {
            var7 = 8;
         } else {
            var7 = 0;
         }
      }

      HomeClickListener var15 ;
      // A listener is handed out only when the callback bit or bit 4 is set and a callback exists;
      // with a null callback the button's listener is set to null, which removes click handling.
      if((var1 & 6L) != 0L && var3 != null) {
         var15 = this.clickListener;
         if(var15 == null) {
            var15 = new HomeClickListener();
            this.clickListener = var15;
         }

         var15.callback = var3;
      } else {
         var15 = null;
      }

      if((var1 & 6L) != 0L) {
         this.starPostButton.setOnClickListener(var15);
      }

      // Example: a value with an empty postState, no error and 3 posts shows the empty include,
      // hides the error include and hides the button.
      if((var1 & 5L) != 0L) {
         this.starPostButton.setVisibility(var7);
         this.includeSpaceEmpty.getRoot().setVisibility(var5);
         this.includeSpaceError.getRoot().setVisibility(var6);
      }

      // Bit 4 is set only by invalidateAll, so the empty icon, empty text and title letter spacing
      // are applied once per full invalidation, not on every data change.
      if((var1 & 4L) != 0L) {
         this.includeSpaceEmpty.setEmptyIcon(ContextDrawables.getDrawable(this.mRoot.getContext(), 2131232132));
         this.includeSpaceEmpty.setEmptyText(this.mRoot.getResources().getString(R.string.home_space_news_post_empty));
         com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.starPostText, this.starPostText.getResources().getDimension(2131165458));
      }

      // Flushes the includes in the same pass, so the icon and text just set on the empty include
      // reach its views now.
      includeSpaceEmpty.executePendingBindings();
      includeSpaceError.executePendingBindings();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Own bits are read under the lock; the includes are asked afterwards because either one
         // can hold pending work of its own.
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.includeSpaceEmpty.hasPendingBindings()) {
         return true;
      } else if(this.includeSpaceError.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, leaving bit 4 alone, which both masks 5 and 6 and the 4 test
         // in executeBindings include.
         this.dirtyFlags = 4L;
      }

      this.includeSpaceEmpty.invalidateAll();
      this.includeSpaceError.invalidateAll();
      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int var1, Object var2, int var3) {
      // Field id 0 is the LiveData registered in setSpacePosts; any other id reports no change.
      switch(var1) {
      case 0:
         return this.onSpacePostsChange((LiveData)var2, var3);
      default:
         return false;
      }
   }

   private boolean onSpacePostsChange(LiveData<SpacePostUiState> var1, int var2) {
      // Only a change id of 0 counts; returning true tells the base class to schedule a rebind.
      if(var2 == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Forwards the button's clicks to the callback that executeBindings last assigned; that
    * callback is set to a non-null value before the listener is attached.
    */
   public static class HomeClickListener implements View.OnClickListener {
      public HomeFragment.HomeCallback callback;

      @Override
      public void onClick(View var1) {
         this.callback.onClick(var1);
      }
   }
}
