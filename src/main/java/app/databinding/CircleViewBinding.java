/*
 * Abstract data-binding holder for a layout whose root is a ConstraintLayout containing a
 * CircleView. It exposes both views as final fields and leaves the four variable setters
 * (callback, isMyRoom, name, position) to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.ColorCircleAdapter;
import com.skt.jumpvr.custom.CircleView;

public abstract class CircleViewBinding extends ViewDataBinding {
   public final CircleView circleView;
   public final ConstraintLayout clRoot;
   public ColorCircleAdapter.OnColorSelectedListener callback;
   public boolean isMyRoom;
   public String name;
   public int position;

   /**
    * Passes the binding component, root view and observed-field count to ViewDataBinding, then
    * keeps the two views so callers reach them without searching the tree.
    */
   public CircleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleView circleView, ConstraintLayout clRoot) {
      super(_bindingComponent, _root, _localFieldCount);
      this.circleView = circleView;
      this.clRoot = clRoot;
   }

   public abstract void setCallback(ColorCircleAdapter.OnColorSelectedListener callback);

   public abstract void setIsMyRoom(boolean isMyRoom);

   public abstract void setName(String name);

   public abstract void setPosition(int position);
}
