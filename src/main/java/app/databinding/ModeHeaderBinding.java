/*
 * Holds a header ConstraintLayout, a root ConstraintLayout and an included status-pill binding for
 * a screen-mode header, and leaves setViewModel to a generated subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.SecondaryEventViewModel;

public abstract class ModeHeaderBinding extends ViewDataBinding {
   public final ConstraintLayout headerLayout;
   public final StatusPillBinding modeState;
   public final ConstraintLayout rootLayout;
   public static final int VIEW_COUNT = 0;

   public ModeHeaderBinding(Object var1, View var2, int var3, ConstraintLayout var4, StatusPillBinding var5, ConstraintLayout var6) {
      super(var1, var2, var3);
      this.headerLayout = var4;
      this.modeState = var5;
      this.rootLayout = var6;
   }

   public abstract void setViewModel(SecondaryEventViewModel var1);

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    public static ModeHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_screen_mode_if_four_shot, null, false, null);
    }
}
