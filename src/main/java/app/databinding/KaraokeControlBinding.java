/*
 * Binds a karaoke control overlay to a settings view model, a karaoke view model, a room user, a
 * click handler and several boolean and int values. Each setter except setPrivateMode stores its
 * value, sets a bit in mDirtyFlags and requests a rebind, and LiveData changes set the same kind
 * of bits through onFieldChange. executeBindings takes and clears those bits under the object
 * lock, adds derived bits from the values it reads, and writes only the views whose inputs
 * changed. Sixteen small listener classes pass view clicks to the one shared handler.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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

import com.skt.jumpvr.fragment.karaoke.KaraokeModeFragment;
import com.skt.jumpvr.model.unity.MeetupRoomUser;
import com.skt.jumpvr.util.ViewBindingUtils;

import resources.ContextDrawables;

import viewmodel.KaraokeViewModel;
import viewmodel.SettingViewModel;

@SuppressWarnings("unchecked")
public class KaraokeControlBinding extends KaraokeFragmentBinding {
    /**
     * Maps layout view ids to slots 22 to 32 of the array that mapBindings fills; the constructor
     * casts those slots to views for the parent class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 0x1 to 0x40 follow LiveData slots 0 to 6, 0x80 is songInfo, 0x100 listener, 0x200
     * micEnabled, 0x400 recording, 0x1000 callState, 0x2000 roomUser, 0x4000 volume, 0x8000
     * songItem and 0x10000 a full rebind; higher bits exist only in executeBindings' local copy.
     * The starting value -1 is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Relay objects are created on the first bind that has a non-null handler and then kept, so
     * later binds only repoint their handler field.
     */
    public MicClickListener micClickListener;
    public SettingClickListener settingClickListener;
    public SoundEffectClickListener soundEffectClickListener;
    public FullModeClickListener fullModeClickListener;
    public MicOffedTooltipClickListener micOffedTooltipClickListener;
    public PrivateModeTooltipClickListener privateModeTooltipClickListener;
    public ReserveSongClickListener reserveSongClickListener;
    public VisualEffectClickListener visualEffectClickListener;
    public StopSongClickListener stopSongClickListener;
    public PlayClickListener playClickListener;
    public ChatClickListener chatClickListener;
    public PrivateModeClickListener privateModeClickListener;
    public DonationButtonClickListener donationButtonClickListener;
    public RemoteControlClickListener remoteControlClickListener;
    public RecordLayoutClickListener recordLayoutClickListener;
    public ExitMenuClickListener exitMenuClickListener;
    /**
     * The parent constructor does not take these three views; they come from slots 1, 15 and 21.
     */
    public final LinearLayout containerLayout;
    public final TextView leftLabel;
    public final TextView rightLabel;

    static {
        // Slots 0 to 21, which the constructor also reads, have no entry here; mapBindings finds
        // those views by their layout tags, and the constructor then clears the tags.
        sViewsWithIds.put(2131364335, 22);
        sViewsWithIds.put(2131362941, 23);
        sViewsWithIds.put(2131365247, 24);
        sViewsWithIds.put(R.id.not_record_group, 25);
        sViewsWithIds.put(R.id.record_group, 26);
        sViewsWithIds.put(R.id.btn_mic_frame, 27);
        sViewsWithIds.put(2131364594, 28);
        sViewsWithIds.put(R.id.middle_menu, 29);
        sViewsWithIds.put(2131364593, 30);
        sViewsWithIds.put(2131364106, 31);
        sViewsWithIds.put(2131363425, 32);
    }

    /**
     * Walks the inflated root once to collect all 33 views into an array, then hands the array to
     * the private constructor.
     */
    public KaraokeControlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private KaraokeControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the parent is the number of observed slots, matching the LiveData
        // registrations 0 to 6 in executeBindings.
        super(bindingComponent, root, 7, (ImageView) bindings[3], (TextView) bindings[5], (ImageView) bindings[13], (ImageView) bindings[12], (ImageView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[18], (ImageView) bindings[10], (ImageView) bindings[11], (FrameLayout) bindings[27], (ImageView) bindings[19], (ImageView) bindings[9], (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[23], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[20], (FrameLayout) bindings[32], (RelativeLayout) bindings[29], (ImageView) bindings[2], (RelativeLayout) bindings[25], (FrameLayout) bindings[26], (FrameLayout) bindings[31], (RelativeLayout) bindings[22], (ImageView) bindings[30], (ImageView) bindings[28], (TextView) bindings[24]);
        // Clearing each tag removes the marker that mapBindings used to find the view, so the tag
        // is free again.
        this.btnChat.setTag(null);
        this.btnDonate.setTag(null);
        this.btnExit.setTag(null);
        this.btnExpandClose.setTag(null);
        this.btnMainKaraokeSelect.setTag(null);
        this.btnMainPlay.setTag(null);
        this.btnMainStop.setTag(null);
        this.btnMic.setTag(null);
        this.btnMicAnim.setTag(null);
        this.btnPrivateMode.setTag(null);
        this.btnRecord.setTag(null);
        this.btnRemoteControl.setTag(null);
        this.btnSetting.setTag(null);
        this.btnSoundEffect.setTag(null);
        this.btnVisualEffect.setTag(null);
        this.layoutMicTooltip.setTag(null);
        this.layoutPrivateModeTooltip.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.leftLabel = (TextView) bindings[15];
        this.leftLabel.setTag(null);
        this.rightLabel = (TextView) bindings[21];
        this.rightLabel.setTag(null);
        this.modeKaraoke.setTag(null);
        // Storing the binding on the root under the dataBinding key lets it be looked up again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // Leaves only the full-rebind bit set, so the first executeBindings computes and writes
        // every view.
        invalidateAll();
    }

    /**
     * Sets bit 0x200; in executeBindings this value gates mRecording for the private-mode tooltip.
     */
    @Override
    public void setMicEnabled(boolean amIHost) {
        // The field is written outside the lock; the lock guards only mDirtyFlags.
        this.mMicEnabled = amIHost;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        // Announces the change under this binding's numeric property id, then schedules
        // executeBindings.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Sets bit 0x1000; during a call the mic icon is forced to the off drawable, otherwise the
     * room user's mic state decides it.
     */
    @Override
    public void setCallState(boolean calling) {
        this.mCallState = calling;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Sets bit 0x400; the value counts only when micEnabled is also true.
     */
    @Override
    public void setRecording(boolean isIfHome) {
        this.mRecording = isIfHome;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        this.notifyPropertyChanged(232);
        super.requestRebind();
    }

    /**
     * Sets bit 0x100, which re-attaches every click relay; with a null handler, the next bind
     * removes the click listeners from the views.
     */
    @Override
    public void setListener(KaraokeModeFragment.ClickListener layoutEventListener) {
        this.mListener = layoutEventListener;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        this.notifyPropertyChanged(341);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2000; getMicState of this user drives the mic icon and the mic animation.
     */
    @Override
    public void setRoomUser(MeetupRoomUser meetupRoomUser) {
        this.mRoomUser = meetupRoomUser;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        this.notifyPropertyChanged(367);
        super.requestRebind();
    }

    /**
     * Sets bit 0x8000; this view model supplies five LiveData values, in slots 0 and 2 to 5.
     */
    @Override
    public void setSongItem(KaraokeViewModel viewModel) {
        this.mSongItem = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        this.notifyPropertyChanged(650);
        super.requestRebind();
    }

    /**
     * Sets bit 0x80; this view model supplies the privateMode LiveData (slot 6) and the
     * soundEffectEnabled LiveData (slot 1).
     */
    @Override
    public void setSongInfo(SettingViewModel viewModelSetting) {
        this.mSongInfo = viewModelSetting;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        this.notifyPropertyChanged(651);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4000; the stored number is compared with 4 to decide the private-mode tooltip.
     */
    @Override
    public void setVolume(int visitCnt) {
        this.mVolume = visitCnt;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        this.notifyPropertyChanged(654);
        super.requestRebind();
    }

    /**
     * Only stored: the private-mode icon follows the settings view model (songInfo), and nothing
     * calls this setter yet.
     */
    @Override
    public void setPrivateMode(boolean privateMode) {
        this.mPrivateMode = privateMode;
    }

    /**
     * Works in three phases: it takes the dirty bits, computes each view value only when a mask
     * covering that value's inputs is set, and then writes the values under the same masks. Bits
     * OR-ed into the local dirtyFlags carry read results forward. For example, visibleTop true
     * adds 0x10000000, which later causes the room user's mic state to be read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Because the bits are taken and zeroed together under the lock, any bit set during this
        // pass waits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Each field is read once into a local, so every step of this pass sees the same values
        // even if a setter runs meanwhile.
        SettingViewModel viewModelSetting = this.mSongInfo;
        KaraokeModeFragment.ClickListener layoutEventListener = this.mListener;
        boolean amIHost = this.mMicEnabled;
        boolean isIfHome = this.mRecording;
        boolean calling = this.mCallState;
        MeetupRoomUser meetupRoomUser = this.mRoomUser;
        int visitCnt = this.mVolume;
        KaraokeViewModel viewModel = this.mSongItem;

        // Private mode icon, driven by the settings view model
        long privateModeFlags = 0x100c0L & dirtyFlags;
        Drawable privateModeDrawable;
        // Mask 0x100c0 covers a full rebind, a new songInfo, or a change in its privateMode
        // LiveData.
        if (privateModeFlags != 0L) {
            LiveData<Boolean> privateModeLive;
            if (viewModelSetting != null) {
                privateModeLive = viewModelSetting.privateMode;
            } else {
                privateModeLive = null;
            }

            // Registering slot 6 observes the current LiveData, so a later change calls
            // onFieldChange(6, ...) and sets bit 0x40; with a null songInfo, null is registered in
            // the slot.
            updateLiveDataRegistration(6, privateModeLive);
            // safeUnbox turns a null LiveData or a null value into false, so a missing view model
            // shows the unselected icon.
            boolean privateModeOn = ViewDataBinding.safeUnbox(privateModeLive != null ? privateModeLive.getValue() : null);
            if (privateModeFlags != 0L) {
                dirtyFlags |= privateModeOn ? 4294967296L : 2147483648L;
            }

            Context context;
            int drawableId;
            if (privateModeOn) {
                context = this.btnPrivateMode.getContext();
                drawableId = R.drawable.btn_ic_land_karaoke_privercy_sel;
            } else {
                context = this.btnPrivateMode.getContext();
                drawableId = R.drawable.btn_ic_land_karaoke_privercy;
            }

            privateModeDrawable = ContextDrawables.getDrawable(context, drawableId);
        } else {
            privateModeDrawable = null;
        }

        SettingClickListener settingClickListener;
        FullModeClickListener fullModeClickListener;
        MicOffedTooltipClickListener micOffedTooltipClickListener;
        PrivateModeTooltipClickListener privateModeTooltipClickListener;
        ChatClickListener chatClickListener;
        PrivateModeClickListener privateModeClickListener;
        RemoteControlClickListener remoteControlClickListener;
        ExitMenuClickListener exitMenuClickListener;
        MicClickListener micClickListener;
        SoundEffectClickListener soundEffectClickListener;
        DonationButtonClickListener donationButtonClickListener;
        PlayClickListener playClickListener;
        RecordLayoutClickListener recordLayoutClickListener;
        StopSongClickListener stopSongClickListener;
        VisualEffectClickListener visualEffectClickListener;
        ReserveSongClickListener reserveSongClickListener;
        // Mask 0x10100 is a full rebind or setListener. With a null handler every local stays
        // null, and the write step then sets null click listeners; the cached objects keep their
        // earlier handler.
        if ((dirtyFlags & 0x10100L) != 0L && layoutEventListener != null) {
            // The first pass with a handler builds each relay, and later passes only swap its
            // handler, so each view keeps the same listener object.
            soundEffectClickListener = this.soundEffectClickListener;
            if (soundEffectClickListener == null) {
                soundEffectClickListener = new SoundEffectClickListener();
                this.soundEffectClickListener = soundEffectClickListener;
            }

            soundEffectClickListener.handler = layoutEventListener;
            fullModeClickListener = this.fullModeClickListener;
            if (fullModeClickListener == null) {
                fullModeClickListener = new FullModeClickListener();
                this.fullModeClickListener = fullModeClickListener;
            }

            fullModeClickListener.handler = layoutEventListener;
            micOffedTooltipClickListener = this.micOffedTooltipClickListener;
            if (micOffedTooltipClickListener == null) {
                micOffedTooltipClickListener = new MicOffedTooltipClickListener();
                this.micOffedTooltipClickListener = micOffedTooltipClickListener;
            }

            micOffedTooltipClickListener.handler = layoutEventListener;
            privateModeTooltipClickListener = this.privateModeTooltipClickListener;
            if (privateModeTooltipClickListener == null) {
                privateModeTooltipClickListener = new PrivateModeTooltipClickListener();
                this.privateModeTooltipClickListener = privateModeTooltipClickListener;
            }

            privateModeTooltipClickListener.handler = layoutEventListener;
            reserveSongClickListener = this.reserveSongClickListener;
            if (reserveSongClickListener == null) {
                reserveSongClickListener = new ReserveSongClickListener();
                this.reserveSongClickListener = reserveSongClickListener;
            }

            reserveSongClickListener.handler = layoutEventListener;
            visualEffectClickListener = this.visualEffectClickListener;
            if (visualEffectClickListener == null) {
                visualEffectClickListener = new VisualEffectClickListener();
                this.visualEffectClickListener = visualEffectClickListener;
            }

            visualEffectClickListener.handler = layoutEventListener;
            stopSongClickListener = this.stopSongClickListener;
            if (stopSongClickListener == null) {
                stopSongClickListener = new StopSongClickListener();
                this.stopSongClickListener = stopSongClickListener;
            }

            stopSongClickListener.handler = layoutEventListener;
            playClickListener = this.playClickListener;
            if (playClickListener == null) {
                playClickListener = new PlayClickListener();
                this.playClickListener = playClickListener;
            }

            playClickListener.handler = layoutEventListener;
            chatClickListener = this.chatClickListener;
            if (chatClickListener == null) {
                chatClickListener = new ChatClickListener();
                this.chatClickListener = chatClickListener;
            }

            chatClickListener.handler = layoutEventListener;
            privateModeClickListener = this.privateModeClickListener;
            if (privateModeClickListener == null) {
                privateModeClickListener = new PrivateModeClickListener();
                this.privateModeClickListener = privateModeClickListener;
            }

            privateModeClickListener.handler = layoutEventListener;
            donationButtonClickListener = this.donationButtonClickListener;
            if (donationButtonClickListener == null) {
                donationButtonClickListener = new DonationButtonClickListener();
                this.donationButtonClickListener = donationButtonClickListener;
            }

            donationButtonClickListener.handler = layoutEventListener;
            remoteControlClickListener = this.remoteControlClickListener;
            if (remoteControlClickListener == null) {
                remoteControlClickListener = new RemoteControlClickListener();
                this.remoteControlClickListener = remoteControlClickListener;
            }

            remoteControlClickListener.handler = layoutEventListener;
            recordLayoutClickListener = this.recordLayoutClickListener;
            if (recordLayoutClickListener == null) {
                recordLayoutClickListener = new RecordLayoutClickListener();
                this.recordLayoutClickListener = recordLayoutClickListener;
            }

            recordLayoutClickListener.handler = layoutEventListener;
            exitMenuClickListener = this.exitMenuClickListener;
            if (exitMenuClickListener == null) {
                exitMenuClickListener = new ExitMenuClickListener();
                this.exitMenuClickListener = exitMenuClickListener;
            }

            exitMenuClickListener.handler = layoutEventListener;
            micClickListener = this.micClickListener;
            if (micClickListener == null) {
                micClickListener = new MicClickListener();
                this.micClickListener = micClickListener;
            }

            micClickListener.handler = layoutEventListener;
            settingClickListener = this.settingClickListener;
            if (settingClickListener == null) {
                settingClickListener = new SettingClickListener();
                this.settingClickListener = settingClickListener;
            }

            settingClickListener.handler = layoutEventListener;
        } else {
            visualEffectClickListener = null;
            stopSongClickListener = null;
            exitMenuClickListener = null;
            playClickListener = null;
            donationButtonClickListener = null;
            privateModeTooltipClickListener = null;
            reserveSongClickListener = null;
            soundEffectClickListener = null;
            remoteControlClickListener = null;
            recordLayoutClickListener = null;
            privateModeClickListener = null;
            micClickListener = null;
            chatClickListener = null;
            settingClickListener = null;
            fullModeClickListener = null;
            micOffedTooltipClickListener = null;
        }

        // Mask 0x14600 covers a full rebind, micEnabled, recording and volume, which are the
        // inputs of the private-mode tooltip.
        long hostFlags = dirtyFlags & 0x14600L;
        if (hostFlags != 0L && hostFlags != 0L) {
            dirtyFlags |= amIHost ? 274877906944L : 137438953472L;
        }

        // Mask 0x13000 is a full rebind, roomUser or callState. When not calling, bit 0x20000 is
        // added, and that bit makes the room user's mic state be read below; when calling, 0x40000
        // is added instead.
        if ((dirtyFlags & 0x13000L) != 0L && (dirtyFlags & 0x10013000L) != 0L) {
            if (calling) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
        }

        int micAnimVisibility = 8;
        boolean topHidden;
        int topVisibility;
        boolean visibleTop;
        Drawable expandDrawable;
        Drawable karaokeModeDrawable;
        boolean roomPrivate;
        int micTooltipVisibility;
        // Values read from the karaoke view model
        if ((dirtyFlags & 0x1b0bfL) != 0L) {
            // Mask 0x18001 is a full rebind, songItem or slot 0. The result only sets the donate
            // button's selected state.
            if ((dirtyFlags & 0x18001L) != 0L) {
                LiveData<Boolean> roomPrivateLive;
                if (viewModel != null) {
                    roomPrivateLive = viewModel.roomPrivate;
                } else {
                    roomPrivateLive = null;
                }

                updateLiveDataRegistration(0, roomPrivateLive);
                roomPrivate = ViewDataBinding.safeUnbox(roomPrivateLive != null ? roomPrivateLive.getValue() : null);
            } else {
                roomPrivate = false;
            }

            // Mask 0x18004 is a full rebind, songItem or slot 2. false gives 8 (View.GONE) and
            // true gives 0 (View.VISIBLE).
            long micTooltipFlags = dirtyFlags & 0x18004L;
            if (micTooltipFlags != 0L) {
                LiveData<Boolean> micTooltipLive;
                if (viewModel != null) {
                    micTooltipLive = viewModel.micTooltipVisible;
                } else {
                    micTooltipLive = null;
                }

                updateLiveDataRegistration(2, micTooltipLive);
                boolean micTooltipShown = ViewDataBinding.safeUnbox(micTooltipLive != null ? micTooltipLive.getValue() : null);
                if (micTooltipFlags != 0L) {
                    dirtyFlags |= micTooltipShown ? 67108864L : 33554432L;
                }

                if (!micTooltipShown) {
                    micTooltipVisibility = 8;
                } else {
                    micTooltipVisibility = 0;
                }
            } else {
                // This default is never written to a view, because the write step uses the same
                // 0x18004 mask as the computation.
                micTooltipVisibility = 0;
            }

            // visibleTop is read again when roomUser, callState, songInfo or slot 1 change,
            // because the mic animation and the sound-effect button depend on it as well.
            if ((dirtyFlags & 0x1b08aL) != 0L) {
                LiveData<Boolean> visibleTopLive;
                if (viewModel != null) {
                    visibleTopLive = viewModel.visibleTop;
                } else {
                    visibleTopLive = null;
                }

                updateLiveDataRegistration(3, visibleTopLive);
                visibleTop = ViewDataBinding.safeUnbox(visibleTopLive != null ? visibleTopLive.getValue() : null);
                // Bit 0x10000000 records visibleTop true; further down it runs the call-state
                // split again, so the mic state is read even when only visibleTop changed.
                if ((dirtyFlags & 0x1b008L) != 0L) {
                    if (visibleTop) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }

                if ((dirtyFlags & 0x18008L) != 0L) {
                    dirtyFlags |= visibleTop ? 1073741824L : 536870912L;
                }

                // topHidden is the negation of visibleTop. When it is true, bit 0x100000000000 is
                // added, and that bit is what makes the settings' soundEffectEnabled LiveData be
                // read below.
                long topHiddenFlags = dirtyFlags & 0x1808aL;
                if (topHiddenFlags != 0L) {
                    topHidden = !visibleTop;
                    if (topHiddenFlags != 0L) {
                        if (topHidden) {
                            dirtyFlags |= 0x100000000000L;
                        } else {
                            dirtyFlags |= 0x80000000000L;
                        }
                    }
                } else {
                    topHidden = false;
                }

                // The remote-control and visual-effect buttons share this value: 8 when visibleTop
                // is false, 0 when it is true.
                if ((dirtyFlags & 0x18008L) != 0L && !visibleTop) {
                    topVisibility = 8;
                } else {
                    topVisibility = 0;
                }
            } else {
                visibleTop = false;
                topVisibility = 0;
                topHidden = false;
            }

            // Mask 0x18010 covers slot 4: an expanded menu gives btnExpandClose the zoom_in
            // drawable, a collapsed one the zoom_out drawable.
            long expandFlags = dirtyFlags & 0x18010L;
            if (expandFlags != 0L) {
                LiveData<Boolean> menuExpandedLive;
                if (viewModel != null) {
                    menuExpandedLive = viewModel.menuExpanded;
                } else {
                    menuExpandedLive = null;
                }

                updateLiveDataRegistration(4, menuExpandedLive);
                boolean menuExpanded = ViewDataBinding.safeUnbox(menuExpandedLive != null ? menuExpandedLive.getValue() : null);
                if (expandFlags != 0L) {
                    dirtyFlags |= menuExpanded ? 4194304L : 2097152L;
                }

                Context context;
                int drawableId;
                if (menuExpanded) {
                    context = this.btnExpandClose.getContext();
                    drawableId = R.drawable.btn_icon_top_ic_karaoke_zoom_in;
                } else {
                    context = this.btnExpandClose.getContext();
                    drawableId = R.drawable.btn_icon_top_ic_karaoke_zoom_out;
                }

                expandDrawable = ContextDrawables.getDrawable(context, drawableId);
            } else {
                expandDrawable = null;
            }

            // Mask 0x18020 covers slot 5: true gives modeKaraoke the recording image, false the
            // normal image.
            long karaokeModeFlags = dirtyFlags & 0x18020L;
            if (karaokeModeFlags != 0L) {
                LiveData<Boolean> karaokeModeLive;
                if (viewModel != null) {
                    karaokeModeLive = viewModel.karaokeMode;
                } else {
                    karaokeModeLive = null;
                }

                updateLiveDataRegistration(5, karaokeModeLive);
                boolean karaokeModeOn = ViewDataBinding.safeUnbox(karaokeModeLive != null ? karaokeModeLive.getValue() : null);
                if (karaokeModeFlags != 0L) {
                    dirtyFlags |= karaokeModeOn ? 1099511627776L : 549755813888L;
                }

                Context context;
                int drawableId;
                if (karaokeModeOn) {
                    context = this.modeKaraoke.getContext();
                    drawableId = R.drawable.img_karaoke_mode_recording;
                } else {
                    context = this.modeKaraoke.getContext();
                    drawableId = R.drawable.img_karaoke_mode_normal;
                }

                karaokeModeDrawable = ContextDrawables.getDrawable(context, drawableId);
            } else {
                karaokeModeDrawable = null;
            }
        } else {
            // These defaults are never written, because every write mask that uses them is a
            // subset of 0x1b0bf.
            roomPrivate = false;
            topVisibility = 0;
            topHidden = false;
            visibleTop = false;
            karaokeModeDrawable = null;
            micTooltipVisibility = 0;
            expandDrawable = null;
        }

        // Starts at 1 and is cleared below when a mic state has been read and is not 0; a final
        // value of 1 selects the mic_off drawable.
        int micInactive = 1;
        boolean soundEffectEnabled;
        // Read only when topHidden set its bit, so slot 1 is registered only after the top has
        // been hidden at least once.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            LiveData<Boolean> soundEffectLive;
            if (viewModelSetting != null) {
                soundEffectLive = viewModelSetting.soundEffectEnabled;
            } else {
                soundEffectLive = null;
            }

            updateLiveDataRegistration(1, soundEffectLive);
            soundEffectEnabled = ViewDataBinding.safeUnbox(soundEffectLive != null ? soundEffectLive.getValue() : null);
        } else {
            soundEffectEnabled = false;
        }

        // Repeats the call-state split for the case where the visibleTop-true bit was set only
        // above, after the first split ran.
        if ((dirtyFlags & 0x10000000L) != 0L && (dirtyFlags & 0x10013000L) != 0L) {
            if (calling) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
        }

        // After this step isIfHome is true only when both micEnabled and recording are true. For
        // example, micEnabled true with recording false gives false and adds 0x200000000, while
        // both true add 0x400000000.
        long hostAtHomeFlags = dirtyFlags & 0x14600L;
        if (hostAtHomeFlags != 0L) {
            if (!amIHost) {
                isIfHome = false;
            }

            if (hostAtHomeFlags != 0L) {
                dirtyFlags |= isIfHome ? 17179869184L : 8589934592L;
            }
        } else {
            isIfHome = false;
        }

        // The sound-effect button is visible (0) only when topHidden is true and the settings
        // enable sound effects; any other combination gives 8.
        long soundEffectFlags = dirtyFlags & 0x1808aL;
        int soundEffectVisibility;
        if (soundEffectFlags != 0L) {
            if (!topHidden) {
                soundEffectEnabled = false;
            }

            if (soundEffectFlags != 0L) {
                dirtyFlags |= soundEffectEnabled ? 68719476736L : 34359738368L;
            }

            if (!soundEffectEnabled) {
                soundEffectVisibility = 8;
            } else {
                soundEffectVisibility = 0;
            }
        } else {
            soundEffectVisibility = 0;
        }

        int micState;
        // Reached only when not in a call. A null room user counts as mic state 0, and any
        // non-zero state clears micInactive, so state 0 keeps the mic-off choice.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (meetupRoomUser != null) {
                micState = meetupRoomUser.getMicState();
            } else {
                micState = 0;
            }

            if (micState != 0) {
                micInactive = 0;
            }
        } else {
            micState = 0;
            micInactive = 0;
        }

        // The private mode tooltip is shown only for the first few visits
        int showPrivateTooltip;
        // 0x400000000 is the bit set when both micEnabled and recording are true. With that bit
        // set, a visitCnt of 3 gives 1 and a visitCnt of 4 or more gives 0.
        if ((dirtyFlags & 0x400000000L) != 0L && visitCnt < 4) {
            showPrivateTooltip = 1;
        } else {
            showPrivateTooltip = 0;
        }

        // A call forces micInactive to 1 whatever the mic state. The bit 0x200000000000, added
        // when micInactive is 0, lets the next block check for mic state 1.
        long callingFlags = dirtyFlags & 0x10013000L;
        if (callingFlags != 0L) {
            if (calling) {
                micInactive = 1;
            }

            if (callingFlags != 0L) {
                dirtyFlags |= micInactive != 0 ? 70368744177664L : 35184372088832L;
            }
        } else {
            micInactive = 0;
        }

        // Worked case: micEnabled true, recording true and volume 2 give visibility 0; making any
        // of these fail gives 8.
        long privateTooltipFlags = dirtyFlags & 0x14600L;
        int privateTooltipVisibility;
        if (privateTooltipFlags != 0L) {
            if (!isIfHome) {
                showPrivateTooltip = 0;
            }

            if (privateTooltipFlags != 0L) {
                dirtyFlags |= showPrivateTooltip != 0 ? 1048576L : 524288L;
            }

            if (showPrivateTooltip == 0) {
                privateTooltipVisibility = 8;
            } else {
                privateTooltipVisibility = 0;
            }
        } else {
            privateTooltipVisibility = 0;
        }

        int micIconOn;
        // The user's state is read again here; the fallback to the local micState applies only
        // when the room user is null.
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            int currentMicState = meetupRoomUser != null ? meetupRoomUser.getMicState() : micState;
            micIconOn = 1;
            if (currentMicState != 1) {
                micIconOn = 0;
            }
        } else {
            micIconOn = 0;
        }

        Drawable micDrawable;
        // micIconOn ends at 1 when micInactive is 1 or the mic state is 1, and 1 selects mic_off.
        // With no call, state 0 gives mic_off, state 1 gives mic_off and state 2 gives mic; during
        // a call every state gives mic_off.
        if ((dirtyFlags & 0x10013000L) != 0L) {
            if (micInactive != 0) {
                micIconOn = 1;
            }

            if ((dirtyFlags & 0x13000L) != 0L) {
                dirtyFlags |= micIconOn != 0 ? 16777216L : 8388608L;
            }

            // The drawable is built only under 0x13000, so a change to visibleTop alone updates
            // micIconOn for the animation without reloading the icon.
            micDrawable = (dirtyFlags & 0x13000L) != 0L ? ContextDrawables.getDrawable(this.btnMic.getContext(), micIconOn != 0 ? R.drawable.btn_ic_land_karaoke_mic_off : R.drawable.btn_ic_land_karaoke_mic) : null;
        } else {
            micIconOn = 0;
            micDrawable = null;
        }

        // The mic animation becomes visible (0) only when visibleTop is true and micIconOn is 1;
        // in every other case it keeps its starting value of 8.
        long micAnimFlags = dirtyFlags & 0x1b008L;
        if (micAnimFlags != 0L) {
            if (!visibleTop) {
                micIconOn = 0;
            }

            if (micAnimFlags != 0L) {
                dirtyFlags |= micIconOn != 0 ? 4398046511104L : 2199023255552L;
            }

            if (micIconOn != 0) {
                micAnimVisibility = 0;
            }
        } else {
            micAnimVisibility = 0;
        }

        // From here each view is written only under the mask used to compute its value, so views
        // whose inputs did not change are left alone.
        if ((dirtyFlags & 0x10100L) != 0L) {
            this.btnChat.setOnClickListener(chatClickListener);
            this.btnDonate.setOnClickListener(donationButtonClickListener);
            this.btnExit.setOnClickListener(exitMenuClickListener);
            this.btnExpandClose.setOnClickListener(privateModeTooltipClickListener);
            this.btnMainKaraokeSelect.setOnClickListener(reserveSongClickListener);
            this.btnMainPlay.setOnClickListener(playClickListener);
            this.btnMainStop.setOnClickListener(stopSongClickListener);
            this.btnMic.setOnClickListener(micClickListener);
            this.btnPrivateMode.setOnClickListener(privateModeClickListener);
            this.btnRecord.setOnClickListener(recordLayoutClickListener);
            this.btnRemoteControl.setOnClickListener(remoteControlClickListener);
            this.btnSetting.setOnClickListener(settingClickListener);
            this.btnSoundEffect.setOnClickListener(soundEffectClickListener);
            this.btnVisualEffect.setOnClickListener(visualEffectClickListener);
            this.leftLabel.setOnClickListener(fullModeClickListener);
            this.rightLabel.setOnClickListener(micOffedTooltipClickListener);
        }

        // false when songItem, its LiveData or its value is null.
        if ((dirtyFlags & 0x18001L) != 0L) {
            this.btnDonate.setSelected(roomPrivate);
        }

        // Static dimensions, applied only on a full invalidation
        if ((dirtyFlags & 0x10000L) != 0L) {
            // The resource ids resolve to dimensions from the views' own resources; the second
            // margin argument uses a different dimension from the other three.
            TextView view = this.btnDonate;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));
            LinearLayout containerLayout = this.containerLayout;
            ViewBindingUtils.setMarginsWithInsets(containerLayout, containerLayout.getResources().getDimension(2131165292),
                    this.containerLayout.getResources().getDimension(2131165306), this.containerLayout.getResources().getDimension(2131165292),
                    this.containerLayout.getResources().getDimension(2131165292));
        }

        if ((dirtyFlags & 0x18010L) != 0L) {
            this.btnExpandClose.setImageDrawable(expandDrawable);
        }

        if ((dirtyFlags & 0x13000L) != 0L) {
            this.btnMic.setImageDrawable(micDrawable);
        }

        if ((dirtyFlags & 0x1b008L) != 0L) {
            this.btnMicAnim.setVisibility(micAnimVisibility);
        }

        if ((dirtyFlags & 0x100c0L) != 0L) {
            this.btnPrivateMode.setImageDrawable(privateModeDrawable);
        }

        if ((dirtyFlags & 0x18008L) != 0L) {
            this.btnRemoteControl.setVisibility(topVisibility);
            this.btnVisualEffect.setVisibility(topVisibility);
        }

        if ((dirtyFlags & 0x1808aL) != 0L) {
            this.btnSoundEffect.setVisibility(soundEffectVisibility);
        }

        if ((dirtyFlags & 0x18004L) != 0L) {
            this.layoutMicTooltip.setVisibility(micTooltipVisibility);
        }

        if ((dirtyFlags & 0x14600L) != 0L) {
            this.layoutPrivateModeTooltip.setVisibility(privateTooltipVisibility);
        }

        if ((dirtyFlags & 0x18020L) != 0L) {
            this.modeKaraoke.setImageDrawable(karaokeModeDrawable);
        }
    }

    /**
     * Returns true while any dirty bit is waiting, including the full-rebind bit from
     * invalidateAll, until executeBindings takes the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // 0x10000 marks a full rebind
        synchronized (this) {
            // Assigning instead of OR-ing drops any waiting bits, and nothing is lost because
            // every computing mask in executeBindings contains 0x10000.
            this.mDirtyFlags = 65536L;
        }
        super.requestRebind();
    }

    /**
     * Slot n sets bit 1 << n (for example, slot 4 sets 0x10) and returns true when fieldId is 0;
     * any other fieldId or slot sets nothing and returns false. Only a true result makes the base
     * class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0:
                {
                    androidx.lifecycle.MutableLiveData changedLiveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    androidx.lifecycle.MutableLiveData changedLiveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 2L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    androidx.lifecycle.MutableLiveData changedLiveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    androidx.lifecycle.MutableLiveData changedLiveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    androidx.lifecycle.MutableLiveData changedLiveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x10L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    androidx.lifecycle.MutableLiveData changedLiveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x20L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    androidx.lifecycle.MutableLiveData changedLiveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x40L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                return false;
        }
    }

    /**
     * Passes a click on btnSetting to handler.onSettingClicked. executeBindings assigns handler
     * before this object is attached to any view.
     */
    public static class SettingClickListener implements View.OnClickListener {
        public KaraokeModeFragment.ClickListener handler;

        @Override
        public void onClick(View view) {
            this.handler.onSettingClicked(view);
        }
    }

    /**
     * Passes a click on btnMic to handler.onMicClicked.
     */
    public static class MicClickListener implements View.OnClickListener {
        public KaraokeModeFragment.ClickListener handler;

        @Override
        public void onClick(View view) {
            this.handler.onMicClicked(view);
        }
    }

    /**
     * Passes a click on btnSoundEffect to handler.onSoundEffectClicked.
     */
    public static class SoundEffectClickListener implements View.OnClickListener {
        public KaraokeModeFragment.ClickListener handler;

        @Override
        public void onClick(View view) {
            this.handler.onSoundEffectClicked(view);
        }
    }

    /**
     * Passes a click on btnExit to handler.onExitMenuClicked.
     */
    public static class ExitMenuClickListener implements View.OnClickListener {
        public KaraokeModeFragment.ClickListener handler;

        @Override
        public void onClick(View view) {
            this.handler.onExitMenuClicked(view);
        }
    }

    /**
     * Passes a click on btnRemoteControl to handler.onRemoteControlClicked.
     */
    public static class RemoteControlClickListener implements View.OnClickListener {
        public KaraokeModeFragment.ClickListener handler;

        @Override
        public void onClick(View view) {
            this.handler.onRemoteControlClicked(view);
        }
    }

    /**
     * Passes a click on btnDonate to handler.onDonationButtonClicked.
     */
    public static class DonationButtonClickListener implements View.OnClickListener {
        public KaraokeModeFragment.ClickListener handler;

        @Override
        public void onClick(View view) {
            this.handler.onDonationButtonClicked(view);
        }
    }

    /**
     * Passes a click on btnMainPlay to handler.onPlayClicked.
     */
    public static class PlayClickListener implements View.OnClickListener {
        public KaraokeModeFragment.ClickListener handler;

        @Override
        public void onClick(View view) {
            this.handler.onPlayClicked(view);
        }
    }

    /**
     * Passes a click on btnPrivateMode to handler.onPrivateModeClicked.
     */
    public static class PrivateModeClickListener implements View.OnClickListener {
        public KaraokeModeFragment.ClickListener handler;

        @Override
        public void onClick(View view) {
            this.handler.onPrivateModeClicked(view);
        }
    }

    /**
     * Passes a click on btnVisualEffect to handler.onVisualEffectClicked.
     */
    public static class VisualEffectClickListener implements View.OnClickListener {
        public KaraokeModeFragment.ClickListener handler;

        @Override
        public void onClick(View view) {
            this.handler.onVisualEffectClicked(view);
        }
    }

    /**
     * Passes a click on btnChat to handler.onChatClicked.
     */
    public static class ChatClickListener implements View.OnClickListener {
        public KaraokeModeFragment.ClickListener handler;

        @Override
        public void onClick(View view) {
            this.handler.onChatClicked(view);
        }
    }

    /**
     * Passes a click on btnRecord to handler.onRecordLayoutClicked.
     */
    public static class RecordLayoutClickListener implements View.OnClickListener {
        public KaraokeModeFragment.ClickListener handler;

        @Override
        public void onClick(View view) {
            this.handler.onRecordLayoutClicked(view);
        }
    }

    /**
     * Passes a click on btnMainKaraokeSelect to handler.onReserveSongClicked.
     */
    public static class ReserveSongClickListener implements View.OnClickListener {
        public KaraokeModeFragment.ClickListener handler;

        @Override
        public void onClick(View view) {
            this.handler.onReserveSongClicked(view);
        }
    }

    /**
     * Passes a click on btnMainStop to handler.onStopSongClicked.
     */
    public static class StopSongClickListener implements View.OnClickListener {
        public KaraokeModeFragment.ClickListener handler;

        @Override
        public void onClick(View view) {
            this.handler.onStopSongClicked(view);
        }
    }

    /**
     * Passes a click to handler.onFullModeClicked, using whichever handler the last bind with a
     * listener assigned.
     */
    public static class FullModeClickListener implements View.OnClickListener {
        public KaraokeModeFragment.ClickListener handler;

        @Override
        public void onClick(View view) {
            this.handler.onFullModeClicked(view);
        }
    }

    /**
     * Passes a click to handler.onPrivateModeTooltipClicked; like the other relays, it is reused
     * across binds.
     */
    public static class PrivateModeTooltipClickListener implements View.OnClickListener {
        public KaraokeModeFragment.ClickListener handler;

        @Override
        public void onClick(View view) {
            this.handler.onPrivateModeTooltipClicked(view);
        }
    }

    /**
     * Passes a click to handler.onMicOffedTooltipClicked, forwarding the clicked view unchanged.
     */
    public static class MicOffedTooltipClickListener implements View.OnClickListener {
        public KaraokeModeFragment.ClickListener handler;

        @Override
        public void onClick(View view) {
            this.handler.onMicOffedTooltipClicked(view);
        }
    }
}
