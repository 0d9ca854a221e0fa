/*
 * Binds a remote-control panel. A RemoteControlViewModel supplies a count LiveData that shows or
 * hides layoutHiddenGender, plus two string LiveData for txtKeyInfo and txtTempoInfo, while eleven
 * views forward clicks to a RemoteControlListener. The setters and the LiveData change callbacks
 * only set dirty bits and request a rebind. executeBindings snapshots and clears the bits under
 * the object lock and updates only the views tied to the set bits. The LiveData are re-registered
 * as local fields 0, 1 and 2 whenever they are re-read, so a new view model moves observation.
 * Click wrappers are cached in fields and retargeted on each listener change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.fragment.karaoke.KaraokeRemoteControlFragment;
import com.skt.jumpvr.util.ViewBindingUtils;
import viewmodel.RemoteControlViewModel;

public class KaraokeRemoteControlLayoutBindingImpl extends KaraokeRemoteControlBinding {

    /**
     * Lets mapBindings place nine views that have no binding expressions at slots 15 to 23.
     */
    public static final SparseIntArray sViewIdsRemote = new SparseIntArray();

    /**
     * Starts at -1 until the constructor's invalidateAll narrows it to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    /**
     * The eleven cached click wrappers. Each is created on the first pass that has a listener, and
     * afterwards only its target is replaced.
     */
    public BackClickListener backListener;
    public MicClickListener micListener;
    public NextClickListener nextListener;
    public PrevClickListener prevListener;
    public RepeatClickListener repeatListener;
    public ReplayClickListener replayListener;
    public ScoreClickListener scoreListener;
    public SettingsClickListener settingsListener;
    public ShareClickListener shareListener;
    public SkipClickListener skipListener;
    public VolumeDownClickListener volumeDownListener;


    static {
        sViewIdsRemote.put(2131365246, 15);
        sViewIdsRemote.put(R.id.body, 16);
        sViewIdsRemote.put(2131364615, 17);
        sViewIdsRemote.put(R.id.body_tempo, 18);
        sViewIdsRemote.put(2131364608, 19);
        sViewIdsRemote.put(R.id.body_gender, 20);
        sViewIdsRemote.put(R.id.body_key, 21);
        sViewIdsRemote.put(2131364606, 22);
        sViewIdsRemote.put(R.id.body_ifme, 23);
    }

    public KaraokeRemoteControlLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 24 slots hold the bound views at 0 to 14 and the id-mapped views at 15 to 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewIdsRemote));
    }

    private KaraokeRemoteControlLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots for the count, title and subtitle
        // LiveData.
        super(bindingComponent, root, 3,
                (RelativeLayout) bindings[16],
                (RelativeLayout) bindings[20],
                (RelativeLayout) bindings[23],
                (RelativeLayout) bindings[21],
                (RelativeLayout) bindings[18],
                (Button) bindings[13],
                (Button) bindings[12],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (ImageView) bindings[3],
                (ImageView) bindings[11],
                (ImageView) bindings[5],
                (ConstraintLayout) bindings[2],
                (FrameLayout) bindings[6],
                (ConstraintLayout) bindings[1],
                (Button) bindings[14],
                (TextView) bindings[22],
                (TextView) bindings[19],
                (TextView) bindings[17],
                (TextView) bindings[10],
                (TextView) bindings[15],
                (TextView) bindings[4]);

        // mapBindings found these views by their tags, and each tag is reset to null once the view
        // is captured.
        btnIfmeOff.setTag(null);

        btnIfmeOn.setTag(null);

        btnKeyMan.setTag(null);

        btnKeyWoman.setTag(null);

        btnLessKey.setTag(null);

        btnLessTemp.setTag(null);

        btnMoreKey.setTag(null);

        btnMoreTemp.setTag(null);

        btnSettingClose.setTag(null);

        layoutHiddenGender.setTag(null);

        llSettingTitle.setTag(null);

        // The root LinearLayout is kept in a field because executeBindings sizes it on the
        // full-rebind pass.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        songJump.setTag(null);

        txtKeyInfo.setTag(null);

        txtTempoInfo.setTag(null);

        // Stores this binding on the root so that lookups from the root view return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls in every mask executeBindings tests, so a full rebind refreshes the
            // listeners, visibility, texts, width and padding.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void setFragmentListener(KaraokeRemoteControlFragment.RemoteControlListener listener) {
        this.mFragmentListener = listener;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // setFragmentListener sets only 0x8, so only the click wrappers and listeners are
        // refreshed. Texts and visibility stay as they were.
        notifyPropertyChanged(341);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one LiveData slot registered in executeBindings, and any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCountLiveData(androidx.lifecycle.MutableLiveData viewModelCountLiveData, int fieldId) {
        // Field id 0 means the LiveData value changed. Bit 0x1 makes the next pass re-read only
        // the count and the visibility derived from it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData viewModelTitleLiveData, int fieldId) {
        // Bit 0x2 makes the next pass re-read only the title for txtKeyInfo.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitleLiveData(androidx.lifecycle.MutableLiveData viewModelSubtitleLiveData, int fieldId) {
        // Bit 0x4 makes the next pass re-read only the subtitle for txtTempoInfo.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Dirty flag bits: 1/2/4 = live data, 8 = event listener, 16 = view model, 32 = full rebind
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Both inputs are read once here. A setter called during this pass sets new bits for a
        // later pass instead of altering this one.
        KaraokeRemoteControlFragment.RemoteControlListener localRemoteControlFragment = this.mFragmentListener;
        RemoteControlViewModel localRemoteControlViewModel = this.mKeyTempoState;
        ShareClickListener listener2 = null;
        ReplayClickListener listener1 = null;
        VolumeDownClickListener listener9 = null;
        BackClickListener listener10 = null;
        SettingsClickListener listener4 = null;
        RepeatClickListener listener3 = null;
        PrevClickListener listener6 = null;
        NextClickListener listener8 = null;
        SkipClickListener listener5 = null;
        ScoreClickListener listener11 = null;
        MicClickListener listener7 = null;

        // 0x28 covers a listener change or a full rebind. With a null listener every local stays
        // null, and the eleven views get null click listeners below.
        if (((0x28 & dirtyFlags) != 0) &&
                (localRemoteControlFragment != null)) {
            // Each wrapper is taken from its field, created once if the field is empty, then
            // pointed at the current listener.
            listener2 = shareListener;
            if (listener2 == null) {
                listener2 = new ShareClickListener();
                shareListener = listener2;
            }
            listener2.listener = localRemoteControlFragment;
            listener1 = replayListener;
            if (listener1 == null) {
                listener1 = new ReplayClickListener();
                replayListener = listener1;
            }
            listener1.listener = localRemoteControlFragment;
            listener9 = volumeDownListener;
            if (listener9 == null) {
                listener9 = new VolumeDownClickListener();
                volumeDownListener = listener9;
            }
            listener9.listener = localRemoteControlFragment;
            listener10 = backListener;
            if (listener10 == null) {
                listener10 = new BackClickListener();
                backListener = listener10;
            }
            listener10.listener = localRemoteControlFragment;
            listener4 = settingsListener;
            if (listener4 == null) {
                listener4 = new SettingsClickListener();
                settingsListener = listener4;
            }
            listener4.listener = localRemoteControlFragment;
            listener3 = repeatListener;
            if (listener3 == null) {
                listener3 = new RepeatClickListener();
                repeatListener = listener3;
            }
            listener3.listener = localRemoteControlFragment;
            listener6 = prevListener;
            if (listener6 == null) {
                listener6 = new PrevClickListener();
                prevListener = listener6;
            }
            listener6.listener = localRemoteControlFragment;
            listener8 = nextListener;
            if (listener8 == null) {
                listener8 = new NextClickListener();
                nextListener = listener8;
            }
            listener8.listener = localRemoteControlFragment;
            listener5 = skipListener;
            if (listener5 == null) {
                listener5 = new SkipClickListener();
                skipListener = listener5;
            }
            listener5.listener = localRemoteControlFragment;
            listener11 = scoreListener;
            if (listener11 == null) {
                listener11 = new ScoreClickListener();
                scoreListener = listener11;
            }
            listener11.listener = localRemoteControlFragment;
            listener7 = micListener;
            if (listener7 == null) {
                listener7 = new MicClickListener();
                micListener = listener7;
            }
            listener7.listener = localRemoteControlFragment;
        }
        // i is the visibility for layoutHiddenGender: View.VISIBLE (0) shows it and View.GONE (8)
        // hides it.
        int i = 0;
        String title = null;
        String subtitle = null;
        LiveData liveData = null;
        // 0x37 covers any LiveData bit, a view-model change or a full rebind. Each inner block
        // re-reads only its own LiveData.
        if ((0x37 & dirtyFlags) != 0L) {
            // A null view model registers null in slot 0, and the count is then treated as 0.
            if ((0x31 & dirtyFlags) != 0L) {
                if (localRemoteControlViewModel != null) {
                    liveData = localRemoteControlViewModel.countLiveData;
                } else {
                    liveData = null;
                }
                // Registering in slot 0 makes onFieldChange receive local id 0 when this LiveData
                // changes.
                updateLiveDataRegistration(0, liveData);

                int m = 0;
                // safeUnbox turns a null value into 0. For example, a count of 0 or null keeps i
                // at 0 and shows layoutHiddenGender, while a count of 3 sets i to 8 and hides it.
                if (ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null) == 0) {
                    m = 1;
                }
                if ((0x31 & dirtyFlags) != 0L) {
                    if (m != 0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if (m == 0) {
                    i = 8;
                }
            }
            // The title and subtitle stay null when the view model or its LiveData is null, and
            // that null is passed to the text setters below.
            if ((0x32 & dirtyFlags) != 0L) {
                if (localRemoteControlViewModel != null) {
                    liveData = localRemoteControlViewModel.titleLiveData;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    title = (String) liveData.getValue();
                }
            }
            if ((0x34 & dirtyFlags) != 0L) {
                if (localRemoteControlViewModel != null) {
                    liveData = localRemoteControlViewModel.subtitleLiveData;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    subtitle = (String) liveData.getValue();
                }
            }
        }
        // The click wiring is: btnIfmeOff calls onIfmeOffClicked, btnIfmeOn onIfmeOnClicked,
        // btnKeyMan onGenderManClicked, btnKeyWoman onGenderWomanClicked, btnLessKey
        // onKeyDownClicked, btnLessTemp onTempoDownClicked, btnMoreKey onKeyUpClicked, btnMoreTemp
        // onTempoUpClicked, btnSettingClose onBackClicked, layoutHiddenGender
        // onHiddenLayoutGenderClicked and songJump onJumpClicked.
        if ((0x28 & dirtyFlags) != 0L) {
            this.btnIfmeOff.setOnClickListener(listener3);
            this.btnIfmeOn.setOnClickListener(listener5);
            this.btnKeyMan.setOnClickListener(listener2);
            this.btnKeyWoman.setOnClickListener(listener1);
            this.btnLessKey.setOnClickListener(listener6);
            this.btnLessTemp.setOnClickListener(listener7);
            this.btnMoreKey.setOnClickListener(listener9);
            this.btnMoreTemp.setOnClickListener(listener4);
            this.btnSettingClose.setOnClickListener(listener10);
            this.layoutHiddenGender.setOnClickListener(listener8);
            this.songJump.setOnClickListener(listener11);
        }
        // This uses the same count, view-model and full-rebind mask (0x31) that computed i.
        if ((dirtyFlags & 0x31L) != 0L) {
            this.layoutHiddenGender.setVisibility(i);
        }
        // Padding and width depend on no input, so they are set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            ViewBindingUtils.setRightPadding(this.llSettingTitle, 0.0F);
            ViewBindingUtils.setWidthWithInset(this.rootLayout, this.rootLayout.getResources().getDimension(2131165305));
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextBindingAdapter.setText(this.txtKeyInfo, title);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            TextBindingAdapter.setText(this.txtTempoInfo, subtitle);
        }
    }

    @Override
    public void setKeyTempoState(RemoteControlViewModel viewModel) {
        // Bit 0x10 falls in all three LiveData masks, so the next pass re-registers every slot
        // against the new view model.
        this.mKeyTempoState = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(650);
        requestRebind();
    }



    /**
     * Forwards a click to onBackClicked. The listener field must be set before any click, because
     * onClick does not check it for null.
     */
    public static class BackClickListener
            implements View.OnClickListener
    {
        public KaraokeRemoteControlFragment.RemoteControlListener listener;

        public void onClick(View paramView)
        {
            this.listener.onBackClicked(paramView);
        }
    }

    /**
     * Forwards a click to onTempoDownClicked.
     */
    public static class MicClickListener
            implements View.OnClickListener
    {
        public KaraokeRemoteControlFragment.RemoteControlListener listener;

        public void onClick(View paramView)
        {
            this.listener.onTempoDownClicked(paramView);
        }
    }

    /**
     * Forwards a click to onHiddenLayoutGenderClicked.
     */
    public static class NextClickListener
            implements View.OnClickListener
    {
        public KaraokeRemoteControlFragment.RemoteControlListener listener;

        public void onClick(View paramView)
        {
            this.listener.onHiddenLayoutGenderClicked(paramView);
        }
    }

    /**
     * Forwards a click to onKeyDownClicked.
     */
    public static class PrevClickListener
            implements View.OnClickListener
    {
        public KaraokeRemoteControlFragment.RemoteControlListener listener;

        public void onClick(View paramView)
        {
            this.listener.onKeyDownClicked(paramView);
        }
    }

    /**
     * Forwards a click to onIfmeOffClicked.
     */
    public static class RepeatClickListener
            implements View.OnClickListener
    {
        public KaraokeRemoteControlFragment.RemoteControlListener listener;

        public void onClick(View paramView)
        {
            this.listener.onIfmeOffClicked(paramView);
        }
    }

    /**
     * Forwards a click to onGenderWomanClicked.
     */
    public static class ReplayClickListener
            implements View.OnClickListener
    {
        public KaraokeRemoteControlFragment.RemoteControlListener listener;

        public void onClick(View paramView)
        {
            this.listener.onGenderWomanClicked(paramView);
        }
    }

    /**
     * Forwards a click to onJumpClicked.
     */
    public static class ScoreClickListener
            implements View.OnClickListener
    {
        public KaraokeRemoteControlFragment.RemoteControlListener listener;

        public void onClick(View paramView)
        {
            this.listener.onJumpClicked(paramView);
        }
    }

    /**
     * Forwards a click to onTempoUpClicked.
     */
    public static class SettingsClickListener
            implements View.OnClickListener
    {
        public KaraokeRemoteControlFragment.RemoteControlListener listener;

        public void onClick(View paramView)
        {
            this.listener.onTempoUpClicked(paramView);
        }
    }

    /**
     * Forwards a click to onGenderManClicked.
     */
    public static class ShareClickListener
            implements View.OnClickListener
    {
        public KaraokeRemoteControlFragment.RemoteControlListener listener;

        public void onClick(View paramView)
        {
            this.listener.onGenderManClicked(paramView);
        }
    }

    /**
     * Forwards a click to onIfmeOnClicked.
     */
    public static class SkipClickListener
            implements View.OnClickListener
    {
        public KaraokeRemoteControlFragment.RemoteControlListener listener;

        public void onClick(View paramView)
        {
            this.listener.onIfmeOnClicked(paramView);
        }
    }

    /**
     * Forwards a click to onKeyUpClicked.
     */
    public static class VolumeDownClickListener
            implements View.OnClickListener
    {
        public KaraokeRemoteControlFragment.RemoteControlListener listener;

        public void onClick(View paramView)
        {
            this.listener.onKeyUpClicked(paramView);
        }
    }
}
