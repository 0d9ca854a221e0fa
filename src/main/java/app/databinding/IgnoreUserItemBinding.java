/*
 * Abstract data-binding holder for a list row showing an IgnoreList.IgnoreUser. It exposes the
 * cancel button, two text views and the profile image as final fields, and receives the row's
 * IgnoreUser and click listener through abstract setters that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.adapter.IgnoreUserAdapter;
import com.skt.jumpvr.model.dataset.IgnoreList;

public abstract class IgnoreUserItemBinding extends ViewDataBinding {
   public IgnoreUserAdapter.IgnoreUserClickListener clickListener;
   public IgnoreList.IgnoreUser ignoreUser;
   public final LinearLayout btnIgnoreCancel;
   public final TextView tvIgnoreTime;
   public final EmojiTextView tvIgnoreUserName;
   public final ImageView imgProfile;

   /**
    * The constructor parameters ignoreTime and ignoreUserName land in fields prefixed with tv.
    * frameSystemImg and ignoreUserProfile are taken but not stored, so only four of the six views
    * are reachable through this binding.
    */
   public IgnoreUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnIgnoreCancel, FrameLayout frameSystemImg, TextView ignoreTime, EmojiTextView ignoreUserName, ConstraintLayout ignoreUserProfile, ImageView imgProfile) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnIgnoreCancel = btnIgnoreCancel;
      this.tvIgnoreTime = ignoreTime;
      this.tvIgnoreUserName = ignoreUserName;
      this.imgProfile = imgProfile;
   }

   public abstract void setClickListener(IgnoreUserAdapter.IgnoreUserClickListener clickListener);

   public abstract void setIgnoreUser(IgnoreList.IgnoreUser ignoreUser);
}
