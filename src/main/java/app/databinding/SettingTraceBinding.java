/*
 * Declares the views of a trace setting screen: a back button, a title bar and two switches, one
 * for tracing and one for friend-only. Two primitive booleans hold the checked states. Abstract
 * setters for the listener and both states are implemented by a generated subclass, and inflate
 * creates the binding with no parent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.MySpaceSettingTraceFragment;

public abstract class SettingTraceBinding extends ViewDataBinding {
   public final FrameLayout backButton;
   public final LinearLayout layoutMain;
   public final ConstraintLayout titleLayout;
   public final Switch friendOnlySwitch;
   public final Switch traceSwitch;
   public static final int VIEW_COUNT = 0;
   /**
    * Being primitive, these can't be null and read false before any setter runs.
    */
   public boolean friendOnlyChecked;
   public boolean traceChecked;
   public MySpaceSettingTraceFragment.TraceClickListener settingListener;

   public SettingTraceBinding(Object var1, View var2, int var3, FrameLayout var4, LinearLayout var5, LinearLayout var6, ConstraintLayout var7, LinearLayout var8, Switch var9, Switch var10, TextView var11, TextView var12, TextView var13) {
      super(var1, var2, var3);
      this.backButton = var4;
      this.layoutMain = var5;
      this.titleLayout = var7;
      this.friendOnlySwitch = var9;
      this.traceSwitch = var10;
   }

   public abstract void setListener(MySpaceSettingTraceFragment.TraceClickListener var1);

   public abstract void setFriendOnlyChecked(boolean var1);

   public abstract void setTraceChecked(boolean var1);

   public abstract void setFriendOnly(boolean var1);

   public abstract void setTrace(boolean var1);

    /**
     * No parent and not attached, so the caller places getRoot() in its own container.
     */
    public static SettingTraceBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_myspace_setting_trace, null, false, null);
    }
}
