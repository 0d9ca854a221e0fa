/*
 * Binds the meetup room info layout to six inputs plus one LiveData boolean taken from the view
 * model. Setters and the LiveData observer set bits in mDirtyFlagsValue and request a rebind.
 * executeBindings takes and clears the bits under the lock, derives texts and visibilities, and
 * writes only the views whose inputs are dirty. While computing, it sets higher bits on its local
 * copy to record which branch each value took, and later steps test those bits to decide which
 * fields to read. The visible value switches the screen between square notice texts and the full
 * info rows: title, time, topic, password, notice and link.
 */
package app.databinding;

import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.fragment.MeetupRoomInfoFragment;
import com.skt.jumpvr.fragment.MultiActionListener;
import com.skt.jumpvr.model.dataset.RoomMeetupInfo;
import com.skt.jumpvr.model.unity.ChangeNotice;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.LoginViewModel;

public class FragmentMeetupRoomInfoBindingImpl extends MeetupRoomInfoBinding {
    /**
     * Despite its name, this maps view ids without binding tags to slots 21 to 30 of the array
     * that mapBindings builds.
     */
    public static final SparseIntArray mDirtyFlags = new SparseIntArray();
    /**
     * Created once a callback is bound and reused after that; only its callback field is replaced.
     */
    public ButtonClickListener clickListener;
    public final ConstraintLayout rootLayout;
    public final TextView headerText;
    // Bits 0x1-0x2: LiveData registrations, 0x4-0x80: variables, 0x100: invalidate all.
    public long mDirtyFlagsValue = -1L;
    static {
        mDirtyFlags.put(2131362373, 21);
        mDirtyFlags.put(2131364246, 22);
        mDirtyFlags.put(2131362921, 23);
        mDirtyFlags.put(2131362914, 24);
        mDirtyFlags.put(2131362922, 25);
        mDirtyFlags.put(2131362920, 26);
        mDirtyFlags.put(2131362919, 27);
        mDirtyFlags.put(2131362918, 28);
        mDirtyFlags.put(2131362537, 29);
        mDirtyFlags.put(2131362915, 30);
    }

    public FragmentMeetupRoomInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 is the size of the bindings array that the private constructor unpacks into typed
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, mDirtyFlags));
    }

    private FragmentMeetupRoomInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, which executeBindings fills with the view model's
        // visible LiveData.
        super(bindingComponent, root, 2, (Button) bindings[2], (LinearLayout) bindings[21], (LinearLayout) bindings[29],
                (ImageView) bindings[24], (ImageView) bindings[30], (Button) bindings[18], (ImageView) bindings[28],
                (ImageView) bindings[27], (ImageView) bindings[26], (ImageView) bindings[23], (ImageView) bindings[25],
                (LinearLayout) bindings[5], (LinearLayout) bindings[11], (LinearLayout) bindings[13],
                (LinearLayout) bindings[19], (LinearLayout) bindings[9], (LinearLayout) bindings[3],
                (LinearLayout) bindings[7], (ScrollView) bindings[22], (EmojiTextView) bindings[15],
                (EmojiTextView) bindings[16], (TextView) bindings[1], (EmojiTextView) bindings[6],
                (TextView) bindings[17], (TextView) bindings[14], (EmojiTextView) bindings[12],
                (TextView) bindings[10], (EmojiTextView) bindings[4], (TextView) bindings[8]);
        this.infoCloseButton.setTag(null);
        this.infoLinkCopyButton.setTag(null);
        this.infoLayout.setTag(null);
        this.noticeLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.timeLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.topicLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (TextView) bindings[20];
        this.headerText.setTag(null);
        this.squareContent1Text.setTag(null);
        this.squareContent2Text.setTag(null);
        this.infoText.setTag(null);
        this.hostText.setTag(null);
        this.linkText.setTag(null);
        this.passwordText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.topicText.setTag(null);
        // Lets the data-binding utilities find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones flags with bit 0x100, so the first pass writes every view.
        this.invalidateAll();
    }

    @Override
    public void setCallback(MeetupRoomInfoFragment.RoomInfoHandler buttonCallback) {
        // Bit 8: the next pass attaches the click listener to the four clickable views, or clears
        // it when the callback is null.
        this.mCallback = buttonCallback;
        synchronized(this) {
            this.mDirtyFlagsValue |= 8L;
        }

        this.notifyPropertyChanged(22);
        this.requestRebind();
    }

    @Override
    public void setMeetupRoomInfo(RoomMeetupInfo data) {
        // Bit 0x10: the next pass rewrites the six meetup texts and re-derives the title, topic,
        // password and link choices from this object.
        this.mMeetupRoomInfo = data;
        synchronized(this) {
            this.mDirtyFlagsValue |= 0x10L;
        }

        this.notifyPropertyChanged(66);
        this.requestRebind();
    }

    @Override
    public void setViewModel(LoginViewModel guestLandViewModel) {
        // Bit 0x20: the next pass observes this view model's visible LiveData in both observable
        // slots and recomputes every visibility.
        this.mViewModel = guestLandViewModel;
        synchronized(this) {
            this.mDirtyFlagsValue |= 0x20L;
        }

        this.notifyPropertyChanged(130);
        this.requestRebind();
    }

    @Override
    public void setInfoVisible(boolean isObserver) {
        // Bit 4 makes the pass recompute the link text. When the full info view is shown, this
        // value picks the no-password link over the regular deep link.
        this.mInfoVisible = isObserver;
        synchronized(this) {
            this.mDirtyFlagsValue |= 4L;
        }

        this.notifyPropertyChanged(270);
        this.requestRebind();
    }

    @Override
    public void setChangeNotice(ChangeNotice notice) {
        // Bit 0x40 rewrites the notice text and re-evaluates whether the notice row is shown.
        this.mChangeNotice = notice;
        synchronized(this) {
            this.mDirtyFlagsValue |= 0x40L;
        }

        this.notifyPropertyChanged(411);
        this.requestRebind();
    }

    @Override
    public void setRoomTitle(String timeString) {
        // Bit 0x80: the string given here is written unchanged into timeText.
        this.mRoomTitle = timeString;
        synchronized(this) {
            this.mDirtyFlagsValue |= 0x80L;
        }

        this.notifyPropertyChanged(597);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes made during the pass mark a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlagsValue;
            this.mDirtyFlagsValue = 0L;
        }

        boolean infoVisible = this.mInfoVisible;
        MeetupRoomInfoFragment.RoomInfoHandler callback = this.mCallback;
        RoomMeetupInfo meetupRoomInfo = this.mMeetupRoomInfo;
        LoginViewModel viewModel = this.mViewModel;
        ChangeNotice changeNotice = this.mChangeNotice;
        String roomTitle = this.mRoomTitle;
        ButtonClickListener listener;
        // 0x108 is callback or full invalidation. A null callback leaves the listener null, so the
        // views lose any earlier listener.
        if((0x108L & dirtyFlags) != 0L && callback != null) {
            listener = this.clickListener;
            if(listener == null) {
                listener = new ButtonClickListener();
                this.clickListener = listener;
            }

            listener.callback = callback;
        }
        else {
            listener = null;
        }

        String squareNotiTxt;
        String squareNotiNotAvailTxt;
        String meetupTit;
        String meetupJoinKey;
        String userNickname;
        String meetupTopicName;
        RoomMeetupInfo.MeetupInfo meetupInfo;
        // The labelled block lets a non-null meetupInfo break out with its six strings; every
        // other path falls through and nulls them. meetupInfo keeps its value for the lookups
        // further down.
        meetupFields: {
            if((0x110L & dirtyFlags) != 0L) {
                if(meetupRoomInfo != null) {
                    meetupInfo = meetupRoomInfo.meetupInfo;
                }
                else {
                    meetupInfo = null;
                }

                if(meetupInfo != null) {
                    squareNotiTxt = meetupInfo.squareNotiTxt;
                    squareNotiNotAvailTxt = meetupInfo.squareNotiNotAvailTxt;
                    meetupTit = meetupInfo.meetupTit;
                    meetupJoinKey = meetupInfo.meetupJoinKey;
                    meetupTopicName = meetupInfo.meetupTopicName;
                    userNickname = meetupInfo.userNickname;
                    break meetupFields;
                }

                meetupTopicName = null;
                userNickname = null;
            }
            else {
                meetupTopicName = null;
                userNickname = null;
                meetupInfo = null;
            }

            meetupTit = null;
            meetupJoinKey = null;
            squareNotiTxt = null;
            squareNotiNotAvailTxt = null;
        }

        int passwordVisibility = 8;
        boolean visible;
        int infoVisibility;
        boolean notVisible;
        boolean titleVisible;
        int visibleFlag;
        int squareVisibility;
        // 0x177 covers both LiveData slots, infoVisible, the view model, the room info, the notice
        // and full invalidation. Outside it, no visibility is recomputed and all derived flags
        // stay false.
        if((dirtyFlags & 0x177L) != 0L) {
            long titleDirty = dirtyFlags & 0x131L;
            if(titleDirty != 0L) {
                LiveData<Boolean> visibleData;
                if(viewModel != null) {
                    visibleData = viewModel.getVisible();
                }
                else {
                    visibleData = null;
                }

                // Registers, or swaps, the observer in slot 0, whose changes set bit 1 through
                // onFieldChange. safeUnbox turns a missing LiveData or a null value into false.
                this.updateLiveDataRegistration(0, visibleData);
                titleVisible = ViewDataBinding.safeUnbox(visibleData != null ? visibleData.getValue() : null);
                if(titleDirty != 0L) {
                    if(titleVisible) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            }
            else {
                titleVisible = false;
            }

            if((dirtyFlags & 0x176L) != 0L) {
                LiveData<Boolean> visibleData;
                if(viewModel != null) {
                    visibleData = viewModel.getVisible();
                }
                else {
                    visibleData = null;
                }

                // The same getter, registered in slot 1, whose changes set bit 2; this value
                // drives the info and square switch.
                this.updateLiveDataRegistration(1, visibleData);
                visible = ViewDataBinding.safeUnbox(visibleData != null ? visibleData.getValue() : null);
                if((dirtyFlags & 0x136L) != 0L) {
                    if(visible) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }

                if((dirtyFlags & 0x122L) != 0L) {
                    long flags;
                    long extraFlags;
                    // Branch bits: when visible, 0x4000 and 0x4000000 are set, otherwise 0x2000
                    // and 0x2000000.
                    if(visible) {
                        flags = dirtyFlags | 0x4000L;
                        extraFlags = 67108864L;
                    }
                    else {
                        flags = dirtyFlags | 0x2000L;
                        extraFlags = 33554432L;
                    }

                    dirtyFlags = flags | extraFlags;
                }

                if((dirtyFlags & 0x122L) != 0L) {
                    // When visible, the info, time and title rows get 8 (GONE) and both square
                    // texts get 0 (VISIBLE); when not visible, the reverse.
                    if(visible) {
                        infoVisibility = 8;
                    }
                    else {
                        infoVisibility = 0;
                    }

                    if(!visible) {
                        squareVisibility = 8;
                    }
                    else {
                        squareVisibility = 0;
                    }
                }
                else {
                    infoVisibility = 0;
                    squareVisibility = 0;
                }

                long hiddenDirty = dirtyFlags & 0x132L;
                if(hiddenDirty != 0L) {
                    notVisible = !visible;
                    if(hiddenDirty != 0L) {
                        // 0x400000, set when not visible, later turns on the topic check; 0x200000
                        // skips it.
                        if(notVisible) {
                            dirtyFlags |= 0x400000L;
                        }
                        else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                }
                else {
                    notVisible = false;
                }

                if((dirtyFlags & 0x172L) != 0L) {
                    if(visible) {
                        visibleFlag = 1;
                    }
                    else {
                        visibleFlag = 0;
                    }

                    // 0x80000, set when not visible, later turns on the notice emptiness check;
                    // 0x100000 skips it.
                    if((dirtyFlags & 0x162L) != 0L) {
                        if(visibleFlag != 0) {
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x80000L;
                        }
                    }

                    // 0x800000, set when not visible, later turns on reading the public flag;
                    // 0x1000000 instead reads the no-password link.
                    if((dirtyFlags & 0x132L) != 0L) {
                        if(visibleFlag != 0) {
                            dirtyFlags |= 0x1000000L;
                        }
                        else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                }
                else {
                    visibleFlag = 0;
                }
            }
            else {
                infoVisibility = 0;
                squareVisibility = 0;
                visible = false;
                visibleFlag = 0;
                notVisible = false;
            }
        }
        else {
            infoVisibility = 0;
            squareVisibility = 0;
            titleVisible = false;
            visible = false;
            visibleFlag = 0;
            notVisible = false;
        }

        String meetupNotice;
        if((dirtyFlags & 0x140L) != 0L && changeNotice != null) {
            meetupNotice = changeNotice.getMeetupNotice();
        }
        else {
            meetupNotice = null;
        }

        // The title is kept only when 0x180 is dirty; otherwise it is nulled and timeText is not
        // written.
        if((dirtyFlags & 0x180L) == 0L || roomTitle == null) {
            roomTitle = null;
        }

        long linkDirty = dirtyFlags & 0x800L;
        // 0x800 was set above only when visible is false. infoVisible then picks 0x10000 for the
        // no-password link or 0x8000 for the regular deep link.
        if(linkDirty != 0L && linkDirty != 0L) {
            if(infoVisible) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }

        boolean isPublic;
        String notPwdDeepLink;
        boolean hasTopic;
        String squareTitle;
        // Reads only the fields that the branch bits 0x40000000, 0x800000, 0x400000 and 0x1000
        // asked for; anything not asked for stays null or false.
        if((dirtyFlags & 0x40c01000L) != 0L) {
            if(meetupRoomInfo != null) {
                meetupInfo = meetupRoomInfo.meetupInfo;
            }

            if((dirtyFlags & 0x800000L) != 0L) {
                String meetupOpubYn;
                if(meetupInfo != null) {
                    meetupOpubYn = meetupInfo.meetupOpubYn;
                }
                else {
                    meetupOpubYn = null;
                }

                if(meetupOpubYn != null) {
                    // Example: "Y" or "y" gives public, which hides the password row below; null
                    // or "N" gives private.
                    isPublic = meetupOpubYn.equalsIgnoreCase("Y");
                }
                else {
                    isPublic = false;
                }
            }
            else {
                isPublic = false;
            }

            // With titleVisible, the square title comes from squareNotiTit; without it, a resource
            // string replaces it further down.
            squareTitle = (dirtyFlags & 0x40000000L) != 0L && meetupInfo != null ? meetupInfo.squareNotiTit : null;
            if((dirtyFlags & 0x1000L) != 0L && meetupInfo != null) {
                notPwdDeepLink = meetupInfo.notPwdDeepLink;
            }
            else {
                notPwdDeepLink = null;
            }

            if((dirtyFlags & 0x400000L) != 0L) {
                if(meetupInfo != null) {
                    meetupTopicName = meetupInfo.meetupTopicName;
                }

                // A null or empty topic name counts as no topic, which hides the topic row.
                hasTopic = !TextUtils.isEmpty(meetupTopicName);
            }
            else {
                hasTopic = false;
            }
        }
        else {
            hasTopic = false;
            isPublic = false;
            notPwdDeepLink = null;
            squareTitle = null;
        }

        boolean noticeEmpty;
        if((dirtyFlags & 0x80000L) != 0L) {
            if(changeNotice != null) {
                meetupNotice = changeNotice.getMeetupNotice();
            }

            // A null or empty notice counts as empty.
            noticeEmpty = TextUtils.isEmpty(meetupNotice);
        }
        else {
            noticeEmpty = false;
        }

        long noticeDirty = dirtyFlags & 0x162L;
        int noticeVisibility;
        if(noticeDirty != 0L) {
            // When visible, the notice counts as empty and its row is hidden whatever the text.
            // Example: not visible with notice "hello" gives 0, so the row is shown.
            if(visibleFlag != 0) {
                noticeEmpty = true;
            }

            if(noticeDirty != 0L) {
                dirtyFlags |= noticeEmpty ? 1024L : 512L;
            }

            if(noticeEmpty) {
                noticeVisibility = 8;
            }
            else {
                noticeVisibility = 0;
            }
        }
        else {
            noticeVisibility = 0;
        }

        long layoutDirty = dirtyFlags & 0x132L;
        int topicVisibility;
        if(layoutDirty != 0L) {
            // The topic row shows only when not visible and a topic exists. Visible forces public,
            // so the password row is hidden.
            if(!notVisible) {
                hasTopic = false;
            }

            if(visibleFlag != 0) {
                isPublic = true;
            }

            if(layoutDirty != 0L) {
                dirtyFlags |= hasTopic ? 262144L : 131072L;
            }

            if((dirtyFlags & 0x132L) != 0L) {
                dirtyFlags |= isPublic ? 268435456L : 134217728L;
            }

            // Example: not visible, topic "Music" and opubYn "N" give topic 0 and password 0, so
            // both rows show; opubYn "Y" gives password 8, so that row is hidden.
            topicVisibility = hasTopic ? 0 : 8;
            if(!isPublic) {
                passwordVisibility = 0;
            }
        }
        else {
            passwordVisibility = 0;
            topicVisibility = 0;
        }

        long squareTitleDirty = dirtyFlags & 0x131L;
        if(squareTitleDirty != 0L) {
            // Without titleVisible, the info title falls back to the meetup_info_title string.
            if(!titleVisible) {
                squareTitle = this.infoText.getResources().getString(R.string.meetup_info_title);
            }
        }
        else {
            squareTitle = null;
        }

        String deepLink;
        // Fetches the link that infoVisible chose, for when the full info view is in use.
        if((dirtyFlags & 0x18000L) != 0L) {
            if(meetupRoomInfo != null) {
                meetupInfo = meetupRoomInfo.meetupInfo;
            }

            if((dirtyFlags & 0x10000L) != 0L && meetupInfo != null) {
                notPwdDeepLink = meetupInfo.notPwdDeepLink;
            }

            if((dirtyFlags & 0x8000L) != 0L && meetupInfo != null) {
                deepLink = meetupInfo.deepLink;
            }
            else {
                deepLink = null;
            }
        }
        else {
            deepLink = null;
        }

        if((dirtyFlags & 0x800L) != 0L) {
            if(infoVisible) {
                deepLink = notPwdDeepLink;
            }
        }
        else {
            deepLink = null;
        }

        long linkTextDirty = dirtyFlags & 0x136L;
        if(linkTextDirty != 0L) {
            // Final link: when visible, the no-password link is used; otherwise the choice above
            // stands. Example: not visible and infoVisible false give meetupInfo.deepLink; not
            // visible and infoVisible true give notPwdDeepLink.
            if(visible) {
                deepLink = notPwdDeepLink;
            }
        }
        else {
            notPwdDeepLink = null;
            deepLink = notPwdDeepLink;
        }

        if((dirtyFlags & 0x108L) != 0L) {
            this.infoCloseButton.setOnClickListener(listener);
            this.infoLinkCopyButton.setOnClickListener(listener);
            this.shareLayout.setOnClickListener(listener);
            this.linkText.setOnClickListener(listener);
        }

        // One visibility value applies to three rows, and the opposite one to the two square
        // texts.
        if((dirtyFlags & 0x122L) != 0L) {
            this.infoLayout.setVisibility(infoVisibility);
            this.timeLayout.setVisibility(infoVisibility);
            this.titleLayout.setVisibility(infoVisibility);
            this.squareContent1Text.setVisibility(squareVisibility);
            this.squareContent2Text.setVisibility(squareVisibility);
        }

        if((dirtyFlags & 0x162L) != 0L) {
            this.noticeLayout.setVisibility(noticeVisibility);
        }

        if((dirtyFlags & 0x132L) != 0L) {
            this.passwordLayout.setVisibility(passwordVisibility);
            this.topicLayout.setVisibility(topicVisibility);
        }

        // Width, padding and letter spacing depend on no input, so they are set only on a full
        // invalidation.
        if((0x100L & dirtyFlags) != 0L) {
            ViewBindingUtils.setWidthWithSideInset(this.rootLayout, 0.0F);
            ViewBindingUtils.setLeftPadding(this.rootLayout, 0.0F);
            TextView headerText = this.headerText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(headerText, headerText.getResources().getDimension(2131165457));
        }

        if((0x110L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.squareContent1Text, squareNotiTxt);
            TextBindingAdapter.setText(this.squareContent2Text, squareNotiNotAvailTxt);
            TextBindingAdapter.setText(this.hostText, userNickname);
            TextBindingAdapter.setText(this.passwordText, meetupJoinKey);
            TextBindingAdapter.setText(this.titleText, meetupTit);
            TextBindingAdapter.setText(this.topicText, meetupTopicName);
        }

        if(squareTitleDirty != 0L) {
            TextBindingAdapter.setText(this.infoText, squareTitle);
        }

        if(linkTextDirty != 0L) {
            TextBindingAdapter.setText(this.linkText, deepLink);
        }

        if((dirtyFlags & 0x140L) != 0L) {
            TextView view = this.contentText;
            int defaultMode = MeetupRoomInfoFragment.DEFAULT_MODE;
            // A null notice leaves the previous text in the view; no span handling runs.
            if(view != null && meetupNotice != null) {
                view.setText(meetupNotice);
                CharSequence text = view.getText();
                // Replace plain URL spans with the fragment's notice link spans.
                if(text instanceof Spannable) {
                    Spannable spannable = (Spannable) text;
                    int length = text.length();
                    int index = 0;
                    URLSpan[] spans = spannable.getSpans(0, length, URLSpan.class);
                    if(spans != null) {
                        int count = spans.length;
                        for(; index < count; index++) {
                            URLSpan span = spans[index];
                            int spanStart = spannable.getSpanStart(span);
                            int spanEnd = spannable.getSpanEnd(span);
                            int spanFlags = spannable.getSpanFlags(span);
                            String url = span.getURL();
                            // Removing before adding leaves one span per range. Start, end, flags
                            // and URL are copied to the new span.
                            spannable.removeSpan(span);
                            spannable.setSpan(new MeetupRoomInfoFragment.MeetupNoticeURLSpan(url), spanStart, spanEnd,
                                    spanFlags);
                        }
                    }
                }
            }
        }

        if((dirtyFlags & 0x180L) != 0L) {
            TextBindingAdapter.setText(this.timeText, roomTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the ones that the LiveData observers
            // set.
            return this.mDirtyFlagsValue != 0L ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlagsValue = 256L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 1 and slot 1 to bit 2, and only fieldId 0 marks a slot dirty. Any
        // other slot or id returns false, so no rebind follows.
        boolean changed = false;
        if(localFieldId != 0) {
            if(localFieldId != 1) {
                return false;
            }

            LiveData<?> data = (LiveData<?>) object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlagsValue |= 2L;
                    changed = true;
                }
            }

            return changed;
        }

        LiveData<?> data = (LiveData<?>) object;
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlagsValue |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    /**
     * Forwards every click to the callback, which must also implement MultiActionListener or the
     * cast throws; the receiver tells the four views apart.
     */
    public static class ButtonClickListener implements View.OnClickListener {
        public MeetupRoomInfoFragment.RoomInfoHandler callback;

        @Override
        public void onClick(View view) {
            ((MultiActionListener) this.callback).onRoomInfoClick(view);
        }
    }
}
