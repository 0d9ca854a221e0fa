/*
 * Gives typed access to the color palette screen's list view and inflates that layout through the
 * data binding base class; it declares no variables to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ColorPaletteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvColorPalette;

  public ColorPaletteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clColorRoot, RecyclerView rvColorPalette) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvColorPalette = rvColorPalette;
  }

    /**
     * Inflates the palette layout with root as the parent, adding the result to it only when
     * attachToRoot is true, and passes no binding component.
     */
    public static ColorPaletteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_my_space_color_palette, root, attachToRoot, null);
    }
}
