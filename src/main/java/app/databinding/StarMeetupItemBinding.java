/*
 * Abstract binding for a meetup list item. It keeps references to a content thumbnail, writer
 * thumbnail, fan, VIP, zone, recommend and geofence badge images, and title, nickname, period,
 * status and room language texts. Six abstract setters let a subclass supply a flag, an adapter
 * click callback, a number, an ObservableString, a StarMeetupList model and plain text. inflate
 * builds the item_main_top_star_meetup_list layout through inflateInternal with no binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.adapter.SpecialLandAdapter;
import com.skt.jumpvr.model.specialland.StarMeetupList;
import com.skt.jumpvr.util.ObservableString;

public abstract class StarMeetupItemBinding extends ViewDataBinding {

    public static final int DEFAULT_ZERO;
    public final ImageView contentsThumbnail;
    public final TextView dotRoomLanguages;
    public final ImageView imgFanBadge1;
    public final ImageView imgFanBadge2;
    public final ImageView imgFanBadge3;
    public final ImageView imgRecommend;
    public final ImageView imgVipBadge;
    public final ImageView imgZoneBadge;
    public final ImageView ivIcGeofence;
    public final TextView txtMeetupPeriod;
    public final EmojiTextView txtMeetupTitle;
    public final TextView txtRoomLanguages;
    public final TextView txtStatus;
    public final EmojiTextView txtUserNickName;
    public final ImageView writerThumbnail;
    public SpecialLandAdapter.ItemClickCallback adapterListener;
    public int flag;
    public StarMeetupList starMeetup;
    public String text;
    public Integer number;
    public ObservableString observableText;


    static {
        // DEFAULT_ZERO is a constant 0 set once when the class loads.
        DEFAULT_ZERO = 0;
    }

    /**
     * Takes seventeen views in layout order and stores fifteen; the two LinearLayout arguments are
     * accepted but not kept in fields.
     */
    public StarMeetupItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView2, EmojiTextView emojiTextView, TextView textView3, TextView textView4, EmojiTextView emojiTextView2,
                               ImageView imageView9) {
        // obj is the binding component and i the local field count, both passed to ViewDataBinding
        // unchanged.
        super(obj, view, i);
        this.contentsThumbnail = imageView;
        this.dotRoomLanguages = textView;
        this.imgFanBadge1 = imageView2;
        this.imgFanBadge2 = imageView3;
        this.imgFanBadge3 = imageView4;
        this.imgRecommend = imageView5;
        this.imgVipBadge = imageView6;
        this.imgZoneBadge = imageView7;
        this.ivIcGeofence = imageView8;
        this.txtMeetupPeriod = textView2;
        this.txtMeetupTitle = emojiTextView;
        this.txtRoomLanguages = textView3;
        this.txtStatus = textView4;
        this.txtUserNickName = emojiTextView2;
        this.writerThumbnail = imageView9;
    }

    public abstract void setFlag(int i);

    public abstract void setListener(SpecialLandAdapter.ItemClickCallback itemClickCallback);

    public abstract void setNumber(Integer num);

    public abstract void setObservableText(ObservableString observableString);

    public abstract void setStarMeetup(StarMeetupList starMeetupList);

    public abstract void setText(String str);

    public static StarMeetupItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_main_top_star_meetup_list, root, attachToRoot, null);
    }
}
