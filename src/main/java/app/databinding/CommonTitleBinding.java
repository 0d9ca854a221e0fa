/*
 * Holds the title TextView and the option-menu ImageView of a title bar whose root is a
 * RelativeLayout, so callers can reach both views directly once the binding is built.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CommonTitleBinding {
  @NonNull
  public final TextView commonTitle;

  @NonNull
  public final ImageView ivOptionMenu;

  public CommonTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttonBack,
      @NonNull TextView commonTitle, @NonNull ImageView ivOptionMenu,
      @NonNull ConstraintLayout titleLayout, @NonNull RelativeLayout titleLayouts) {
    this.commonTitle = commonTitle;
    this.ivOptionMenu = ivOptionMenu;
  }
}
