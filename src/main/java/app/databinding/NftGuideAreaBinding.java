/*
 * Abstract base for a guide area binding that holds a main layout, a title view and nine included
 * GuideDescBinding children, plus a guideVisible value whose setter subclasses implement. The
 * constructor only stores what it is given, keeping the nine descriptions as separate fields in
 * argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

public abstract class NftGuideAreaBinding extends ViewDataBinding {

    /**
     * Filled through setGuideVisible in a subclass; being a Boolean, it may be null.
     */
    public Boolean mGuideVisible;

    public final GuideDescBinding nftGuideDesc1;
    public final GuideDescBinding nftGuideDesc2;
    public final GuideDescBinding nftGuideDesc3;
    public final GuideDescBinding nftGuideDesc4;
    public final GuideDescBinding nftGuideDesc5;
    public final GuideDescBinding nftGuideDesc6;
    public final GuideDescBinding nftGuideDesc7;
    public final GuideDescBinding nftGuideDesc8;
    public final GuideDescBinding nftGuideDesc9;
    public final LinearLayout mainLayout;
    public final EmojiTextView titleView;
    /**
     * The argument tvNftGuideTitle ends up in titleView, and incNftGuideDesc1 to incNftGuideDesc9
     * map in order onto nftGuideDesc1 to nftGuideDesc9.
     */
    public NftGuideAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GuideDescBinding incNftGuideDesc1, GuideDescBinding incNftGuideDesc2,
        GuideDescBinding incNftGuideDesc3, GuideDescBinding incNftGuideDesc4,
        GuideDescBinding incNftGuideDesc5, GuideDescBinding incNftGuideDesc6,
        GuideDescBinding incNftGuideDesc7, GuideDescBinding incNftGuideDesc8,
        GuideDescBinding incNftGuideDesc9, LinearLayout mainLayout, EmojiTextView tvNftGuideTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nftGuideDesc1 = incNftGuideDesc1;
        this.nftGuideDesc2 = incNftGuideDesc2;
        this.nftGuideDesc3 = incNftGuideDesc3;
        this.nftGuideDesc4 = incNftGuideDesc4;
        this.nftGuideDesc5 = incNftGuideDesc5;
        this.nftGuideDesc6 = incNftGuideDesc6;
        this.nftGuideDesc7 = incNftGuideDesc7;
        this.nftGuideDesc8 = incNftGuideDesc8;
        this.nftGuideDesc9 = incNftGuideDesc9;
        this.mainLayout = mainLayout;
        this.titleView = tvNftGuideTitle;
    }
    public abstract void setGuideVisible(Boolean guideVisible);
}
