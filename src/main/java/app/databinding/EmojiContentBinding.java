/*
 * Abstract ViewDataBinding base for a content layout that exposes only its LinearLayout content
 * container, leaving binding logic to subclasses. Both constructors pass the binding component,
 * root view and local field count to ViewDataBinding and store the same container. Code that reads
 * contentLayout therefore works the same whichever constructor a subclass calls.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

public abstract class EmojiContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  public EmojiContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView descMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  public EmojiContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiEditText bodyContent, TextView colorNick, TextView colorStatus, TextView colorTime,
      LinearLayout contentLayout, ImageView imageBodyContent, CircularRevealFrameLayout maincontentLayout,
      TextView nickname, TextView statusInfo, TextView timeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
