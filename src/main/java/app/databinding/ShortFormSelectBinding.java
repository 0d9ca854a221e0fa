/*
 * Declares the views of a media folder picker: a go-home button, a folder layout and a media
 * RecyclerView. It also holds a flag for whether the home button shows and a folder item listener.
 * Both setters are left to a generated subclass, and inflate builds the binding from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.ShortFormSelectFragment;

public abstract class ShortFormSelectBinding extends ViewDataBinding {
   public final Button goHomeButton;
   public final ConstraintLayout folderLayout;
   public final RecyclerView mediaList;
   /**
    * Primitive, so it reads false until setHomeShown runs.
    */
   public boolean isHomeButtonShown;
   public ShortFormSelectFragment.OnItemClickListener folderListener;

   public ShortFormSelectBinding(Object var1, View var2, int var3, Button var4, ConstraintLayout var5, RecyclerView var6, TextView var7) {
      super(var1, var2, var3);
      this.goHomeButton = var4;
      this.folderLayout = var5;
      this.mediaList = var6;
   }

   public abstract void setHomeShown(boolean var1);

   public abstract void setFolderListener(ShortFormSelectFragment.OnItemClickListener var1);

    public static ShortFormSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_short_form_select, root, attachToRoot, null);
    }
}
