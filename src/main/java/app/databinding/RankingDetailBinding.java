/*
 * Binds a top-three ranking view to a PlayRankViewModel: for each of the first, second and third
 * entries it observes that entry's LiveData, loads a rounded picture, shows a marker line only for
 * the current user's entry and hands the entry to an included user info layout. Setters and
 * LiveData changes set dirty bits, and executeBindings redoes only the rank blocks whose bits are
 * set, then flushes the three included bindings. Six numbered click listeners, one per picture and
 * one per info layout, all route through onSourcedClick, which posts the matching entry to the
 * view model.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.callback2.SourcedClickListener;
import com.skt.jumpvr.R;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.PlayItemUIRankingInfo;
import com.skt.jumpvr.viewmodel.PlayRankViewModel;
import resources.ContextDrawables;

public class RankingDetailBinding extends RankingBinding implements SourcedClickListener.ClickHandler {

    /**
     * Thirteen view slots; the root at slot 0 includes three copies of the user info layout at
     * slots 8, 9 and 10.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);

    /**
     * Two views without binding expressions go to slots 11 and 12.
     */
    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_ranking_user_info", "layout_ranking_user_info", "layout_ranking_user_info"}, new int[]{8, 9, 10},
                new int[]{R.layout.layout_ranking_user_info,
                        R.layout.layout_ranking_user_info,
                        R.layout.layout_ranking_user_info});
        ID_INDEX_MAP.put(R.id.view_ranking_over, 11);
        ID_INDEX_MAP.put(R.id.img_ranking_background, 12);
    }

    /**
     * Bits 0x1, 0x2 and 0x20 follow the included bindings, 0x4, 0x8 and 0x10 the first, second and
     * third LiveData, 0x40 the view model and 0x80 a full invalidate. Higher bits are only set in
     * the local copy inside executeBindings to record which branch was taken.
     */
    public long dirtyFlags = -1L;
    /**
     * Created once in the constructor and attached in the 0x80 block of executeBindings; the
     * number each carries is the one onSourcedClick switches on.
     */
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener6;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener3;

    public RankingDetailBinding(@NonNull DataBindingComponent c, @NonNull View view) {
        this(c, view, ViewDataBinding.mapBindings(c, view, 13, INCLUDES, ID_INDEX_MAP));
    }

    private RankingDetailBinding(DataBindingComponent c, View view, Object[] o) {
        // Six observed field slots: 0, 1 and 5 for the included bindings and 2 to 4 for the rank
        // LiveData, matching the cases of onFieldChange.
        super(c, view, 6
                , (ImageView) o[12]  // imgRankingBackground
                , (ImageView) o[4]   // imgRanking1User
                , (ImageView) o[2]   // imgRanking2User
                , (ImageView) o[6]   // imgRanking3User
                , (ImageView) o[11]  // viewRankingOver
                , (ItemInfoBindingBase) o[9]  // LayoutUserSecond
                , (ItemInfoBindingBase) o[8]  // LayoutUserFirst
                , (ItemInfoBindingBase) o[10] // LayoutUserThird
                , (TextView) o[1]    // tvRewardNotice
                , (View) o[5]    // viewRankingLine1
                , (View) o[3]    // viewRankingLine2
                , (View) o[7]      // viewRankingLine3
        );
        this.imgRanking1User.setTag(null);
        this.imgRanking2User.setTag(null);
        this.imgRanking3User.setTag(null);
        // Makes this binding the container of each included binding, so their rebind requests go
        // through it.
        setContainedBinding(this.layoutUserFirst);
        setContainedBinding(this.layoutUserSecond);
        setContainedBinding(this.layoutUserThird);
        ((ConstraintLayout) o[0]).setTag(null);
        this.tvRewardNotice.setTag(null);
        this.viewRankingLine1.setTag(null);
        this.viewRankingLine2.setTag(null);
        this.viewRankingLine3.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built before invalidateAll requests the first pass, which is the pass that attaches them
        // to the views.
        this.clickListener4 = new SourcedClickListener(this, 4);
        this.clickListener5 = new SourcedClickListener(this, 5);
        this.clickListener1 = new SourcedClickListener(this, 1);
        this.clickListener6 = new SourcedClickListener(this, 6);
        this.clickListener2 = new SourcedClickListener(this, 2);
        this.clickListener3 = new SourcedClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Passes the owner on to the three included bindings as well, so their LiveData observation
     * follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner c) {
        super.setLifecycleOwner(c);
        this.layoutUserSecond.setLifecycleOwner(c);
        this.layoutUserFirst.setLifecycleOwner(c);
        this.layoutUserThird.setLifecycleOwner(c);
    }

    /**
     * Marks 0x40, which lies in all three rank masks, so the next pass re-reads every entry from
     * the new model.
     */
    @Override
    public void setViewModel(@Nullable PlayRankViewModel data) {
        this.mViewModel = data;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x40L;
        }
        this.notifyPropertyChanged(650);
        super.requestRebind();
    }

    /**
     * Each case reads the current value of one rank's LiveData and passes it to postItemClick;
     * with no view model or no LiveData nothing is posted, and a LiveData that holds no value
     * passes null. A picture click and an info layout click for the same rank post the same entry.
     */
    @Override
    public final void onSourcedClick(int which, View view) {
        PlayItemUIRankingInfo data;

        switch (which) {
            // ranking images: 3 = first, 1 = second, 5 = third
            case 3: {
                PlayRankViewModel model = this.mViewModel;
                boolean hasModel = model != null;
                boolean hasData = false;
                if (hasModel) {
                    LiveData<PlayItemUIRankingInfo> d = model.getFirstItemLiveData();
                    hasData = d != null;
                    if (hasData) {
                        data = d.getValue();
                        model.postItemClick(data);
                    }
                }
                break;
            }

            case 1: {
                PlayRankViewModel model = this.mViewModel;
                boolean hasModel = model != null;
                boolean hasData = false;
                if (hasModel) {
                    LiveData<PlayItemUIRankingInfo> d = model.getSecondItemLiveData();
                    hasData = d != null;
                    if (hasData) {
                        data = d.getValue();
                        model.postItemClick(data);
                    }
                }
                break;
            }

            case 5: {
                PlayRankViewModel model = this.mViewModel;
                boolean hasModel = model != null;
                boolean hasData = false;
                if (hasModel) {
                    LiveData<PlayItemUIRankingInfo> d = model.getThirdItemLiveData();
                    hasData = d != null;
                    if (hasData) {
                        data = d.getValue();
                        model.postItemClick(data);
                    }
                }
                break;
            }

            // user info layouts: 4 = first, 2 = second, 6 = third
            case 4: {
                PlayRankViewModel model = this.mViewModel;
                boolean hasModel = model != null;
                boolean hasData = false;

                if (hasModel) {
                    LiveData<PlayItemUIRankingInfo> d = model.getFirstItemLiveData();
                    hasData = d != null;
                    if (hasData) {
                        data = d.getValue();
                        model.postItemClick(data);
                    }
                }
                break;
            }

            case 2: {
                PlayRankViewModel model = this.mViewModel;
                boolean hasModel = model != null;
                boolean hasData = false;
                if (hasModel) {
                    LiveData<PlayItemUIRankingInfo> d = model.getSecondItemLiveData();
                    hasData = d != null;
                    if (hasData) {
                        data = d.getValue();
                        model.postItemClick(data);
                    }
                }
                break;
            }
            case 6: {
                PlayRankViewModel model = this.mViewModel;
                boolean hasModel = model != null;
                boolean hasData = false;
                if (hasModel) {
                    LiveData<PlayItemUIRankingInfo> d = model.getThirdItemLiveData();
                    hasData = d != null;
                    if (hasData) {
                        data = d.getValue();
                        model.postItemClick(data);
                    }
                }
                break;
            }
        }
    }


    /**
     * Takes and clears the dirty bits under the lock before reading anything, so a change arriving
     * during the pass sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long p0;
        synchronized (this){
            p0 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PlayRankViewModel vm = this.mViewModel;

        // 0xdc joins the view model, full invalidate and three LiveData bits; when none of them is
        // set, no rank is read at all.
        boolean uni = (p0 & 0xdcL) != 0L;

        int vis1F = 0;
        int vis2F = 0;
        int vis3F = 0;

        boolean album1EmptyF = false;
        boolean album2EmptyF = false;
        boolean album3EmptyF = false;

        String contentImage1F = null;
        String contentImage2F = null;
        String contentImage3F = null;

        PlayItemUIRankingInfo model1F = null;
        PlayItemUIRankingInfo model2F = null;
        PlayItemUIRankingInfo model3F = null;


        if (uni) {
            // Rank one runs on 0x4, 0x40 or 0x80, that is its own LiveData changing, a new view
            // model or a full invalidate; ranks two and three use 0xc8 and 0xd0 the same way.
            long f1F = p0 & 0xc4L;
            if (f1F != 0L) {

                LiveData<PlayItemUIRankingInfo> l1F = vm != null? vm.getFirstItemLiveData() : null;
                int b1F = 2;
                // Registers the LiveData in slot 2 on every pass, so a later change reaches
                // onFieldChange as slot 2 and sets 0x4; with no view model, null is registered in
                // that slot.
                this.updateLiveDataRegistration(b1F, l1F);

                PlayItemUIRankingInfo a1F = l1F != null ? l1F.getValue() : null;
                boolean m1F = false;
                if (a1F != null) {
                    contentImage1F = a1F.getContentImage();
                    m1F = a1F.isMe();
                }
                if ((p0 & 0xc4L) != 0L) {
                    p0 |= m1F ? 0x20000L : 0x10000L;
                }
                // TextUtils.isEmpty treats null and an empty string alike, so an entry without a
                // content image, or no entry at all, counts as empty.
                album1EmptyF = TextUtils.isEmpty(contentImage1F);
                // The marker line shows (0) only for the current user's entry and is gone (8)
                // otherwise, including when the entry is null.
                vis1F = m1F ? 0 : 8;
                if ((p0 & 0xc4L) != 0L) {
                    // 0x200 records an empty content image so the profile image is read further
                    // down; ranks two and three use 0x2000 and 0x80000 for the same purpose.
                    p0 |= album1EmptyF ? 0x200L : 0x100L;
                }

                model1F = a1F;
            }

            long f2F = p0 & 0xc8L;
            if (f2F != 0L) {
                LiveData<PlayItemUIRankingInfo> l2F = vm != null? vm.getSecondItemLiveData() : null;
                int b2F = 3;
                this.updateLiveDataRegistration(b2F, l2F);

                PlayItemUIRankingInfo a2F = l2F != null?l2F.getValue() : null;
                boolean m2F = false;
                if(a2F != null){
                    m2F = a2F.isMe();
                    contentImage2F = a2F.getContentImage();
                }
                if((p0 & 0xc8L) != 0L){
                    p0 |= m2F ? 0x8000L : 0x4000L;
                }
                vis2F = m2F ? 0 : 8;
                album2EmptyF = TextUtils.isEmpty(contentImage2F);
                if((p0 & 0xc8L) != 0L){
                    p0 |= album2EmptyF ? 0x2000L : 0x1000L;
                }

                model2F = a2F;
            }

            long v1F = p0 & 0xd0L;
            if (v1F != 0L) {
                LiveData<PlayItemUIRankingInfo> l3F = vm != null? vm.getThirdItemLiveData() : null;
                int b3F = 4;
                this.updateLiveDataRegistration(b3F,l3F);

                PlayItemUIRankingInfo a3F = l3F != null? l3F.getValue() : null;
                boolean m3F = false;
                if(a3F != null) {
                    contentImage3F = a3F.getContentImage();
                    m3F = a3F.isMe();
                }
                if((p0 & 0xd0L) != 0L) {
                    p0 |= m3F ? 0x0800L : 0x0400L;
                }
                album3EmptyF = TextUtils.isEmpty(contentImage3F);
                vis3F = m3F ? 0 : 8;
                if((p0 & 0xd0L) != 0L){
                    p0 |= album3EmptyF ? 0x80000L : 0x40000L;
                }

                model3F = a3F;
            }

        }

        String profile2F = null;
        String profile1F = null;
        String profile3F = null;

        // The profile image is fetched only for a rank whose content image was empty.
        if ((p0 & 0x200L) != 0L) {
            profile1F = model1F != null ? model1F.getProfileImage() : null;
        }
        if ((p0 & 0x80000L) != 0L) {
            profile3F = model3F != null ? model3F.getProfileImage() : null;
        }
        if((p0 &0x2000L) != 0L) {
            profile2F = model2F != null? model2F.getProfileImage() : null;
        }

        String url2F = null;
        String url3F = null;
        String url1F = null;
        // The picture prefers the content image and falls back to the profile image. Example:
        // content null and profile p gives p; content c gives c without the profile being read.
        if ((p0 & 0xC4L) != 0L) {
            url1F = album1EmptyF ? profile1F : contentImage1F;
        }
        if ((p0 & 0xc8L) != 0L) {
            url2F = album2EmptyF ? profile2F : contentImage2F;
        }
        if((p0 & 0xD0L) != 0L){
            url3F = album3EmptyF? profile3F : contentImage3F;
        }

        // Runs only on a full invalidate, including the first pass, because the click listeners
        // and letter spacing do not depend on the view model.
        if((p0 & 0x80L) != 0L){
            this.imgRanking1User.setOnClickListener(clickListener3);
            this.imgRanking2User.setOnClickListener(clickListener1);
            this.imgRanking3User.setOnClickListener(clickListener5);
            // Info layout clicks go to a view found by id inside each included root rather than to
            // the root itself.
            this.layoutUserFirst.getRoot().findViewById(2131363408).setOnClickListener(this.clickListener4);
            this.layoutUserSecond.getRoot().findViewById(2131363408).setOnClickListener(this.clickListener2);
            this.layoutUserThird.getRoot().findViewById(2131363408).setOnClickListener(this.clickListener6);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvRewardNotice, this.tvRewardNotice.getResources().getDimension(2131165457));
        }

        if((p0 & 0xc4L) != 0L) {

            // Rank one uses its own size and default drawable, while ranks two and three share
            // another size and default.
            ViewBindingUtils.loadRoundedImageWithBackground(
                    this.imgRanking1User, url1F, this.imgRanking1User.getResources().getDimension(2131165322)
                    , ContextDrawables.getDrawable(this.imgRanking1User.getContext(), R.drawable.img_creator_default_70_x_70)
                    , ContextDrawables.getDrawable(this.imgRanking1User.getContext(), 2131231361));
            // The included layout receives the same entry, possibly null, and shows it when it is
            // flushed at the end of this pass.
            this.layoutUserFirst.setViewModel(model1F);
            this.viewRankingLine1.setVisibility(vis1F);
        }

        if((p0 &0xc8L) != 0L){

            ViewBindingUtils.loadRoundedImageWithBackground(
                    this.imgRanking2User,url2F,this.imgRanking2User.getResources().getDimension(2131165313)
                    ,ContextDrawables.getDrawable(this.imgRanking2User.getContext(), R.drawable.img_creator_56_default)
                    ,ContextDrawables.getDrawable(this.imgRanking2User.getContext(), 2131231359)

            );
            this.layoutUserSecond.setViewModel(model2F);
            this.viewRankingLine2.setVisibility(vis2F);
        }

        if((p0 & 0xd0L) != 0L){
            ViewBindingUtils.loadRoundedImageWithBackground(
                    this.imgRanking3User,url3F,this.imgRanking3User.getResources().getDimension(2131165313)
                    ,ContextDrawables.getDrawable(this.imgRanking3User.getContext(), R.drawable.img_creator_56_default)
                    ,ContextDrawables.getDrawable(this.imgRanking3User.getContext(), 2131231359)
            );
            this.layoutUserThird.setViewModel(model3F);
            this.viewRankingLine3.setVisibility(vis3F);
        }

        // Flushes the included bindings after their view models were set above, so the new entries
        // appear in the same pass.
        executeBindingsOn(this.layoutUserSecond);
        executeBindingsOn(this.layoutUserFirst);
        executeBindingsOn(this.layoutUserThird);
    }

    /**
     * Also reports pending work when any included binding still has some, even if this binding's
     * own bits are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if(this.dirtyFlags != 0L)
                return true;
        }
        if(this.layoutUserSecond.hasPendingBindings())
            return true;
        if(this.layoutUserFirst.hasPendingBindings())
            return true;
        if(this.layoutUserThird.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Sets only 0x80, which every rank mask and the one-time block contain, and invalidates the
     * included bindings so the whole tree rebinds.
     */
    @Override
    public void invalidateAll() {
        synchronized (this){
            this.dirtyFlags = 0x80L;
        }
        this.layoutUserSecond.invalidateAll();
        this.layoutUserFirst.invalidateAll();
        this.layoutUserThird.invalidateAll();
        super.requestRebind();
    }

    /**
     * Called with a slot number when an observed object changes; only field id 0, a change to the
     * whole object, sets that slot's bit and returns true to request a rebind, while any other
     * field id returns false. Example: the second LiveData changing arrives as slot 3 and sets
     * 0x8, so only the second rank block reruns.
     */
    @Override
    public boolean onFieldChange(int l, Object o, int f) {

        switch (l){
            case 0:

                ItemInfoBindingBase b1 = (ItemInfoBindingBase) o;

                if(f != 0)
                    return false;
                else {
                    synchronized (this){
                        this.dirtyFlags |= 0x1L;
                    }
                }
                return true;

            case 1:

                ItemInfoBindingBase b2 = (ItemInfoBindingBase) o;

                if(f != 0)
                    return false;
                else {
                    synchronized (this){
                        this.dirtyFlags |= 0x2L;
                    }
                }
                return true;

            case 2:

                androidx.lifecycle.MutableLiveData b3 = (androidx.lifecycle.MutableLiveData) o;

                if(f != 0)
                    return false;
                else {
                    synchronized (this){
                        this.dirtyFlags |=0x4L;
                    }
                }
                return true;

            case 3:

                androidx.lifecycle.MutableLiveData b4 = (androidx.lifecycle.MutableLiveData) o;

                if(f != 0)
                    return false;
                else {
                    synchronized (this){
                        this.dirtyFlags |= 0x8L;
                    }
                }
                return true;

            case 4:

                androidx.lifecycle.MutableLiveData b5 = (androidx.lifecycle.MutableLiveData) o;

                if(f != 0)
                    return false;
                else {
                    synchronized (this){
                        this.dirtyFlags |= 0x10L;
                    }
                }
                return true;

            case 5:

                ItemInfoBindingBase b6 = (ItemInfoBindingBase) o;
                if(f!=0)
                    return false;
                else {
                    synchronized (this){
                        this.dirtyFlags |= 0x20L;
                    }
                }
                return true;
        }
        return false;
    }
}
