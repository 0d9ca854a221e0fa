/*
 * Holds the views of one alert-list row and the values bound to them, leaving the binding work to
 * a subclass. The constructor keeps eleven of the fifteen views it receives in public fields. The
 * four abstract setters, for category, time, new flag and alarm, are implemented by a subclass.
 * inflate builds the row from the item_alert_list layout.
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

import com.skt.jumpvr.model.dataset.AlarmMember;

public abstract class AlarmNotiItemBinding extends ViewDataBinding {

    public final ImageView fanBadge1;
    public final ImageView fanBadge2;
    public final ImageView fanBadge3;
    public final ImageView newImage;
    public final ImageView profileImage;
    public final ImageView vipBadge;

    /**
     * Last values handed to the binding; only mUserAlarm has a getter here, and all four start
     * null until a subclass stores them.
     */
    public String mCategory;
    public final ConstraintLayout dropParent;
    public String mNotiTime;
    public final ConstraintLayout itemParent;
    public final TextView categoryView;
    public final TextView notiTimeView;
    public final EmojiTextView notiTitleView;

    /**
     * Boxed Boolean, so besides true and false it can hold null.
     */
    public Boolean mNewAlarm;
    public AlarmMember.UserAlarmList mUserAlarm;

    /**
     * consProfile, dropProfile, frameSystemImg and layoutBadge are accepted but not stored, so
     * they cannot be reached through this class.
     */
    public AlarmNotiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ConstraintLayout consProfile, ImageView dropProfile, FrameLayout frameSystemImg,
          ImageView imgFanBadge1, ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgNew,
          ImageView imgProfile, ImageView imgVipBadge, ConstraintLayout itemDropParent,
          ConstraintLayout itemParent, LinearLayout layoutBadge, TextView txtCategory,
          TextView txtNotiTime, EmojiTextView txtNotiTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fanBadge1 = imgFanBadge1;
        this.fanBadge2 = imgFanBadge2;
        this.fanBadge3 = imgFanBadge3;
        this.newImage = imgNew;
        this.profileImage = imgProfile;
        this.vipBadge = imgVipBadge;
        this.dropParent = itemDropParent;
        this.itemParent = itemParent;
        this.categoryView = txtCategory;
        this.notiTimeView = txtNotiTime;
        this.notiTitleView = txtNotiTitle;
    }

    public AlarmMember.UserAlarmList getUserAlarm() {
        return mUserAlarm;
    }

    public abstract void setCategory(String category);

    public abstract void setNotiTime(String notiTime);

    public abstract void setNewAlarm(Boolean newAlarm);

    public abstract void setUserAlarm(AlarmMember.UserAlarmList userAlarm);

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned row's root view itself.
     */
    public static AlarmNotiItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_alert_list, root, attachToRoot, null);
    }
}
