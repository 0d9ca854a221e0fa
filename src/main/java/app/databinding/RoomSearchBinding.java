/*
 * Declares the views of a room search screen: a close button, a tab strip, a swipe-refresh result
 * list with a no-result layout, a meetup-empty text and two included bindings for closing and
 * changing host. Its abstract setters are implemented by a generated subclass. They take the host
 * callback and Boolean flags for the empty state, the search bar, the top line, network
 * availability, the result list and the no-item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx;
import com.skt.jumpvr.fragment.MySpaceFragment;

public abstract class RoomSearchBinding extends ViewDataBinding {
   public final Button searchCloseButton;
   public final ConstraintLayout roomSearchListNone;
   public final ConstraintLayout rootLayout;
   public final ConstraintLayout meetupSearchLayout;
   public final LinearLayout searchTitleLayout;
   public final RecyclerView roomSearchList;
   /**
    * These are bindings of included layouts, so their own views and variables are reached through
    * these fields rather than by id from this root.
    */
   public final RoomChangeCloseBinding roomChangeClose;
   public final RoomChangeHostBinding roomChangeHost;
   public final CustomSwipeRefreshLayoutEx roomSearchSwipe;
   public final TabLayout roomSearchArea;
   public final ConstraintLayout roomSearchAreaLayout;
   public final View roomSearchAreaTopLine;
   public final TextView meetupListNone;
   public final TextView searchText;
   /**
    * Boxed flags are null until set, which code reading them must treat apart from true and false.
    */
   public Boolean showNone;
   public Boolean showSearch;
   public Boolean showTopLine;
   public MySpaceFragment.ButtonCallback roomHostInfo;

   public RoomSearchBinding(Object var1, View var2, int var3, Button var4, ConstraintLayout var5, ConstraintLayout var6, ConstraintLayout var7, LinearLayout var8, RecyclerView var9, RoomChangeCloseBinding var10, RoomChangeHostBinding var11, CustomSwipeRefreshLayoutEx var12, TabLayout var13, ConstraintLayout var14, View var15, View var16, TextView var17, TextView var18) {
      super(var1, var2, var3);
      this.searchCloseButton = var4;
      this.roomSearchListNone = var5;
      this.rootLayout = var6;
      this.meetupSearchLayout = var7;
      this.searchTitleLayout = var8;
      this.roomSearchList = var9;
      this.roomChangeClose = var10;
      this.roomChangeHost = var11;
      this.roomSearchSwipe = var12;
      this.roomSearchArea = var13;
      this.roomSearchAreaLayout = var14;
      this.roomSearchAreaTopLine = var16;
      this.meetupListNone = var17;
      this.searchText = var18;
   }

   public abstract void setHostInfo(MySpaceFragment.ButtonCallback var1);

   public abstract void setShowNone(Boolean var1);

   public abstract void setShowSearch(Boolean var1);

   public abstract void setShowTopLine(Boolean var1);

   /**
    * These three setters have no field in this class; whatever they hold is kept by the
    * implementing subclass.
    */
   public abstract void setIsNetworkAvailable(Boolean var1);

   public abstract void setShowSearchRoomList(Boolean var1);

   public abstract void setShowSearchRoomNoItemLayout(Boolean var1);
}
