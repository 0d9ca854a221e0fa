/*
 * Binds the meetup room creation screen to a set of screen variables: a request being edited, an
 * optional server response, several Boolean switches and a click callback. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes the bits,
 * clears them, works out texts, colors, visibilities and listeners for each dirty group, and
 * writes them into the views. Bit 0x2000, set by invalidateAll, is part of every group mask, so a
 * full invalidation rebinds every group and also runs the one-time styling. The included settings
 * binding incSponsorSetting shares the lifecycle owner, invalidation and pending state, and is
 * executed at the end of each pass, while edits to the title field flow back into the request.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiEditText;
import androidx.emoji.widget.EmojiTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SessionManager;

import com.airbnb.lottie.LottieAnimationView;
import com.skt.JumpVrApplication;
import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.RoomMeetupCreateActivity;
import com.skt.jumpvr.model.dataset.RoomMeetup;
import com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup;
import com.skt.jumpvr.model.specialland.PtrshEnpInfo;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.TimeUtil;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.Objects;

/**
 * Extends MeetupCreateBinding, which receives most views through its constructor. The mboundView
 * fields keep the remaining views this binding writes to, each named by its slot in the bindings
 * array that mapBindings fills.
 */
public class RoomMeetupCreateBinding extends MeetupCreateBinding {

    /**
     * Declares that layout slot 8 hosts one included layout whose binding is placed in slot 63 of
     * the bindings array. The constructor later casts that slot to RoomMeetupSettingBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 64 to 82 of the bindings array, so mapBindings can place those
     * views where the constructor expects them, for example slots 69 and 82.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Lazily created by executeBindings and then reused. When the listener variable changes, only
     * its callback field is replaced, so the views keep the same wrapper object.
     */
    public SecondaryClickListener mSecondaryClickListener;
    /**
     * Same reuse rule as the secondary wrapper. It is attached to most buttons and to the create
     * button.
     */
    public PrimaryClickListener mPrimaryClickListener;
    /**
     * Attached to the checkJoinArea radio group through RadioGroupBindingAdapter. It is created
     * only when the listener or full-invalidation bit is dirty.
     */
    public CheckChangeListener mCheckChangeListener;
    /**
     * Inverse side of the title field. The text watcher installed during a full-invalidation pass
     * calls this on each edit, and it copies the current text of meetRoomCreateMeetuptit into the
     * bound request with setMeetupTit. When no request is set, the edit is not stored anywhere.
     * Because the request bit rebinds the field from getMeetupTit, view and request are read from
     * and written to the same property.
     */
    public InverseBindingListener roomCreateTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String title = TextViewBindingAdapter.getTextString(meetRoomCreateMeetuptit);
            RequestPutRoomMeetup meetup = request;
            if (meetup != null) {
                meetup.setMeetupTit(title);
            }
        }
    };
    /**
     * The low bits mark one source each: include 1, enabled 2, topicSet 4, listener 8, loading 16,
     * timeSet 32, dateSet 64, ifmeOn 128, partnershipInfo 256, startNow 512, resource 1024,
     * isPublic 2048, request 4096. Bit 0x2000 marks a full invalidation. The starting value of -1
     * is replaced with 0x2000 by the invalidateAll call at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Cleared by invalidateAll and by each executeBindings pass. hasPendingBindings reports work
     * while it is non-zero.
     */
    public long mDirtyFlags2 = -1L;
    public final TextView mboundView10;
    public final TextView mboundView11;
    public final TextView mboundView15;
    public final TextView mboundView19;
    public final TextView mboundView20;
    public final TextView mboundView23;
    public final TextView mboundView24;
    public final ImageView mboundView27;
    public final TextView mboundView28;
    public final ImageView mboundView30;
    public final TextView mboundView31;
    public final LinearLayout mboundView32;
    public final TextView mboundView35;
    public final TextView mboundView38;
    public final TextView mboundView40;
    public final TextView mboundView42;
    public final TextView mboundView44;
    public final TextView mboundView46;
    public final LottieAnimationView mboundView47;
    public final TextView mboundView48;
    public final ImageView mboundView5;
    public final TextView mboundView50;
    public final TextView mboundView51;
    public final LinearLayout mboundView52;
    public final TextView mboundView53;
    public final TextView mboundView6;
    public final TextView mboundView60;
    public final TextView mboundView9;

    static {
        // 83 is the size of the bindings array and must match the count passed to mapBindings in
        // the public constructor. Otherwise slot 63 and the id slots up to 82 would not fit.
        sIncludes = new ViewDataBinding.IncludedLayouts(83);
        sIncludes.setIncludes(8, new String[] {"item_meetup_create_donate_setting"}, new int[] {63}, new int[] {R.layout.item_meetup_create_donate_setting});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364600, 64);
        sViewsWithIds.put(2131364121, 65);
        sViewsWithIds.put(2131364147, 66);
        sViewsWithIds.put(2131364148, 67);
        sViewsWithIds.put(R.id.meet_room_create_meetuptit_layout, 68);
        sViewsWithIds.put(2131362380, 69);
        sViewsWithIds.put(R.id.meet_room_create_roomtype_layout, 70);
        sViewsWithIds.put(2131364150, 71);
        sViewsWithIds.put(2131364115, 72);
        sViewsWithIds.put(2131363366, 73);
        sViewsWithIds.put(R.id.meet_room_create_join_area_layout, 74);
        sViewsWithIds.put(2131363319, 75);
        sViewsWithIds.put(2131364145, 76);
        sViewsWithIds.put(2131364134, 77);
        sViewsWithIds.put(2131364131, 78);
        sViewsWithIds.put(2131364119, 79);
        sViewsWithIds.put(2131364118, 80);
        sViewsWithIds.put(2131363357, 81);
        sViewsWithIds.put(2131362910, 82);
    }

    public RoomMeetupCreateBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an 83-slot array with the views found
        // through the include table and the id table. The private constructor then casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }

    private RoomMeetupCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observable local fields. Field 0 is the included
        // incSponsorSetting binding and field 1 is the isSave LiveData, matching the ids handled in
        // onFieldChange.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[57], (ImageView) bindings[1], (RadioGroup) bindings[16],
                (ConstraintLayout) bindings[69], (ConstraintLayout) bindings[8], (LinearLayout) bindings[54], (TextView) bindings[55],
                (ImageView) bindings[82], (RoomMeetupSettingBinding) bindings[63], (ImageView) bindings[13], (RadioButton) bindings[18], (RadioButton) bindings[17],
                (LinearLayout) bindings[75], (TextView) bindings[22], (RelativeLayout) bindings[81], (FrameLayout) bindings[73],
                (FrameLayout) bindings[45], (LinearLayout) bindings[74], (EmojiEditText) bindings[12], (LinearLayout) bindings[68],
                (ConstraintLayout) bindings[70], (ImageView) bindings[7], (ConstraintLayout) bindings[4], (RecyclerView) bindings[72],
                (LinearLayout) bindings[80], (ConstraintLayout) bindings[79], (EmojiTextView) bindings[49], (NestedScrollView) bindings[65],
                (LinearLayout) bindings[61], (LinearLayout) bindings[59], (LinearLayout) bindings[62], (TextView) bindings[2],
                (FrameLayout) bindings[36], (TextView) bindings[37], (FrameLayout) bindings[33], (TextView) bindings[34], (ImageView) bindings[3],
                (View) bindings[78], (LinearLayout) bindings[41], (Switch) bindings[43], (LinearLayout) bindings[77], (Switch) bindings[39],
                (LinearLayout) bindings[29], (LinearLayout) bindings[26], (LinearLayout) bindings[76], (TextView) bindings[25],
                (LinearLayout) bindings[66], (RecyclerView) bindings[67], (RecyclerView) bindings[71], (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[21], (TextView) bindings[58], (FrameLayout) bindings[64], (TextView) bindings[56], (TextView) bindings[14]);
        // Clears the tag on each bound view once the view has been located and stored in a field.
        this.btnMakeMoment.setTag((Object) null);
        this.buttonBack.setTag((Object) null);
        this.checkJoinArea.setTag((Object) null);
        this.clickableLayout.setTag((Object) null);
        this.deepLinkLayout.setTag((Object) null);
        this.deeplinkText.setTag((Object) null);
        // Registers the included binding as a child so that it is tracked together with this
        // binding.
        setContainedBinding(this.incSponsorSetting);
        this.ivClear.setTag((Object) null);
        this.joinAreaGlobal.setTag((Object) null);
        this.joinAreaKorea.setTag((Object) null);
        this.languageValues.setTag((Object) null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag((Object) null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag((Object) null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag((Object) null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag((Object) null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag((Object) null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag((Object) null);
        this.mboundView27 = (ImageView) bindings[27];
        this.mboundView27.setTag((Object) null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag((Object) null);
        this.mboundView30 = (ImageView) bindings[30];
        this.mboundView30.setTag((Object) null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag((Object) null);
        this.mboundView32 = (LinearLayout) bindings[32];
        this.mboundView32.setTag((Object) null);
        this.mboundView35 = (TextView) bindings[35];
        this.mboundView35.setTag((Object) null);
        this.mboundView38 = (TextView) bindings[38];
        this.mboundView38.setTag((Object) null);
        this.mboundView40 = (TextView) bindings[40];
        this.mboundView40.setTag((Object) null);
        this.mboundView42 = (TextView) bindings[42];
        this.mboundView42.setTag((Object) null);
        this.mboundView44 = (TextView) bindings[44];
        this.mboundView44.setTag((Object) null);
        this.mboundView46 = (TextView) bindings[46];
        this.mboundView46.setTag((Object) null);
        this.mboundView47 = (LottieAnimationView) bindings[47];
        this.mboundView47.setTag((Object) null);
        this.mboundView48 = (TextView) bindings[48];
        this.mboundView48.setTag((Object) null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView50 = (TextView) bindings[50];
        this.mboundView50.setTag((Object) null);
        this.mboundView51 = (TextView) bindings[51];
        this.mboundView51.setTag((Object) null);
        this.mboundView52 = (LinearLayout) bindings[52];
        this.mboundView52.setTag((Object) null);
        this.mboundView53 = (TextView) bindings[53];
        this.mboundView53.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView60 = (TextView) bindings[60];
        this.mboundView60.setTag((Object) null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.meetRoomCreateCreate.setTag((Object) null);
        this.meetRoomCreateMeetuptit.setTag((Object) null);
        this.partnershipIcon.setTag((Object) null);
        this.partnershipTitle.setTag((Object) null);
        this.roomCreateHostName.setTag((Object) null);
        this.roomCreateRoomConfirm.setTag((Object) null);
        this.roomCreateRoomEnter.setTag((Object) null);
        this.roomCreateRoomShare.setTag((Object) null);
        this.roomCreateTitle.setTag((Object) null);
        this.roomDateEnd.setTag((Object) null);
        this.roomDateEndText.setTag((Object) null);
        this.roomDateStart.setTag((Object) null);
        this.roomDateStartText.setTag((Object) null);
        this.roomDeleteButton.setTag((Object) null);
        this.roomIfmeArea.setTag((Object) null);
        this.roomIfmeToggle.setTag((Object) null);
        this.roomPublicToggle.setTag((Object) null);
        this.roomStartNowN.setTag((Object) null);
        this.roomStartNowY.setTag((Object) null);
        this.roomTimeZone.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.selectDialogLanguage.setTag((Object) null);
        this.textGuideMoment.setTag((Object) null);
        this.titleGuideMomentMeetup.setTag((Object) null);
        this.tvRoomtypeTitle.setTag((Object) null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Sets only bit 0x2000 and schedules the first pass. Because every group mask contains
        // that bit, all views are bound on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding so that its LiveData observation follows
        // the lifecycle of this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.incSponsorSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setRequest(RequestPutRoomMeetup data) {
        // Stores the request and sets bit 4096 (0x1000). Every request-derived value in
        // executeBindings is guarded by mask 0x3000, which is this bit plus the full-invalidation
        // bit. A new request therefore rebinds the title, both dates, the start mode, the toggles
        // and the included settings.
        this.request = data;
        synchronized(this) {
            this.mDirtyFlags |= 4096L;
        }

        // notifyPropertyChanged tells observers of this binding's own property. requestRebind
        // schedules executeBindings, so several setters called in a row can share one pass.
        this.notifyPropertyChanged(66);
        this.requestRebind();
    }

    @Override
    public void setDateSet(Boolean dimVisible) {
        // Bit 64 feeds masks 0x2040 and 0x2044. When true, it tints checkJoinArea's foreground and
        // disables both region buttons, and it disables the language selector unless topicSet is
        // true.
        this.dateSet = dimVisible;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(78);
        this.requestRebind();
    }

    @Override
    public void setTimeSet(Boolean isEditMode) {
        // Bit 32 feeds mask 0x2020. It switches the create label between str_save and
        // ifsquare_create_make_button_title, and the title ellipsis between START and END.
        this.timeSet = isEditMode;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(203);
        this.requestRebind();
    }

    @Override
    public void setIfmeOn(Boolean isGlobal) {
        // Bit 128 feeds mask 0x2080. It picks the checked join-area radio button, swaps the
        // maximum widths of the two region buttons and chooses the title hint.
        this.ifmeOn = isGlobal;
        synchronized(this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(222);
        this.requestRebind();
    }

    @Override
    public void setStartNow(Boolean isGlobalWithoutBtn) {
        // Bit 512 feeds mask 0x2200. The included settings view is visible only when this value is
        // not true, so null, which unboxes to false, leaves it visible. The raw value is also
        // handed to setDonationEnabled.
        this.startNow = isGlobalWithoutBtn;
        synchronized(this) {
            this.mDirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(223);
        this.requestRebind();
    }

    @Override
    public void setPublic(Boolean isMeetupChoRendering) {
        // Stored in isPublic and read as the cho-rendering flag (bit 0x800). It shows or hides
        // roomIfmeArea.
        this.isPublic = isMeetupChoRendering;
        // Bit 2048 feeds mask 0x2800. A null value unboxes to false, which sets roomIfmeArea to
        // GONE.
        synchronized(this) {
            this.mDirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(249);
        this.requestRebind();
    }

    @Override
    public void setTopicSet(Boolean isPartnership) {
        // Bit 4 feeds mask 0x2044. When true, the language selector stays enabled at full alpha
        // whatever dateSet holds.
        this.topicSet = isPartnership;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(273);
        this.requestRebind();
    }

    @Override
    public void setEnabled(LiveData<Boolean> isSave) {
        // The observer is registered at local field 1 before the field is stored. Later value
        // changes then reach onFieldChange and set bit 2 without this setter being called again.
        // Passing a different LiveData replaces the earlier registration.
        this.updateLiveDataRegistration(1, isSave);
        this.enabled = isSave;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(285);
        this.requestRebind();
    }

    @Override
    public void setPartnershipInfo(PtrshEnpInfo partnershipInfo) {
        // Bit 256 feeds mask 0x2100. A null info hides partnershipTitle and passes null URLs and a
        // null name to the views.
        this.partnershipInfo = partnershipInfo;
        synchronized(this) {
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(427);
        this.requestRebind();
    }

    @Override
    public void setResource(RetrofitResponse<RoomMeetup> respRoomMeetup) {
        // Bit 1024 feeds mask 0x2400. The response's data.createdMeetupInfo fills the result
        // panel, and the whole response is handed to the included settings binding.
        this.resource = respRoomMeetup;
        synchronized(this) {
            this.mDirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public void setLoading(Boolean showLoading) {
        // Bit 16 feeds mask 0x2010. It switches between the loading animation and the create
        // label, and is also handed to the included binding's switch.
        this.loading = showLoading;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(521);
        this.requestRebind();
    }

    @Override
    public void setListener(RoomMeetupCreateActivity.ViewClickListener viewCallback) {
        // Bit 8 feeds masks 0x2008 and 0x200a, which rebind the wrappers on every clickable view.
        // A null callback leaves the wrappers null, so the views get null listeners.
        this.listener = viewCallback;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(648);
        this.requestRebind();
    }

    // Each bit of the dirty flags marks a bound variable or a derived branch that needs rebinding.
    @Override
    public void executeBindings() {
        long dirtyFlags2;
        long dirtyFlags;
        // The flags are copied and zeroed under the lock. A setter that runs during this pass sets
        // its bit in the fresh word and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags2 = this.mDirtyFlags2;
            this.mDirtyFlags2 = 0L;
        }
        // Each field is read once into a local, so the whole pass works on one set of values even
        // if a setter replaces a field meanwhile.
        Boolean isPartnership = this.topicSet;
        RoomMeetupCreateActivity.ViewClickListener viewCallback = this.listener;
        Boolean showLoading = this.loading;
        Boolean isEditMode = this.timeSet;
        Boolean dimVisible = this.dateSet;
        Boolean isGlobal = this.ifmeOn;
        PtrshEnpInfo info = this.partnershipInfo;
        Boolean isGlobalWithoutBtn = this.startNow;
        LiveData<Boolean> isSave = this.enabled;
        RetrofitResponse<RoomMeetup> respRoomMeetup = this.resource;
        Boolean isChoRendering = this.isPublic;
        RequestPutRoomMeetup meetup = this.request;
        // Mask 0x2044 is full invalidation 0x2000 plus dateSet 64 plus topicSet 4, the inputs of
        // the language selector's state. A false topicSet records bit 1 in the second word, which
        // asks for notDimmed to be recomputed further down.
        long partnershipFlags = dirtyFlags & 0x2044L;
        boolean topicEnabled = false;
        boolean partnershipValue;
        if (partnershipFlags != 0L) {
            partnershipValue = safeUnbox(isPartnership);
            if (partnershipFlags != 0L) {
                if (partnershipValue) {
                    dirtyFlags2 |= 2L;
                } else {
                    dirtyFlags2 |= 1L;
                }
            }
        } else {
            partnershipValue = false;
        }
        boolean saveValue;
        SecondaryClickListener secondaryListener;
        CheckChangeListener checkListener;
        int createBackgroundColor;
        PrimaryClickListener primaryListener;
        int createTextColor;
        // Mask 0x200a is full invalidation plus enabled (2) plus listener (8), the inputs of the
        // listeners and of the create button's color and clickability.
        if ((dirtyFlags & 0x200aL) != 0L) {
            // The secondary and check wrappers are refreshed only when the listener or full bit is
            // set. When only enabled changed they stay null, but they are also not applied,
            // because their views are written only under mask 0x2008.
            if ((dirtyFlags & 0x2008L) != 0L && viewCallback != null) {
                secondaryListener = this.mSecondaryClickListener;
                if (secondaryListener == null) {
                    secondaryListener = new SecondaryClickListener();
                    this.mSecondaryClickListener = secondaryListener;
                }
                secondaryListener.callback = viewCallback;
                checkListener = this.mCheckChangeListener;
                if (checkListener == null) {
                    checkListener = new CheckChangeListener();
                    this.mCheckChangeListener = checkListener;
                }
                checkListener.callback = viewCallback;
            } else {
                checkListener = null;
                secondaryListener = null;
            }
            // Built whenever a callback exists in this block, even if only enabled changed. The
            // create button is rewired under mask 0x200a and would otherwise lose its click
            // listener.
            if (viewCallback != null) {
                primaryListener = this.mPrimaryClickListener;
                if (primaryListener == null) {
                    primaryListener = new PrimaryClickListener();
                    this.mPrimaryClickListener = primaryListener;
                }
                primaryListener.callback = viewCallback;
            } else {
                primaryListener = null;
            }
            // A null LiveData or a null value counts as false, which later makes the create button
            // non-clickable and picks the second pair of colors.
            saveValue = safeUnbox(isSave != null ? isSave.getValue() : null);
            if ((dirtyFlags & 0x2002L) != 0L) {
                long saveFlags;
                long saveExtraFlags;
                if (saveValue) {
                    saveFlags = dirtyFlags | 0x2000000L;
                    saveExtraFlags = Long.MIN_VALUE;
                } else {
                    saveFlags = dirtyFlags | 0x1000000L;
                    saveExtraFlags = 4611686018427387904L;
                }
                dirtyFlags = saveFlags | saveExtraFlags;
            }
            if ((dirtyFlags & 0x2002L) != 0L) {
                TextView createTextView;
                int colorId;
                // The label color and the create background change together from the same save
                // state. The first color ids apply when saving is enabled and the second ids
                // otherwise.
                if (saveValue) {
                    createTextView = this.mboundView46;
                    colorId = 2131099817;
                } else {
                    createTextView = this.mboundView46;
                    colorId = 2131099936;
                }
                createTextColor = getColorFromResource(createTextView, colorId);
                createBackgroundColor = getColorFromResource(this.meetRoomCreateCreate, saveValue ? 2131099932 : 2131099931);
            } else {
                createTextColor = 0;
                createBackgroundColor = 0;
            }
        } else {
            checkListener = null;
            saveValue = false;
            secondaryListener = null;
            primaryListener = null;
            createTextColor = 0;
            createBackgroundColor = 0;
        }
        // Mask 0x2010 handles loading. For example, loading true gives the animation VISIBLE (0)
        // and the label GONE (8), while false or null gives the reverse.
        long loadingFlags = dirtyFlags & 0x2010L;
        // Starts as GONE (8). Only the request block can make the clear button VISIBLE, and the
        // value is applied only under the request mask.
        int clearButtonVisibility = 8;
        int lottieVisibility;
        int createTextVisibility;
        if (loadingFlags != 0L) {
            boolean loading = safeUnbox(showLoading);
            if (loadingFlags != 0L) {
                long flags;
                long extraFlags;
                if (loading) {
                    flags = dirtyFlags | 0x20000L;
                    extraFlags = 549755813888L;
                } else {
                    flags = dirtyFlags | 0x10000L;
                    extraFlags = 274877906944L;
                }
                dirtyFlags = flags | extraFlags;
            }
            lottieVisibility = loading ? 0 : 8;
            createTextVisibility = loading ? 8 : 0;
        } else {
            createTextVisibility = 0;
            lottieVisibility = 0;
        }
        // Mask 0x2020 handles timeSet, and a null value unboxes to false, which picks the
        // create-mode label and END ellipsis.
        long editModeFlags = dirtyFlags & 0x2020L;
        TextUtils.TruncateAt titleEllipsize;
        String createButtonText;
        if (editModeFlags != 0L) {
            boolean editMode = safeUnbox(isEditMode);
            if (editModeFlags != 0L) {
                long flags;
                long extraFlags;
                if (editMode) {
                    flags = dirtyFlags | 0x200000000L;
                    extraFlags = 140737488355328L;
                } else {
                    flags = dirtyFlags | 0x100000000L;
                    extraFlags = 70368744177664L;
                }
                dirtyFlags = flags | extraFlags;
            }
            Resources resources;
            int stringId;
            if (editMode) {
                resources = this.mboundView46.getResources();
                stringId = R.string.str_save;
            } else {
                resources = this.mboundView46.getResources();
                stringId = R.string.ifsquare_create_make_button_title;
            }
            createButtonText = resources.getString(stringId);
            if (editMode) {
                titleEllipsize = TextUtils.TruncateAt.START;
            } else {
                titleEllipsize = TextUtils.TruncateAt.END;
            }
        } else {
            createButtonText = null;
            titleEllipsize = null;
        }
        // dimVisibleFlag holds the same bit the dim branch records for true. The recompute step
        // further down reuses it.
        long dimFlags = dirtyFlags & 0x2040L;
        long dimVisibleFlag = 2251799813685248L;
        boolean notDimmed;
        boolean regionEnabled;
        int dimColor;
        if (dimFlags != 0L) {
            boolean dim = safeUnbox(dimVisible);
            if (dimFlags != 0L) {
                dirtyFlags |= dim ? 2251799813685248L : 1125899906842624L;
            }
            if (dim) {
                // The dim state picks one of two colors for the foreground drawable of
                // checkJoinArea.
                dimColor = getColorFromResource(this.checkJoinArea, 2131099760);
            } else {
                dimColor = getColorFromResource(this.checkJoinArea, 2131099720);
            }
            // notDimmed feeds the language selector and regionEnabled feeds the two region
            // buttons. Both hold the inverse of dateSet.
            notDimmed = !dim;
            regionEnabled = safeUnbox(notDimmed);
        } else {
            dimColor = 0;
            regionEnabled = false;
            notDimmed = false;
        }
        // Mask 0x2080 handles ifmeOn. Without that bit the widths stay 0 and the hint stays null,
        // but nothing is applied then.
        long globalFlags = dirtyFlags & 0x2080L;
        float globalMaxWidth;
        String titleHint;
        float localMaxWidth;
        int checkedRegionId;
        if (globalFlags != 0L) {
            boolean global = safeUnbox(isGlobal);
            if (globalFlags != 0L) {
                long extraFlags2;
                if (global) {
                    dirtyFlags = dirtyFlags | 0x2000000000L | 0x2000000000000L | 0x20000000000000L;
                    extraFlags2 = 8L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000000000L | 0x1000000000000L | 0x10000000000000L;
                    extraFlags2 = 4L;
                }
                dirtyFlags2 |= extraFlags2;
            }
            Resources widthResources;
            int widthId;
            // The two dimension ids are swapped between the buttons. When global is true,
            // joinAreaKorea gets the first id and joinAreaGlobal the second, and the reverse
            // applies when it is false, so the pair always uses both widths.
            if (global) {
                widthResources = this.joinAreaKorea.getResources();
                widthId = 2131165364;
            } else {
                widthResources = this.joinAreaKorea.getResources();
                widthId = 2131165365;
            }
            localMaxWidth = widthResources.getDimension(widthId);
            // The chosen id is passed to setCheckedButton. It must be the id of one of
            // checkJoinArea's radio buttons for the check to show.
            if (global) {
                checkedRegionId = 2131363301;
            } else {
                checkedRegionId = 2131363302;
            }
            Resources hintResources;
            int hintId;
            // The title hint comes from room_crete_title_hint_with_global when global is true, and
            // from room_create_room_title_hint otherwise.
            if (global) {
                hintResources = this.meetRoomCreateMeetuptit.getResources();
                hintId = R.string.room_crete_title_hint_with_global;
            } else {
                hintResources = this.meetRoomCreateMeetuptit.getResources();
                hintId = R.string.room_create_room_title_hint;
            }
            titleHint = hintResources.getString(hintId);
            globalMaxWidth = this.joinAreaGlobal.getResources().getDimension(global ? 2131165365 : 2131165364);
        } else {
            titleHint = null;
            checkedRegionId = 0;
            localMaxWidth = 0.0F;
            globalMaxWidth = 0.0F;
        }
        // Mask 0x2100 handles partnershipInfo. A null info yields null URLs and name, and
        // partnershipTitle becomes GONE.
        long infoFlags = dirtyFlags & 0x2100L;
        String ptrshEnpThumbnailUrl;
        int partnershipVisibility;
        String ptrshEnpName;
        String ptrshEnpImageUrl;
        if (infoFlags != 0L) {
            if (info != null) {
                ptrshEnpThumbnailUrl = info.getPtrshEnpThumbnailUrl();
                ptrshEnpImageUrl = info.getPtrshEnpImageUrl();
                ptrshEnpName = info.getPtrshEnpName();
            } else {
                ptrshEnpThumbnailUrl = null;
                ptrshEnpImageUrl = null;
                ptrshEnpName = null;
            }
            boolean hasInfo = info != null;
            if (infoFlags != 0L) {
                dirtyFlags |= hasInfo ? 8388608L : 4194304L;
            }
            partnershipVisibility = hasInfo ? 0 : 8;
        } else {
            ptrshEnpImageUrl = null;
            ptrshEnpThumbnailUrl = null;
            ptrshEnpName = null;
            partnershipVisibility = 0;
        }
        boolean donateSettingVisible;
        // The donation setting is visible only when startNow is not true. For example, true gives
        // false (hidden), and null or false gives true (shown).
        if ((dirtyFlags & 0x2200L) != 0L) {
            donateSettingVisible = safeUnbox(!safeUnbox(isGlobalWithoutBtn));
        } else {
            donateSettingVisible = false;
        }
        // Mask 0x2400 handles the response. A null at any step of response, data or
        // createdMeetupInfo yields null strings, a start of 0 and a null end.
        long respFlags = dirtyFlags & 0x2400L;
        String meetupJoinKey;
        int deepLinkVisibility;
        int joinKeyVisibility;
        String createdMeetupTit;
        String deepLink;
        String meetupPeriod;
        if (respFlags != 0L) {
            RoomMeetup roomMeetup;
            if (respRoomMeetup != null) {
                roomMeetup = respRoomMeetup.data;
            } else {
                roomMeetup = null;
            }
            RoomMeetup.CreatedMeetupInfo createdMeetupInfo;
            if (roomMeetup != null) {
                createdMeetupInfo = roomMeetup.createdMeetupInfo;
            } else {
                createdMeetupInfo = null;
            }
            long createdStartUtc;
            Long createdEndUtc;
            if (createdMeetupInfo != null) {
                deepLink = createdMeetupInfo.deepLink;
                createdStartUtc = createdMeetupInfo.meetupStartUtc;
                meetupJoinKey = createdMeetupInfo.meetupJoinKey;
                createdEndUtc = createdMeetupInfo.meetupEndUtc;
                createdMeetupTit = createdMeetupInfo.meetupTit;
            } else {
                meetupJoinKey = null;
                createdMeetupTit = null;
                createdStartUtc = 0L;
                createdEndUtc = null;
                deepLink = null;
            }
            boolean deepLinkEmpty;
            // A null deep link counts as not empty, so only an empty string sets deepLinkLayout to
            // GONE.
            if (deepLink != null) {
                deepLinkEmpty = deepLink.isEmpty();
            } else {
                deepLinkEmpty = false;
            }
            if (respFlags != 0L) {
                dirtyFlags2 |= deepLinkEmpty ? 32L : 16L;
            }
            // The join key row is hidden when the key is null or empty, because TextUtils.isEmpty
            // covers both cases.
            boolean joinKeyEmpty = TextUtils.isEmpty(meetupJoinKey);
            // A null end time unboxes to 0, so it is treated the same as an explicit 0.
            long endUtc = safeUnbox(createdEndUtc);
            if (respFlags != 0L) {
                dirtyFlags |= joinKeyEmpty ? 35184372088832L : 17592186044416L;
            }
            if (deepLinkEmpty) {
                deepLinkVisibility = 8;
            } else {
                deepLinkVisibility = 0;
            }
            joinKeyVisibility = joinKeyEmpty ? 8 : 0;
            // Times are in seconds and are multiplied by 1000 before formatDateSafe. When the end
            // is 0 the text is the start date followed by " ~ " with nothing after it; otherwise
            // both dates are joined by " ~ ".
            Context context = getRoot().getContext();
            if (endUtc == 0L) {
                meetupPeriod = TimeUtil.formatDateSafe(context, createdStartUtc * 1000L) + " ~ ";
            } else {
                meetupPeriod = TimeUtil.formatDateSafe(context, createdStartUtc * 1000L) + " ~ "
                        + TimeUtil.formatDateSafe(context, endUtc * 1000L);
            }
        } else {
            meetupPeriod = null;
            deepLink = null;
            meetupJoinKey = null;
            deepLinkVisibility = 0;
            joinKeyVisibility = 0;
            createdMeetupTit = null;
        }
        // Mask 0x2800 handles isPublic, whose value decides the visibility of roomIfmeArea.
        long choRenderingFlags = dirtyFlags & 0x2800L;
        int choRenderingVisibility;
        if (choRenderingFlags != 0L) {
            boolean choRendering = safeUnbox(isChoRendering);
            if (choRenderingFlags != 0L) {
                dirtyFlags |= choRendering ? 2097152L : 1048576L;
            }
            choRenderingVisibility = choRendering ? 0 : 8;
        } else {
            choRenderingVisibility = 0;
        }
        // Mask 0x3000 gathers everything derived from the request. With a null request, the title
        // and topic are null, both times are 0, and both Y/N flags are null.
        long meetupFlags = dirtyFlags & 0x3000L;
        long meetupEndUtc;
        boolean isMeetupChoRendering;
        String meetupTit;
        String meetupTopicName;
        int publicTextColor;
        int startNowTextColor;
        long meetupStartUtc;
        boolean endUtcUnset;
        String publicText;
        int startLaterVisibility;
        boolean startUtcUnset;
        boolean isOpub;
        Drawable startNowBackground;
        int startLaterTextColor;
        Drawable startLaterBackground;
        if (meetupFlags != 0L) {
            String meetupOpubYn;
            String meetupStartNowYn;
            if (meetup != null) {
                meetupStartNowYn = meetup.meetupStartNowYn;
                meetupStartUtc = meetup.meetupStartUtc;
                isMeetupChoRendering = meetup.isMeetupChoRendering;
                meetupTopicName = meetup.meetupTopicName;
                meetupEndUtc = meetup.meetupEndUtc;
                meetupTit = meetup.getMeetupTit();
                meetupOpubYn = meetup.meetupOpubYn;
            } else {
                meetupTit = null;
                meetupTopicName = null;
                meetupEndUtc = 0L;
                meetupStartUtc = 0L;
                isMeetupChoRendering = false;
                meetupOpubYn = null;
                meetupStartNowYn = null;
            }
            boolean startNow;
            boolean startLater;
            // Compared without regard to case. Any value other than Y or N, and null, leaves both
            // start buttons unselected and hides mboundView32.
            if (meetupStartNowYn != null) {
                startLater = meetupStartNowYn.equalsIgnoreCase("N");
                startNow = meetupStartNowYn.equalsIgnoreCase("Y");
            } else {
                startNow = false;
                startLater = false;
            }
            if (meetupFlags != 0L) {
                long flags;
                long extraFlags;
                if (startLater) {
                    flags = dirtyFlags | 0x8000L | 0x8000000L;
                    extraFlags = 2305843009213693952L;
                } else {
                    flags = dirtyFlags | 0x4000L | 0x4000000L;
                    extraFlags = 1152921504606846976L;
                }
                dirtyFlags = flags | extraFlags;
            }
            if ((dirtyFlags & 0x3000L) != 0L) {
                long flags;
                long extraFlags;
                if (startNow) {
                    flags = dirtyFlags | 0x80000L;
                    extraFlags = 2147483648L;
                } else {
                    flags = dirtyFlags | 0x40000L;
                    extraFlags = 1073741824L;
                }
                dirtyFlags = flags | extraFlags;
            }
            // -1 marks an unset time. The recorded bits choose which date strings are formatted
            // below: a start that is not -1 sets 0x400000000, and an end that is not -1 sets
            // 0x10000000000.
            startUtcUnset = meetupStartUtc == -1L;
            endUtcUnset = meetupEndUtc == -1L;
            if ((dirtyFlags & 0x3000L) != 0L) {
                dirtyFlags |= startUtcUnset ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0x3000L) != 0L) {
                if (endUtcUnset) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            // A null title counts as not empty, which keeps ivClear visible.
            boolean titleEmpty;
            if (meetupTit != null) {
                titleEmpty = meetupTit.isEmpty();
            } else {
                titleEmpty = false;
            }
            if ((dirtyFlags & 0x3000L) != 0L) {
                dirtyFlags |= titleEmpty ? 536870912L : 268435456L;
            }
            // Y selects the room_public_noti text with the first color, and anything else,
            // including null, selects room_private_noti with the second color.
            if (meetupOpubYn != null) {
                isOpub = meetupOpubYn.equalsIgnoreCase("Y");
            } else {
                isOpub = false;
            }
            if ((dirtyFlags & 0x3000L) != 0L) {
                long flags;
                long extraFlags;
                if (isOpub) {
                    flags = dirtyFlags | 0x80000000000L;
                    extraFlags = 144115188075855872L;
                } else {
                    flags = dirtyFlags | 0x40000000000L;
                    extraFlags = 72057594037927936L;
                }
                dirtyFlags = flags | extraFlags;
            }
            Context context;
            int drawableId;
            // Both start buttons use the same drawable and color pair. The selected button gets
            // the first drawable and color, and the other gets the second.
            if (startLater) {
                context = this.mboundView30.getContext();
                drawableId = 2131232667;
            } else {
                context = this.mboundView30.getContext();
                drawableId = 2131232663;
            }
            startLaterBackground = AppCompatResources.getDrawable(context, drawableId);
            startLaterVisibility = startLater ? 0 : 8;
            if (startLater) {
                startLaterTextColor = getColorFromResource(this.mboundView31, 2131099904);
            } else {
                startLaterTextColor = getColorFromResource(this.mboundView31, 2131099789);
            }
            TextView startNowTextView;
            int colorId;
            if (startNow) {
                startNowTextView = this.mboundView28;
                colorId = 2131099904;
            } else {
                startNowTextView = this.mboundView28;
                colorId = 2131099789;
            }
            startNowTextColor = getColorFromResource(startNowTextView, colorId);
            startNowBackground = AppCompatResources.getDrawable(this.mboundView27.getContext(), startNow ? 2131232667 : 2131232663);
            // The clear button is shown unless the title is an empty string.
            if (!titleEmpty) {
                clearButtonVisibility = 0;
            }
            if (isOpub) {
                publicText = this.mboundView40.getResources().getString(R.string.room_public_noti);
            } else {
                publicText = this.mboundView40.getResources().getString(R.string.room_private_noti);
            }
            if (isOpub) {
                publicTextColor = getColorFromResource(this.mboundView40, 2131099789);
            } else {
                publicTextColor = getColorFromResource(this.mboundView40, 2131099904);
            }
        } else {
            meetupEndUtc = 0L;
            startLaterBackground = null;
            clearButtonVisibility = 0;
            isOpub = false;
            publicTextColor = 0;
            startLaterVisibility = 0;
            isMeetupChoRendering = false;
            meetupTit = null;
            meetupTopicName = null;
            startNowBackground = null;
            startLaterTextColor = 0;
            meetupStartUtc = 0L;
            endUtcUnset = false;
            publicText = null;
            startNowTextColor = 0;
            startUtcUnset = false;
        }
        // Formatted only when this pass's request block found a start time other than -1, because
        // only then is bit 0x400000000 set.
        String startDateString;
        if ((dirtyFlags & 0x400000000L) != 0L) {
            startDateString = TimeUtil.formatDateSafe(getRoot().getContext(), meetupStartUtc * 1000L);
        } else {
            startDateString = null;
        }
        // Bit 1 of the second word means topicSet was false, so the language selector depends on
        // notDimmed. It is recomputed here from dateSet because the dim block leaves notDimmed
        // false when dateSet itself was not dirty. For example, if only topicSet changed to false
        // while dateSet holds false, notDimmed becomes true and the selector stays enabled.
        if ((dirtyFlags2 & 1L) != 0L) {
            boolean dim = safeUnbox(dimVisible);
            if ((dirtyFlags & 0x2040L) != 0L) {
                dirtyFlags |= !dim ? 1125899906842624L : dimVisibleFlag;
            }
            notDimmed = !dim;
        }
        // The end time has three cases: -1 gives an empty string, 0 gives the
        // meetup_setting_info_time_nor text, and any other value gives a formatted date. Trace for
        // 0: bit 0x10000000000 is set, endUtcZero is true, and bit 0x80000000000000 is recorded
        // instead of 0x40000000000000. Formatting is skipped and the resource text is used.
        long endCheckFlags = dirtyFlags & 0x10000000000L;
        boolean endUtcZero;
        if (endCheckFlags != 0L) {
            if (meetup != null) {
                meetupEndUtc = meetup.meetupEndUtc;
            }
            endUtcZero = meetupEndUtc == 0L;
            if (endCheckFlags != 0L) {
                dirtyFlags |= endUtcZero ? 36028797018963968L : 18014398509481984L;
            }
        } else {
            endUtcZero = false;
        }
        // The start text becomes empty for -1 and keeps the formatted date otherwise. Without the
        // request bits it is null and is not applied.
        if ((dirtyFlags & 0x3000L) != 0L) {
            if (startUtcUnset) {
                startDateString = "";
            }
        } else {
            startDateString = null;
        }
        // topicEnabled is topicSet or not dateSet. For example, topicSet false with dateSet true
        // gives false, alpha 0.3 and a disabled selector, while topicSet true always gives alpha
        // 1.0.
        long topicFlags = dirtyFlags & 0x2044L;
        float topicAlpha;
        if (topicFlags != 0L) {
            if (partnershipValue) {
                topicEnabled = true;
            } else {
                topicEnabled = notDimmed;
            }
            if (topicFlags != 0L) {
                dirtyFlags |= topicEnabled ? 576460752303423488L : 288230376151711744L;
            }
            if (topicEnabled) {
                topicAlpha = 1.0F;
            } else {
                topicAlpha = 0.3F;
            }
        } else {
            topicAlpha = 0.0F;
        }
        String endDateString;
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            endDateString = TimeUtil.formatDateSafe(getRoot().getContext(), meetupEndUtc * 1000L);
        } else {
            endDateString = null;
        }
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            if (endUtcZero) {
                endDateString = this.roomDateEndText.getResources().getString(R.string.meetup_setting_info_time_nor);
            }
        } else {
            endDateString = null;
        }
        long meetupBindFlags = dirtyFlags & 0x3000L;
        if (meetupBindFlags != 0L) {
            if (endUtcUnset) {
                endDateString = "";
            }
        } else {
            endDateString = null;
        }
        // Most buttons share the primary wrapper, which calls onButtonClick. The two toggles use
        // the secondary wrapper, which calls onDonationToggle. The radio group gets the check
        // wrapper, and the included binding receives the raw callback.
        if ((dirtyFlags & 0x2008L) != 0L) {
            this.btnMakeMoment.setOnClickListener(primaryListener);
            this.buttonBack.setOnClickListener(primaryListener);
            RadioGroupBindingAdapter.setListeners(this.checkJoinArea, checkListener, null);
            this.deeplinkText.setOnClickListener(primaryListener);
            this.incSponsorSetting.setSettingsListener(viewCallback);
            this.ivClear.setOnClickListener(primaryListener);
            this.joinAreaGlobal.setOnClickListener(primaryListener);
            this.joinAreaKorea.setOnClickListener(primaryListener);
            this.roomCreateRoomConfirm.setOnClickListener(primaryListener);
            this.roomCreateRoomEnter.setOnClickListener(primaryListener);
            this.roomCreateRoomShare.setOnClickListener(primaryListener);
            this.roomDateEnd.setOnClickListener(primaryListener);
            this.roomDateStart.setOnClickListener(primaryListener);
            this.roomDeleteButton.setOnClickListener(primaryListener);
            this.roomIfmeToggle.setOnClickListener(secondaryListener);
            this.roomPublicToggle.setOnClickListener(secondaryListener);
            this.roomStartNowN.setOnClickListener(primaryListener);
            this.roomStartNowY.setOnClickListener(primaryListener);
            this.selectDialogLanguage.setOnClickListener(primaryListener);
        }
        // Applies the ifmeOn results together so that the checked button, the widths and the hint
        // never disagree.
        if ((dirtyFlags & 0x2080L) != 0L) {
            RadioGroupBindingAdapter.setCheckedButton(this.checkJoinArea, checkedRegionId);
            this.joinAreaGlobal.setMaxWidth((int) globalMaxWidth);
            this.joinAreaKorea.setMaxWidth((int) localMaxWidth);
            this.meetRoomCreateMeetuptit.setHint(titleHint);
        }
        if ((dirtyFlags & 0x2040L) != 0L) {
            // View.setForeground exists from API 23. Older devices skip the tint but still disable
            // the region buttons.
            if (getBuildSdkInt() >= 23) {
                this.checkJoinArea.setForeground(new ColorDrawable(dimColor));
            }
            this.joinAreaGlobal.setEnabled(regionEnabled);
            this.joinAreaKorea.setEnabled(regionEnabled);
        }
        // The result panel is filled from the created meetup. The include receives the whole
        // response, which can be null.
        if ((dirtyFlags & 0x2400L) != 0L) {
            this.deepLinkLayout.setVisibility(deepLinkVisibility);
            TextViewBindingAdapter.setText(this.deeplinkText, deepLink);
            this.incSponsorSetting.setResponse(respRoomMeetup);
            TextViewBindingAdapter.setText(this.mboundView48, createdMeetupTit);
            TextViewBindingAdapter.setText(this.mboundView51, meetupPeriod);
            this.mboundView52.setVisibility(joinKeyVisibility);
            TextViewBindingAdapter.setText(this.mboundView53, meetupJoinKey);
        }
        // Runs only on a full invalidation. It applies one shared spacing and text-size dimension
        // to many text views, marks several of them selected, and fills joinAreaKorea with the
        // zone name.
        if ((dirtyFlags & 0x2000L) != 0L) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.deeplinkText, this.deeplinkText.getResources().getDimension(2131165457));
            this.joinAreaGlobal.setSelected(true);
            this.joinAreaGlobal.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, this.joinAreaGlobal.getResources().getDimension(2131165457));
            this.joinAreaKorea.setSelected(true);
            // The zone name is read from the session only when bit 0x2000 is set, so a later
            // change to it is shown only after invalidateAll.
            TextViewBindingAdapter.setText(this.joinAreaKorea, SessionManager.getInstance(JumpVrApplication.instance).getZoneName());
            this.joinAreaKorea.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, this.joinAreaKorea.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.languageValues, this.languageValues.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView10, this.mboundView10.getResources().getDimension(2131165457));
            this.mboundView11.setSelected(true);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView11, this.mboundView11.getResources().getDimension(2131165457));
            this.mboundView15.setSelected(true);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView15, this.mboundView15.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView19, this.mboundView19.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView20, this.mboundView20.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView23, this.mboundView23.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView24, this.mboundView24.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView28, this.mboundView28.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView31, this.mboundView31.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView35, this.mboundView35.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView38, this.mboundView38.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView40, this.mboundView40.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView42, this.mboundView42.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView44, this.mboundView44.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView46, this.mboundView46.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView48, this.mboundView48.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView50, this.mboundView50.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView51, this.mboundView51.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView53, this.mboundView53.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView6, this.mboundView6.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView60, this.mboundView60.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView9, this.mboundView9.getResources().getDimension(2131165457));
            EditText titleEdit = this.meetRoomCreateMeetuptit;
            titleEdit.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, titleEdit.getResources().getDimension(2131165457));
            // The title watcher is installed only here, so the inverse update into the request
            // starts after the first full pass.
            TextViewBindingAdapter.setTextWatcher(this.meetRoomCreateMeetuptit, null, null, null, this.roomCreateTitleandroidTextAttrChanged);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.roomCreateHostName, this.roomCreateHostName.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.roomCreateTitle, this.roomCreateTitle.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.roomDateEndText, this.roomDateEndText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.roomDateStartText, this.roomDateStartText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.roomTimeZone, this.roomTimeZone.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.textGuideMoment, this.textGuideMoment.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.titleGuideMomentMeetup, this.titleGuideMomentMeetup.getResources().getDimension(2131165457));
            this.tvRoomtypeTitle.setSelected(true);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvRoomtypeTitle, this.tvRoomtypeTitle.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0x2200L) != 0L) {
            // Visibility and donation state of the included settings come from the same startNow
            // value, so they change together.
            ViewBindingUtils.setVisible(this.incSponsorSetting.getRoot(), donateSettingVisible);
            this.incSponsorSetting.setDonationEnabled(isGlobalWithoutBtn);
        }
        // The request is also pushed into the included binding. Setting the title here can fire
        // the watcher, which writes the same text back into the request.
        if (meetupBindFlags != 0L) {
            this.incSponsorSetting.setRequest(meetup);
            this.ivClear.setVisibility(clearButtonVisibility);
            this.mboundView27.setBackground(startNowBackground);
            this.mboundView28.setTextColor(startNowTextColor);
            this.mboundView30.setBackground(startLaterBackground);
            this.mboundView31.setTextColor(startLaterTextColor);
            this.mboundView32.setVisibility(startLaterVisibility);
            TextViewBindingAdapter.setText(this.mboundView40, publicText);
            this.mboundView40.setTextColor(publicTextColor);
            TextViewBindingAdapter.setText(this.mboundView50, meetupTopicName);
            TextViewBindingAdapter.setText(this.meetRoomCreateMeetuptit, meetupTit);
            TextViewBindingAdapter.setText(this.roomDateEndText, endDateString);
            TextViewBindingAdapter.setText(this.roomDateStartText, startDateString);
            // The two toggles mirror isMeetupChoRendering and the Y/N public flag of the request.
            // Their clicks go to onDonationToggle through the secondary wrapper.
            CompoundButtonBindingAdapter.setChecked(this.roomIfmeToggle, isMeetupChoRendering);
            CompoundButtonBindingAdapter.setChecked(this.roomPublicToggle, isOpub);
        }
        if ((dirtyFlags & 0x2010L) != 0L) {
            // The loading value is passed as the included switch's checked state, alongside the
            // label and animation swap.
            this.incSponsorSetting.setSwitchChecked(showLoading);
            this.mboundView46.setVisibility(createTextVisibility);
            this.mboundView47.setVisibility(lottieVisibility);
        }
        if ((dirtyFlags & 0x2044L) != 0L) {
            // setAlpha exists from API 11. The enabled flag is applied on every version.
            if (getBuildSdkInt() >= 11) {
                this.languageValues.setAlpha(topicAlpha);
                this.selectDialogLanguage.setAlpha(topicAlpha);
            }
            this.selectDialogLanguage.setEnabled(topicEnabled);
        }
        if ((dirtyFlags & 0x2020L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView46, createButtonText);
            this.meetRoomCreateMeetuptit.setEllipsize(titleEllipsize);
        }
        if ((dirtyFlags & 0x2002L) != 0L) {
            this.mboundView46.setTextColor(createTextColor);
            this.meetRoomCreateCreate.setBackground(new ColorDrawable(createBackgroundColor));
        }
        if ((dirtyFlags & 0x2100L) != 0L) {
            ImageView partnerImage = this.mboundView5;
            // Both images are loaded through ViewBindingUtils.loadClippedImage, which gets the
            // same drawable for both drawable arguments. The thumbnail passes a dimension as its
            // float argument, while the large image passes 0.
            ViewBindingUtils.loadClippedImage(partnerImage, ptrshEnpImageUrl, 0.0F, AppCompatResources.getDrawable(partnerImage.getContext(), R.drawable.bg_special_land_category),
                    AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.bg_special_land_category));
            TextViewBindingAdapter.setText(this.mboundView6, ptrshEnpName);
            ImageView thumbnail = this.partnershipIcon;
            ViewBindingUtils.loadClippedImage(thumbnail, ptrshEnpThumbnailUrl, thumbnail.getResources().getDimension(2131165306),
                    AppCompatResources.getDrawable(this.partnershipIcon.getContext(), R.drawable.img_logo_default),
                    AppCompatResources.getDrawable(this.partnershipIcon.getContext(), R.drawable.img_logo_default));
            this.partnershipTitle.setVisibility(partnershipVisibility);
        }
        // The click listener is attached whatever the save state, but setClickable(saveValue)
        // makes the create button clickable only while saving is enabled.
        if ((dirtyFlags & 0x200aL) != 0L) {
            View createView = this.meetRoomCreateCreate;
            createView.setOnClickListener(primaryListener);
            createView.setClickable(saveValue);
        }
        if ((dirtyFlags & 0x2800L) != 0L) {
            this.roomIfmeArea.setVisibility(choRenderingVisibility);
        }
        // Runs the included binding's pending work after every value it receives has been set in
        // this pass, so it binds them in the same pass.
        executeBindingsOn(this.incSponsorSetting);
    }

    @Override
    public boolean hasPendingBindings() {
        // Both flag words are read under the same lock the setters use, so a bit set by a
        // concurrent setter is seen.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            if (this.mDirtyFlags2 != 0L) {
                return true;
            }
        }

        // Work still pending in the included binding also counts as pending for this one.
        if (this.incSponsorSetting.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the flags instead of OR-ing them in. Only 0x2000 is needed because every
            // group mask contains it, and the second word is reset because branch bits are rebuilt
            // each pass.
            this.mDirtyFlags = 8192L;
            this.mDirtyFlags2 = 0L;
        }

        // The included binding is invalidated as well, so it also rebinds in full when this
        // binding does.
        this.incSponsorSetting.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LiveData isSave = (LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        RoomMeetupSettingBinding setting = (RoomMeetupSettingBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Forwards radio checks from checkJoinArea to the callback. requireNonNull throws
     * NullPointerException when no callback was set.
     */
    public static class CheckChangeListener implements RadioGroup.OnCheckedChangeListener {
        public RoomMeetupCreateActivity.ViewClickListener callback;

        public CheckChangeListener() {
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            RoomMeetupCreateActivity.ViewClickListener impl = this.callback;
            Objects.requireNonNull(impl);
            impl.onCheckedChanged(group, checkedId);
        }
    }

    /**
     * Forwards clicks on the shared buttons to onButtonClick. executeBindings sets the callback
     * before attaching this wrapper, and a null callback leaves the views with a null listener
     * instead.
     */
    public static class PrimaryClickListener implements View.OnClickListener {
        public RoomMeetupCreateActivity.ViewClickListener callback;

        public PrimaryClickListener() {
        }

        @Override
        public void onClick(View view) {
            this.callback.onButtonClick(view);
        }
    }

    /**
     * Used only for roomIfmeToggle and roomPublicToggle. It forwards their clicks to
     * onDonationToggle.
     */
    public static class SecondaryClickListener implements View.OnClickListener {
        public RoomMeetupCreateActivity.ViewClickListener callback;

        public SecondaryClickListener() {
        }

        @Override
        public void onClick(View view) {
            this.callback.onDonationToggle(view);
        }
    }
}
