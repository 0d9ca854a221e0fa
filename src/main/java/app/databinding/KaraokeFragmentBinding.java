/*
 * Abstract binding for the karaoke room screen. It holds the control buttons, tooltips and song
 * info views passed in and looks up three more views by id in the constructor. It also stores the
 * screen's bound variables: listener, room user, mic, private mode, recording, volume and the two
 * view models. Subclasses implement the abstract setters, and the getters here return the fields
 * directly. The call state is the one variable with a concrete setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.karaoke.KaraokeModeFragment;
import com.skt.jumpvr.model.unity.MeetupRoomUser;

import viewmodel.KaraokeViewModel;
import viewmodel.SettingViewModel;

public abstract class KaraokeFragmentBinding extends ViewDataBinding {
  public final ImageView btnChat;

  public final TextView btnDonate;

  public final ImageView btnExit;

  public final ImageView btnExpandClose;

  public final ImageView btnMainKaraokeSelect;

  public final ImageView btnMainPlay;

  public final ImageView btnMainStop;

  public final ImageView btnMic;

  public final ImageView btnMicAnim;

  public final ImageView btnPrivateMode;

  public final ImageView btnRecord;

  public final ImageView btnRemoteControl;

  public final ImageView btnSetting;

  public final ImageView btnSoundEffect;

  public final ImageView btnVisualEffect;

  public final ConstraintLayout layoutMicTooltip;

  public final ConstraintLayout layoutPrivateModeTooltip;

  public final ImageView modeKaraoke;

  public final RelativeLayout songInfoGroup;

  public final TextView txtSongInfo;
  /** Shown to the singer and the master while a song is sung (KaraokeModeFragmentObserveData7). */
  public final android.view.View singingIndicator;
  /** The host's badges: host, and home when the room is the host's home (KaraokeModeFragmentSubscribeUI3). */
  public final android.view.View homeBadge;
  public final android.view.View hostBadge;
  /** Whether the phone is in a call (not idle); set by KaraokeModeFragmentSubscribeUI2, no view reads it yet. */
  public boolean mCallState;

  public KaraokeModeFragment.ClickListener mListener;

  /**
   * Neither this nor the private mode flag has a getter; both are read through the fields.
   */
  public MeetupRoomUser mRoomUser;

  /**
   * Like the other primitive variables here, it reads false (or 0 for mVolume) until its setter
   * assigns it; the object variables start as null.
   */
  public boolean mMicEnabled;

  public boolean mPrivateMode;

  public boolean mRecording;

  public int mVolume;

  public KaraokeViewModel mSongItem;

  public SettingViewModel mSongInfo;

  /**
   * Of the many views passed in, only those assigned below become fields; the rest stay reachable
   * only through the root view.
   */
  public KaraokeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnChat, TextView btnDonate, ImageView btnExit, ImageView btnExpandClose,
      ImageView btnMainKaraokeSelect, ImageView btnMainPlay, ImageView btnMainStop, ImageView btnMic,
      ImageView btnMicAnim, FrameLayout btnMicFrame, ImageView btnPrivateMode, ImageView btnRecord,
      ImageView btnRemoteControl, ImageView btnSetting, ImageView btnSoundEffect,
      ImageView btnVisualEffect, ImageView imgMusic, ConstraintLayout layoutMicTooltip,
      ConstraintLayout layoutPrivateModeTooltip, FrameLayout leftSideLayout,
      RelativeLayout middleMenu, ImageView modeKaraoke, RelativeLayout notRecordGroup,
      FrameLayout recordGroup, FrameLayout rightSideLayout, RelativeLayout songInfoGroup,
      ImageView tipTop, ImageView tipTop2, TextView txtSongInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.btnDonate = btnDonate;
    this.btnExit = btnExit;
    this.btnExpandClose = btnExpandClose;
    this.btnMainKaraokeSelect = btnMainKaraokeSelect;
    this.btnMainPlay = btnMainPlay;
    this.btnMainStop = btnMainStop;
    this.btnMic = btnMic;
    this.btnMicAnim = btnMicAnim;
    this.btnPrivateMode = btnPrivateMode;
    this.btnRecord = btnRecord;
    this.btnRemoteControl = btnRemoteControl;
    this.btnSetting = btnSetting;
    this.btnSoundEffect = btnSoundEffect;
    this.btnVisualEffect = btnVisualEffect;
    this.layoutMicTooltip = layoutMicTooltip;
    this.layoutPrivateModeTooltip = layoutPrivateModeTooltip;
    this.modeKaraoke = modeKaraoke;
    this.songInfoGroup = songInfoGroup;
    this.txtSongInfo = txtSongInfo;
    // findViewById searches the whole inflated tree and returns null when the layout lacks the id,
    // so these three fields can be null and need a check before use.
    this.singingIndicator = _root.findViewById(com.skt.jumpvr.R.id.singing_indicator);
    this.homeBadge = _root.findViewById(com.skt.jumpvr.R.id.home_badge);
    this.hostBadge = _root.findViewById(com.skt.jumpvr.R.id.host_badge);
  }

  public KaraokeModeFragment.ClickListener getListener() {
      return mListener;
  }

  public boolean getMicEnabled() {
      return mMicEnabled;
  }

  public boolean getRecording() {
      return mRecording;
  }

  public SettingViewModel getSongInfo() {
      return mSongInfo;
  }

  public KaraokeViewModel getSongItem() {
      return mSongItem;
  }

  public boolean getCallState() {
    return mCallState;
  }

  /**
   * Only stores the flag: it sets no dirty bit and requests no rebind, so no view is refreshed by
   * this call.
   */
  public void setCallState(boolean callState) {
    mCallState = callState;
  }

  public int getVolume() {
      return mVolume;
  }

  /**
   * Abstract, like the other setters below; each implementation decides how the value is stored
   * and when the views rebind.
   */
  public abstract void setListener(KaraokeModeFragment.ClickListener listener);

  public abstract void setRoomUser(MeetupRoomUser roomUser);

  public abstract void setMicEnabled(boolean micEnabled);

  public abstract void setPrivateMode(boolean privateMode);

  public abstract void setRecording(boolean recording);

  public abstract void setVolume(int volume);

  public abstract void setSongItem(KaraokeViewModel songItem);

  public abstract void setSongInfo(SettingViewModel songInfo);
}
