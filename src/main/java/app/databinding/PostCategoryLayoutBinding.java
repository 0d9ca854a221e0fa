/*
 * Abstract base binding for the post category picker. It keeps the outer category layout and its
 * media and text option layouts as fields, and holds a public click-listener field that
 * setCategory is declared to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.activity.PostActivity;

public abstract class PostCategoryLayoutBinding
  extends ViewDataBinding
{
  public PostActivity.ViewClickListener category;
  public final ConstraintLayout clCategory;
  public final ConstraintLayout clCategoryMedia;
  public final ConstraintLayout clCategoryText;
  
  /**
   * Only clCategory, clCategoryMedia and clCategoryText are stored as fields from the views passed
   * in.
   */
  public PostCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCategory, ConstraintLayout clCategoryLayout, ConstraintLayout clCategoryMedia, ConstraintLayout clCategoryText, View divider, ImageView ivMediaIcon, ImageView ivTextIcon, TextView tvMediaTitle, TextView tvTextTitle)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategory = clCategory;
    this.clCategoryMedia = clCategoryMedia;
    this.clCategoryText = clCategoryText;
  }
  
  public abstract void setCategory(PostActivity.ViewClickListener paramViewClickListener);
}
