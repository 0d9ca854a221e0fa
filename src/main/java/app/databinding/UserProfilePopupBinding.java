/*
 * Declares a binding for a user profile popup: public final fields expose two images, a dim area,
 * a notice text and EmojiTextViews for the name and introduction, and abstract setters declare a
 * button callback and the Profile shown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.fragment.DMProfileDialogFragment;
import com.skt.jumpvr.model.dataset.Profile;

public abstract class UserProfilePopupBinding extends ViewDataBinding {

	public final ImageView includeDeclaration;
	public final ImageView ivUserProfile;
	public final RelativeLayout rlProfileDialogDimArea;
	public final TextView textProfileNotice;
	public final EmojiTextView tvUserIntroduction;
	public final EmojiTextView tvUserName;

	/**
	 * Hold the layout variables; both start null until assigned.
	 */
	public DMProfileDialogFragment.ButtonClickListener mCallback;
	public Profile mProfile;

	/**
	 * ivDeclaration is stored as includeDeclaration and ivUserProfile1 as ivUserProfile; the three
	 * layout containers are accepted but get no field.
	 */
	public UserProfilePopupBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView ivDeclaration, ImageView ivUserProfile1, ConstraintLayout layoutProfilePopup, LinearLayout linearLayout, LinearLayout llUserProfile, RelativeLayout rlProfileDialogDimArea, TextView textProfileNotice, EmojiTextView tvUserIntroduction, EmojiTextView tvUserName) {
		super(dataBindingComponent, root, localFieldCount);
		this.includeDeclaration = ivDeclaration;
		this.ivUserProfile = ivUserProfile1;
		this.rlProfileDialogDimArea = rlProfileDialogDimArea;
		this.textProfileNotice = textProfileNotice;
		this.tvUserIntroduction = tvUserIntroduction;
		this.tvUserName = tvUserName;
	}

	public abstract void setCallback(DMProfileDialogFragment.ButtonClickListener callback);

	public abstract void setProfile(Profile profile);
}
