/*
 * Fills a profile layout from three inputs: a ProfileOther, a following flag and an activity
 * callback. It sets the nickname, two images, counts, interest tags, links, mutual-followers text,
 * and the follow and report controls. Each setter stores its value, sets one dirty bit and
 * requests a rebind, while invalidateAll sets a bit that stands for every input. executeBindings
 * takes and clears the bits under the lock, then derives texts and visibilities only for the
 * groups whose bits are set. It records each branch in higher bits, so later list reads run only
 * when the list is long enough. One ClickHandler forwards clicks from fifteen views to the
 * callback.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.ProfileOtherActivity;
import com.skt.jumpvr.activity.ProfilePopupActivity;
import com.skt.jumpvr.custom.ZplShadowLinearLayout;
import com.skt.jumpvr.model.dataset.MemorialImageList;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.model.dataset.ProfileOther;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.ArrayList;

public class ProfileOtherLayoutBindingImpl extends ProfileOtherBinding {

    /**
     * Puts the ids of views that carry no bound data at slots 31 to 36 of the bindings array;
     * mapBindings fills the other slots from the layout's binding tags.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.other_dual_title_bar, 31);
        viewIndexById.put(R.id.other_dual, 32);
        viewIndexById.put(R.id.other_header, 33);
        viewIndexById.put(R.id.other_scroll_view, 34);
        viewIndexById.put(R.id.other_tag_area, 35);
        viewIndexById.put(R.id.other_memorial_listview, 36);
    }

    /**
     * Bit 1 is the following flag, 2 the profile, 8 the callback and 16 a full invalidation. The
     * masks 0x11, 0x12 and 0x18 below each pair one input with the invalidation bit. Higher bits
     * are set only on the local copy inside executeBindings, to mark which way a condition went.
     */
    public long dirtyFlags;
    /**
     * Kept between passes, so the same listener object is reused and only its target callback
     * changes.
     */
    public ClickHandler clickHandler;
    /**
     * Root-level views that receive bound values but have no field in the base binding; the
     * constructor clears their tags like the others.
     */
    public final TextView mboundView11;
    public final TextView mboundView13;
    public final LinearLayout mboundView28;
    public final FrameLayout mboundView3;
    public final FrameLayout mboundView6;

    public ProfileOtherLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 37 slots, one past the highest index (36) read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, viewIndexById));
    }

    private ProfileOtherLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[31]
                , (ImageView) bindings[25]
                , (ImageView) bindings[26]
                , (ImageView) bindings[27]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[24]
                , (HorizontalScrollView) bindings[34]
                , (TextView) bindings[14]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[15]
                , (CircularRevealFrameLayout) bindings[16]
                , (ImageView) bindings[2]
                , (CircularRevealFrameLayout) bindings[4]
                , (ImageView) bindings[5]
                , (EmojiTextView) bindings[17]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[12]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (EmojiTextView) bindings[9]
                , (FrameLayout) bindings[0]
                , (ZplShadowLinearLayout) bindings[30]
                , (ConstraintLayout) bindings[29]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (LinearLayout) bindings[33]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (FlexboxLayout) bindings[18]
                , (RecyclerView) bindings[36]);
        // Starts with every bit set; invalidateAll at the end replaces this with the single
        // full-invalidation bit.
        this.dirtyFlags = -1L;
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.memorial1.setTag(null);
        this.memorial2.setTag(null);
        this.memorial3.setTag(null);
        this.memorialViewDefault.setTag(null);
        this.mutualList.setTag(null);
        this.otherBtnBack.setTag(null);
        this.otherBtnFollow.setTag(null);
        this.otherBtnFollowCancel.setTag(null);
        this.otherBtnReport.setTag(null);
        this.otherDual.setTag(null);
        this.otherDualImg.setTag(null);
        this.otherExplain.setTag(null);
        this.otherFollowerCount.setTag(null);
        this.otherFollowingCount.setTag(null);
        this.otherGoAvatarImg.setTag(null);
        this.otherImgVip.setTag(null);
        this.otherNickname.setTag(null);
        this.otherProfileArea.setTag(null);
        this.otherReport.setTag(null);
        this.otherReportLayout.setTag(null);
        this.otherSns1.setTag(null);
        this.otherSns2.setTag(null);
        this.otherTag1.setTag(null);
        this.otherTag2.setTag(null);
        this.otherTag3.setTag(null);
        this.otherTagArea.setTag(null);
        // Registers this binding on the root view so the binding can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass, which fills every view group because bit 16 is in every mask.
        invalidateAll();
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify
     * observers of the property, then request a rebind, so the next pass reads the new value.
     */
    @Override
    public void setCallback(ProfileOtherActivity.ProfileOtherBindingHandler MainCallback) {
        this.mCallback = MainCallback;
        synchronized (this) {
            // Bit 8 only rewires the click listeners.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }

    @Override
    public void setProfileOther(ProfileOther ProfileOther) {
        this.mProfileOther = ProfileOther;
        synchronized (this) {
            // Bit 2 recomputes all profile-derived text, images, margins and visibilities.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setFollowingFlag(Boolean ShowOtherReport) {
        this.mFollowingFlag = ShowOtherReport;
        synchronized (this) {
            // Bit 1 only changes the report layout's visibility.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(527);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags as one step, so a setter called during this pass marks its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean showOtherReport = this.mFollowingFlag;
        ProfileOther profileOther = this.mProfileOther;
        ProfileOtherActivity.ProfileOtherBindingHandler handler = this.mCallback;

        // Report group: it runs when the following flag changed or on a full invalidation.
        long reportFlags = dirtyFlags & 0x11L;
        int reportLayoutVisibility;
        if (reportFlags != 0L) {
            // Only Boolean.TRUE shows the report layout; for example, setFollowingFlag(null) or
            // false hides it.
            boolean showReport = showOtherReport == Boolean.TRUE;
            if (reportFlags != 0L) {
                dirtyFlags |= showReport ? 16384L : 8192L;
            }
            // 0 is VISIBLE and 8 is GONE, as in every visibility value below.
            reportLayoutVisibility = showReport ? 0 : 8;
        } else {
            reportLayoutVisibility = 0;
        }

        // Profile group: it runs on bit 2 or bit 16.
        long profileFlags = dirtyFlags & 0x12L;
        boolean firstImageMissing;
        boolean secondImageMissing;
        boolean hasSns;
        String firstImage;
        int tag1Visibility;
        int followingCount;
        boolean hasThirdTag;
        ArrayList<String> snsUrlList;
        ArrayList<?> mutualNameList;
        boolean hasSecondSns;
        int memorialListVisibility;
        int tag3Visibility;
        int followerCount;
        ArrayList<String> interestTagList;
        boolean hasSecondTag;
        int tag2Visibility;
        float profileImageMargin;
        int vipImageVisibility;
        int memorialEmptyVisibility;
        int mutualCount;
        String secondImage;
        boolean hasFirstTag;
        int secondImageVisibility;
        String userNickname;
        String explain;
        int followCancelVisibility;
        int followVisibility;
        Drawable vipDrawable;
        int snsVisibility;
        if (profileFlags != 0L) {
            // A null ProfileOther and a null profile both lead to empty values. These hide the
            // tags, links, second image and VIP image, and they show the follow button, the
            // default first image and the empty-memorial view.
            Profile profile = profileOther != null ? profileOther.profile : null;
            boolean isFollowing;
            ArrayList<String> profileImageList;
            ArrayList<MemorialImageList> memorialImageList;
            String vipCode;
            if (profile != null) {
                mutualNameList = profile.mutualList;
                interestTagList = profile.interestTagList;
                userNickname = profile.userNickname;
                isFollowing = profile.isFollowing;
                profileImageList = profile.profileImageList;
                followerCount = profile.followerCount;
                explain = profile.explain;
                snsUrlList = profile.snsUrlList;
                memorialImageList = profile.memorialImageList;
                vipCode = profile.vipCode;
                followingCount = profile.followingCount;
                mutualCount = profile.mutualCount;
            } else {
                vipCode = null;
                explain = null;
                userNickname = null;
                mutualNameList = null;
                interestTagList = null;
                memorialImageList = null;
                profileImageList = null;
                snsUrlList = null;
                followingCount = 0;
                isFollowing = false;
                followerCount = 0;
                mutualCount = 0;
            }
            // A null tag, link or memorial list counts as size 0.
            int tagCount = interestTagList != null ? interestTagList.size() : 0;
            boolean notFollowing = !isFollowing;
            if (profileFlags != 0L) {
                // These bits record the branch taken. Bits 0x40, 0x1000, 0x4000000, 0x100000,
                // 0x400000000 and 0x40000 are read later to gate list access and text building.
                dirtyFlags |= isFollowing ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= notFollowing ? 68719476736L : 34359738368L;
            }
            // getFromList gives null past the end of the list; a null entry counts as a missing
            // image below.
            if (profileImageList != null) {
                firstImage = getFromList(profileImageList, 0);
                secondImage = getFromList(profileImageList, 1);
            } else {
                firstImage = null;
                secondImage = null;
            }
            int snsCount = snsUrlList != null ? snsUrlList.size() : 0;
            int memorialCount = memorialImageList != null ? memorialImageList.size() : 0;
            boolean nicknameVip;
            boolean imageVip;
            if (vipCode != null) {
                // The code counts as VIP only when it equals the vip_code_true string resource.
                // The nickname icon and the VIP image each take the result of their own
                // comparison.
                nicknameVip = vipCode.equals(otherNickname.getResources().getString(R.string.vip_code_true));
                imageVip = vipCode.equals(otherImgVip.getResources().getString(R.string.vip_code_true));
            } else {
                imageVip = false;
                nicknameVip = false;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= nicknameVip ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= imageVip ? 274877906944L : 137438953472L;
            }
            // Worked example: tags ["a","b"] give tagCount 2, so the first two tags are visible
            // and the third is GONE. Bit 0x1000 stays clear, so interestTagList.get(2) below is
            // never called.
            hasThirdTag = tagCount > 2;
            hasFirstTag = tagCount > 0;
            hasSecondTag = tagCount > 1;
            // The follow and follow-cancel buttons always get opposite visibilities.
            followCancelVisibility = isFollowing ? 0 : 8;
            followVisibility = notFollowing ? 0 : 8;
            firstImageMissing = firstImage == null;
            secondImageMissing = secondImage == null;
            hasSns = snsCount > 0;
            hasSecondSns = snsCount > 1;
            boolean memorialEmpty = memorialCount == 0;
            if (nicknameVip) {
                // A fixed drawable resource is placed at the nickname's left only when the
                // nickname comparison matched.
                vipDrawable = AppCompatResources.getDrawable(otherNickname.getContext(), 2131231976);
            } else {
                vipDrawable = null;
            }
            vipImageVisibility = imageVip ? 0 : 8;
            if ((dirtyFlags & 0x12L) != 0L) {
                // Bit 0x1000 allows the third tag's text to be built below.
                if (hasThirdTag) {
                    dirtyFlags = dirtyFlags | 0x1000L | 70368744177664L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 35184372088832L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                // Bit 0x40 allows the first tag to be read and checked for an empty string.
                if (hasFirstTag) {
                    dirtyFlags = dirtyFlags | 0x40L | 4398046511104L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 2199023255552L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                // Bit 0x4000000 allows the second tag's text to be built.
                if (hasSecondTag) {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x4000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= firstImageMissing ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                if (secondImageMissing) {
                    dirtyFlags = dirtyFlags | 0x1000000L | 0x100000000L | 17592186044416L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x80000000L | 8796093022208L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                // Bit 0x400000000 allows the first link to be read.
                if (hasSns) {
                    dirtyFlags = dirtyFlags | 0x40000000L | 0x400000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000000L | 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                // Bit 0x100000 allows the second link to be read.
                dirtyFlags |= hasSecondSns ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                if (memorialEmpty) {
                    dirtyFlags = dirtyFlags | 0x100L | 268435456L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 134217728L;
                }
            }
            tag3Visibility = hasThirdTag ? 0 : 8;
            tag1Visibility = hasFirstTag ? 0 : 8;
            tag2Visibility = hasSecondTag ? 0 : 8;
            // Without a second image, mboundView3 is GONE, and mboundView6's left margin comes
            // from the other of two dimension resources.
            secondImageVisibility = secondImageMissing ? 8 : 0;
            profileImageMargin = mboundView6.getResources().getDimension(secondImageMissing ? 2131166105 : 2131165353);
            snsVisibility = hasSns ? 0 : 8;
            // The memorial list and the empty-memorial view always get opposite visibilities: an
            // empty or null list shows only the empty view.
            memorialEmptyVisibility = memorialEmpty ? 0 : 8;
            memorialListVisibility = memorialEmpty ? 8 : 0;
        } else {
            // These defaults are never written to views. Every use is guarded by the 0x12 mask,
            // which is clear here, or by branch bits that are set only in the branch above.
            interestTagList = null;
            explain = null;
            snsUrlList = null;
            mutualNameList = null;
            secondImage = null;
            firstImage = null;
            userNickname = null;
            vipDrawable = null;
            followCancelVisibility = 0;
            memorialListVisibility = 0;
            secondImageVisibility = 0;
            followingCount = 0;
            memorialEmptyVisibility = 0;
            followVisibility = 0;
            followerCount = 0;
            profileImageMargin = 0.0F;
            tag3Visibility = 0;
            tag2Visibility = 0;
            hasThirdTag = false;
            firstImageMissing = false;
            hasFirstTag = false;
            hasSecondSns = false;
            hasSecondTag = false;
            secondImageMissing = false;
            hasSns = false;
            mutualCount = 0;
            tag1Visibility = 0;
            snsVisibility = 0;
            vipImageVisibility = 0;
        }

        ClickHandler clickHandler;
        // A listener exists only when bit 8 or 16 is set and a callback is present. With those
        // bits set but no callback, clickHandler stays null, and the listener block below removes
        // all fifteen listeners.
        if ((dirtyFlags & 0x18L) != 0L && handler != null) {
            clickHandler = this.clickHandler;
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
                this.clickHandler = clickHandler;
            }
            clickHandler.value = handler;
        } else {
            clickHandler = null;
        }

        boolean firstTagShown;
        String firstTag;
        if ((dirtyFlags & 0x40L) != 0L) {
            if (interestTagList != null) {
                firstTag = interestTagList.get(0);
            } else {
                firstTag = null;
            }
            // An empty first tag leaves firstTagShown false. That later keeps bit 0x40000 clear
            // and nulls otherTag1's text, while otherTag1's visibility still follows tagCount
            // alone.
            firstTagShown = !(firstTag != null ? firstTag.equals("") : false);
        } else {
            firstTag = null;
            firstTagShown = false;
        }

        String thirdTagText;
        if ((dirtyFlags & 0x1000L) != 0L) {
            String thirdTag = interestTagList != null ? interestTagList.get(2) : null;
            // The hashTag string resource is put in front of the tag text.
            thirdTagText = otherTag3.getResources().getString(R.string.hashTag) + thirdTag;
        } else {
            thirdTagText = null;
        }

        String secondSns;
        if ((dirtyFlags & 0x100000L) != 0L && snsUrlList != null) {
            secondSns = snsUrlList.get(1);
        } else {
            secondSns = null;
        }

        String secondTagText;
        if ((dirtyFlags & 0x4000000L) != 0L) {
            String secondTag = interestTagList != null ? interestTagList.get(1) : null;
            secondTagText = otherTag2.getResources().getString(R.string.hashTag) + secondTag;
        } else {
            secondTagText = null;
        }

        long imageFlags = dirtyFlags & 0x12L;
        String secondImageUrl;
        String firstImageUrl;
        if (imageFlags != 0L) {
            secondImageUrl = secondImageMissing ? null : secondImage;
            // A missing first image becomes the literal drawable reference string, which is passed
            // to loadProfileImage in place of a URL; a missing second image stays null.
            firstImageUrl = firstImageMissing ? "@drawable/ic_img_creator_default" : firstImage;
        } else {
            secondImageUrl = null;
            firstImageUrl = null;
        }

        String firstSns;
        if ((dirtyFlags & 0x400000000L) != 0L && snsUrlList != null) {
            firstSns = snsUrlList.get(0);
        } else {
            firstSns = null;
        }

        String thirdTagShownText;
        if (imageFlags != 0L) {
            // Each value is dropped again if its count check failed. For example, one link gives
            // hasSns true and hasSecondSns false: otherSns1 gets the link and otherSns2 gets null,
            // and both keep the visibility set by hasSns.
            if (!hasFirstTag) {
                firstTagShown = false;
            }
            thirdTagShownText = hasThirdTag ? thirdTagText : null;
            if (!hasSecondSns) {
                secondSns = null;
            }
            if (!hasSecondTag) {
                secondTagText = null;
            }
            if (!hasSns) {
                firstSns = null;
            }
            if (imageFlags != 0L) {
                // Bit 0x40000 gates building the first tag's text just below.
                dirtyFlags |= firstTagShown ? 0x40000L : 0x20000L;
            }
        } else {
            secondSns = null;
            secondTagText = null;
            firstSns = null;
            thirdTagShownText = null;
            firstTagShown = false;
        }

        String firstTagText;
        if ((dirtyFlags & 0x40000L) != 0L) {
            // With bit 0x40000 set, the list is non-null, so the first tag is read from the list
            // again.
            String tag = interestTagList != null ? interestTagList.get(0) : firstTag;
            firstTagText = otherTag1.getResources().getString(R.string.hashTag) + tag;
        } else {
            firstTagText = null;
        }

        long bindFlags = 0x12L & dirtyFlags;
        String firstTagShownText = bindFlags != 0L && firstTagShown ? firstTagText : null;
        if (bindFlags != 0L) {
            // All profile-group views are written together here, whenever bit 2 or 16 was set.
            ViewBindingUtils.setIntText(mboundView11, followerCount);
            ViewBindingUtils.setIntText(mboundView13, followingCount);
            mboundView28.setVisibility(memorialListVisibility);
            this.mboundView3.setVisibility(secondImageVisibility);
            com.skt.jumpvr.util.DisplayUtil.setLeftMargin(mboundView6, Math.round(profileImageMargin));
            memorialViewDefault.setVisibility(memorialEmptyVisibility);

            // Mutual followers: up to two names, plus the number of the others
            TextView mutualView = mutualList;
            LogUtil.d("", "setMutualList ");
            Context context = mutualView.getContext();
            // A null list leaves the current text unchanged. Sizes 1 and 2 show the names. Size 3
            // shows two names plus mutualCount minus 2, so a mutualCount of 10 shows 8. Any other
            // size, including 0, clears the text.
            if (mutualNameList != null) {
                int mutualSize = mutualNameList.size();
                if (mutualSize == 1) {
                    mutualView.setText(String.format(context.getString(R.string.info_mutual_list_1), mutualNameList.get(0)));
                } else if (mutualSize == 2) {
                    mutualView.setText(String.format(context.getString(R.string.info_mutual_list_2), mutualNameList.get(0), mutualNameList.get(1)));
                } else if (mutualSize == 3) {
                    mutualView.setText(String.format(context.getString(R.string.info_mutual_list_3), mutualNameList.get(0), mutualNameList.get(1), mutualCount - 2));
                } else {
                    mutualView.setText("");
                }
            }

            otherBtnFollow.setVisibility(followVisibility);
            otherBtnFollowCancel.setVisibility(followCancelVisibility);
            // The second image goes to otherDualImg, and the first image (or its default
            // reference) goes to otherGoAvatarImg.
            ProfilePopupActivity.loadProfileImage(otherDualImg, secondImageUrl);
            TextViewBindingAdapter.setText(otherExplain, explain);
            ProfilePopupActivity.loadProfileImage(otherGoAvatarImg, firstImageUrl);
            otherImgVip.setVisibility(vipImageVisibility);

            TextView nicknameView = otherNickname;
            if (vipDrawable != null) {
                // setCompoundDrawables draws a drawable only inside its bounds, so the VIP icon
                // gets its intrinsic size first. The top, right and bottom drawables are kept, and
                // a null vipDrawable removes only the left one.
                vipDrawable.setBounds(0, 0, vipDrawable.getIntrinsicWidth(), vipDrawable.getIntrinsicHeight());
            }
            Drawable[] compoundDrawables = nicknameView.getCompoundDrawables();
            nicknameView.setCompoundDrawables(vipDrawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);

            TextViewBindingAdapter.setText(otherNickname, userNickname);
            TextViewBindingAdapter.setText(otherSns1, firstSns);
            // Both link views share one visibility, based on whether there is at least one link.
            otherSns1.setVisibility(snsVisibility);
            TextViewBindingAdapter.setText(otherSns2, secondSns);
            otherSns2.setVisibility(snsVisibility);
            TextViewBindingAdapter.setText(otherTag1, firstTagShownText);
            otherTag1.setVisibility(tag1Visibility);
            TextViewBindingAdapter.setText(otherTag2, secondTagText);
            otherTag2.setVisibility(tag2Visibility);
            TextViewBindingAdapter.setText(otherTag3, thirdTagShownText);
            otherTag3.setVisibility(tag3Visibility);
        }

        // Runs only on a full invalidation, not when the profile changes. It resets mboundView3's
        // left margin from a dimension resource and keeps its top, right and bottom margins.
        if ((0x10L & dirtyFlags) != 0L) {
            FrameLayout firstImageFrame = this.mboundView3;
            float marginLeft = firstImageFrame.getResources().getDimension(2131165353);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) firstImageFrame.getLayoutParams();
            layoutParams.setMargins(Math.round(marginLeft), layoutParams.topMargin, layoutParams.rightMargin,
                    layoutParams.bottomMargin);
            firstImageFrame.setLayoutParams(layoutParams);
        }

        // The same listener, or null, is set on all fifteen clickable views.
        if ((dirtyFlags & 0x18L) != 0L) {
            memorial1.setOnClickListener(clickHandler);
            memorial2.setOnClickListener(clickHandler);
            memorial3.setOnClickListener(clickHandler);
            otherBtnBack.setOnClickListener(clickHandler);
            otherBtnFollow.setOnClickListener(clickHandler);
            otherBtnFollowCancel.setOnClickListener(clickHandler);
            otherBtnReport.setOnClickListener(clickHandler);
            otherDual.setOnClickListener(clickHandler);
            otherFollowerCount.setOnClickListener(clickHandler);
            otherFollowingCount.setOnClickListener(clickHandler);
            otherNickname.setOnClickListener(clickHandler);
            otherReport.setOnClickListener(clickHandler);
            otherSns1.setOnClickListener(clickHandler);
            otherSns2.setOnClickListener(clickHandler);
            otherTagArea.setOnClickListener(clickHandler);
        }

        // Applies the report visibility computed at the top of the pass.
        if ((dirtyFlags & 0x11L) != 0L) {
            otherReportLayout.setVisibility(reportLayoutVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any input bit is set that executeBindings has not yet taken.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 16, which every group mask includes, so the next pass redoes
            // every group.
            this.dirtyFlags = 16L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    /**
     * One listener object serves every clickable view and passes the clicked view to the callback.
     * executeBindings assigns value before attaching the listener, and only when a callback
     * exists.
     */
    public static class ClickHandler implements View.OnClickListener {
        public ProfileOtherActivity.ProfileOtherBindingHandler value;

        @Override
        public void onClick(View view) {
            value.onClick(view);
        }
    }
}
