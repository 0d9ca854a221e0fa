/*
 * Declares the views of a space feed screen: a swipe-refresh feed list with empty texts, a title
 * bar with a picker-mode title and a done text, and a floating create button alongside post and
 * short-form buttons, their labels and a dim layer. Fields hold the land type, boxed flags for the
 * open fab, picker mode, an empty feed, each fab option and the title, plus the feed count and a
 * click listener. The abstract setters that supply these values are implemented by a generated
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.skt.jumpvr.constant.CommonConstant;
import com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx;
import com.skt.jumpvr.fragment.MySpaceFeedFragment;

public abstract class SpaceFeedBinding extends ViewDataBinding {
   public final ConstraintLayout closeLayout;
   public final ConstraintLayout titleLayout;
   public final FloatingActionButton createFab;
   public final View fabDimLayout;
   public final FloatingActionButton postFab;
   public final FloatingActionButton shortformFab;
   public final CustomSwipeRefreshLayoutEx feedSwipe;
   public final ImageView backButton;
   public final LinearLayout fabPostLayout;
   public final LinearLayout fabShortformLayout;
   public final RecyclerView feedList;
   public final TextView doneText;
   public final TextView emptyText;
   public final TextView emptyDescriptionText;
   public final TextView fabPostText;
   public final TextView fabShortformText;
   public final TextView titleText;
   public final TextView titlePickerModeText;
   public CommonConstant.LandType landType;
   /**
    * Boxed Boolean and Integer fields are null before their setters run, which is a distinct state
    * from false or zero.
    */
   public Boolean isFabOpen;
   public Boolean isPickerMode;
   public Boolean showFeedEmpty;
   public Boolean showFabPost;
   public Boolean showFabShortform;
   public Boolean showTitle;
   public Integer feedCount;
   public MySpaceFeedFragment.ViewClickListener feedListener;

   /**
    * Each field takes the argument at its own position, so the caller must pass the views in this
    * exact order.
    */
   public SpaceFeedBinding(Object var1, View var2, int var3, ConstraintLayout var4, ConstraintLayout var5, FloatingActionButton var6, View var7, FloatingActionButton var8, FloatingActionButton var9, CustomSwipeRefreshLayoutEx var10, ImageView var11, LinearLayout var12, LinearLayout var13, RecyclerView var14, TextView var15, TextView var16, TextView var17, TextView var18, TextView var19, TextView var20, TextView var21) {
      super(var1, var2, var3);
      this.closeLayout = var4;
      this.titleLayout = var5;
      this.createFab = var6;
      this.fabDimLayout = var7;
      this.postFab = var8;
      this.shortformFab = var9;
      this.feedSwipe = var10;
      this.backButton = var11;
      this.fabPostLayout = var12;
      this.fabShortformLayout = var13;
      this.feedList = var14;
      this.doneText = var15;
      this.emptyText = var16;
      this.emptyDescriptionText = var17;
      this.fabPostText = var18;
      this.fabShortformText = var19;
      this.titleText = var20;
      this.titlePickerModeText = var21;
   }

   /**
    * Unlike the other setters, setLoading has no matching field in this class.
    */
   public abstract void setLoading(Boolean var1);

   public abstract void setFabOpen(Boolean var1);

   public abstract void setPickerMode(Boolean var1);

   public abstract void setShowFeedEmpty(Boolean var1);

   public abstract void setShowFabPost(Boolean var1);

   public abstract void setShowFabShortform(Boolean var1);

   public abstract void setLandType(CommonConstant.LandType var1);

   public abstract void setFeedCount(Integer var1);

   public abstract void setFeedListener(MySpaceFeedFragment.ViewClickListener var1);
}
