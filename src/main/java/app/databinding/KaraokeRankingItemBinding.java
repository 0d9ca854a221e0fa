/*
 * Abstract data-binding base for the karaoke ranking row. A concrete subclass passes the row's
 * views to the constructor, which keeps them in final fields. The subclass also implements the
 * setters for the ranking item, the listener and the position. Callers create the binding through
 * inflate and then supply those three values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.KaraokeUserInfoData;
import com.skt.jumpvr.adapter.OnItemActionListener;
import com.skt.jumpvr.util.OutLineTextView;

public abstract class KaraokeRankingItemBinding extends ViewDataBinding {

    public final static int VERSION_CODE = 0;

    /**
     * Stores each view handed in by the concrete binding; the fields are final, so each reference
     * stays fixed for the life of the binding.
     */
    public KaraokeRankingItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout btnFollow, ImageView imgKaraokeContent, ImageView imgMyIcon,
                                     ImageView ivFollow, TextView tvFollow, TextView tvFollowing, OutLineTextView tvKaraokeRankingIndex,
                                     TextView tvKaraokeUserNickname) {
        super(bindingComponent, root, localFieldCount);


        this.btnFollow = btnFollow;
        this.imgKaraokeContent = imgKaraokeContent;
        this.imgMyIcon = imgMyIcon;
        this.ivFollow = ivFollow;
        this.tvFollow = tvFollow;
        this.tvFollowing = tvFollowing;
        this.tvKaraokeRankingIndex = tvKaraokeRankingIndex;
        this.tvKaraokeUserNickname = tvKaraokeUserNickname;
    }

    public final LinearLayout btnFollow;
    public final ImageView imgKaraokeContent;
    public final ImageView imgMyIcon;
    public final ImageView ivFollow;
    public final TextView tvFollow;
    public final TextView tvFollowing;
    public final OutLineTextView tvKaraokeRankingIndex;
    public final TextView tvKaraokeUserNickname;

    public KaraokeUserInfoData mKaraokeItem;

    public OnItemActionListener mRankingAdapter;

    /**
     * Boxed, so it is null until a position is assigned; getPosition returns it unchanged, null
     * included.
     */
    public Integer mPosition;

    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setRankingItem(
            KaraokeUserInfoData rankingItem);


    public abstract void setListener(
            OnItemActionListener listener);


    public abstract void setPosition(
            Integer position);


    /**
     * Delegates to ViewDataBinding.inflateInternal with the karaoke_ranking_item layout and a null
     * binding component. The result is the concrete binding that the data-binding mapper creates
     * for that layout, and attachToRoot has the usual LayoutInflater meaning.
     */
    public static KaraokeRankingItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.karaoke_ranking_item, root, attachToRoot, null);
    }
}
