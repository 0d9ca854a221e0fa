/*
 * Holds the view references for a ranking screen showing the top three users. Each user has an
 * image, a profile line view and an included info layout, and there is also a reward notice text.
 * The constructor only stores the views it is given; setViewModel is abstract, so the binding
 * logic lives in a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.PlayRankViewModel;

public abstract class RankingBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns it; the abstract setViewModel below is left to a subclass.
     */
    public PlayRankViewModel mViewModel;

    /**
     * Included info bindings for the first, second and third ranked users, in that order.
     */
    public final ItemInfoBindingBase layoutUserFirst;
    public final ItemInfoBindingBase layoutUserSecond;
    public final ItemInfoBindingBase layoutUserThird;
    public final ImageView imgRanking2User; //2등 사용자 이미지
    public final ImageView imgRanking3User; //3등 사용자 이미지
    public final ImageView imgRanking1User; //1등 사용자 이미지
    public final TextView tvRewardNotice;
    public final View viewRankingLine1; //1등 프로필 그라디언트
    public final View viewRankingLine2; //2등 프로필 그라디언트
    public final View viewRankingLine3; //3등 프로필 그라디언트

    /**
     * Images, info layouts and line views arrive in rank order 1, 2, 3, and each is stored in the
     * field for the same rank, even though the image fields are declared in a different order.
     */
    public RankingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView4
            , ImageView  imgPlayItemRanking1User
            , ImageView  imgPlayItemRanking2User
            , ImageView  imgPlayItemRanking3User
            , ImageView  imgRewardIcon
            , ItemInfoBindingBase layoutFirstUserdata
            , ItemInfoBindingBase layoutSecondUserdata
            , ItemInfoBindingBase layoutThirdUserdata
            , TextView tvRewardNotice
            , View viewProfileLineRanking1User
            , View viewProfileLineRanking2User
            , View viewProfileLineRanking3User
    ) {
        // _localFieldCount goes straight to ViewDataBinding, which uses it to size its
        // observed-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRanking1User = imgPlayItemRanking1User; //1등 사용자 이미지
        this.imgRanking2User = imgPlayItemRanking2User; //2등 사용자 이미지
        this.imgRanking3User = imgPlayItemRanking3User; //3등 사용자 이미지
        this.layoutUserFirst = layoutFirstUserdata;
        this.layoutUserSecond = layoutSecondUserdata;
        this.layoutUserThird = layoutThirdUserdata;
        this.tvRewardNotice = tvRewardNotice;
        this.viewRankingLine1 = viewProfileLineRanking1User;
        this.viewRankingLine2 = viewProfileLineRanking2User;
        this.viewRankingLine3 = viewProfileLineRanking3User;
    }

    public abstract void setViewModel(PlayRankViewModel ViewModel);
}
