/*
 * Binds a mission notice dialog to a NotiManager.NotiItem and a MissionDialog.DialogCallback.
 * executeBindings reads the item's NoticeDetail and uses its mission type to pick the button text,
 * which of the two images shows, and whether the title falls back to the item's contents. The
 * button click passes the current item to the dialog callback. Only a new item or a full rebind
 * changes views; the dialog callback is read only when clicked.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.dialog.MissionDialog;
import com.skt.jumpvr.model.mission.NoticeDetail;
import com.skt.jumpvr.util.NotiManager;
import com.skt.jumpvr.util.ViewBindingUtils;

import adapters.TextBindingAdapter;

public class NoticeItemBinding extends MissionDialogBinding implements SourcedClickListener.ClickHandler {
  public final ImageView mboundView1;

  public final ImageView mboundView2;

  public final View.OnClickListener mCallback144;

  /**
   * Bits: 0x1 item, 0x2 dialog callback, 0x4 full rebind. Higher bits are set only in
   * executeBindings' local copy.
   */
  public long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
          return true;
      }
    }
    return false;
}

  public NoticeItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }
  private NoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (Button) bindings[5]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      );
    this.btnMission.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvSubTitle.setTag(null);
    this.tvTitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 1; this listener is attached to btnMission only on a full rebind (bit 0x4).
    mCallback144 = new SourcedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setMissionCallback(NotiManager.NotiItem Noti) {
    this.mCallback = Noti;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(409);
    super.requestRebind();
  }
  @Override
  public void setDialogCallback(MissionDialog.DialogCallback Callback) {
    this.mDialogCallback = Callback;
    synchronized(this) {
      // Bit 0x2 is in no mask that executeBindings tests, so this setter changes no view;
      // onSourcedClick reads the field at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotiManager.NotiItem missionCallback = this.mCallback;
    // 0x5 means a new item or a full rebind. A null item or detail leaves every text null, so all
    // the type checks below are false.
    long missionFlags = dirtyFlags & 0x5L;
    String missionDesc;
    String artistGrpImgUrl;
    String missionType;
    String title;
    boolean isDaily;
    boolean isBadge;
    boolean titleEmpty;
    boolean notBadge;
    if (missionFlags != 0) {
      NoticeDetail detail;
      if (missionCallback != null) {
        detail = missionCallback.getDetail();
      } else {
        detail = null;
      }
      if (detail != null) {
        missionDesc = detail.getMissionDesc();
        missionType = detail.getMissionType();
        title = detail.getTitle();
        artistGrpImgUrl = detail.getArtistGrpImgUrl();
      } else {
        artistGrpImgUrl = null;
        missionDesc = null;
        missionType = null;
        title = null;
      }
      // TextUtils.equals accepts null, so a null type matches none of DAILY, BADGE or SURPRISE.
      isDaily = TextUtils.equals(missionType, "DAILY");
      isBadge = TextUtils.equals(missionType, "BADGE");
      titleEmpty = TextUtils.isEmpty(title);
      if (missionFlags != 0) {
        if (isDaily) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      if ((dirtyFlags & 0x80L) != 0) {
        dirtyFlags |= isBadge ? 0x400L : 0x200L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (isBadge) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (titleEmpty) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
      notBadge = !isBadge;
    } else {
      artistGrpImgUrl = null;
      missionDesc = null;
      missionType = null;
      title = null;
      isDaily = false;
      isBadge = false;
      notBadge = false;
      titleEmpty = false;
    }
    boolean dailyOrSurprise = true;
    // Bit 0x1000 is set only for BADGE, so a BADGE item with a non-empty artist URL gives true;
    // every other type gives false.
    boolean hasArtistImage = (dirtyFlags & 0x1000L) != 0 ? !TextUtils.isEmpty(artistGrpImgUrl) : false;
    String contents = (dirtyFlags & 0x10L) != 0 && missionCallback != null ? missionCallback.getContents() : null;
    // Bit 0x20 is set only for non-DAILY types, so SURPRISE is tested only after the DAILY check
    // has failed.
    boolean isSurprise = (dirtyFlags & 0x20L) != 0 ? TextUtils.equals(missionType, "SURPRISE") : false;
    long detailFlags = dirtyFlags & 0x5L;
    boolean useListenText = false;
    boolean showArtistImage = false;
    if (detailFlags != 0) {
      // Without a title the notification contents are shown instead.
      if (titleEmpty) {
        title = contents;
      }
      // DAILY or SURPRISE selects the mission_noti_daily_btn text, and other types fall through to
      // typeButtonText.
      if (!isDaily) {
        dailyOrSurprise = isSurprise;
      }
      if (isBadge) {
        showArtistImage = hasArtistImage;
      }
      if (detailFlags != 0) {
        if (dailyOrSurprise) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }
      useListenText = dailyOrSurprise;
    } else {
      title = null;
    }
    // Bit 0x80 marks a type that is neither DAILY nor SURPRISE. BADGE then gives popup_close, and
    // any other type, null included, gives str_ok.
    String typeButtonText = (dirtyFlags & 0x80L) != 0 ? btnMission.getResources().getString(isBadge ? R.string.popup_close : R.string.str_ok) : null;
    long textFlags = dirtyFlags & 0x5L;
    String buttonText = textFlags != 0 ? (useListenText ? btnMission.getResources().getString(R.string.mission_noti_daily_btn) : typeButtonText) : null;
    if ((dirtyFlags & 0x4L) != 0) {
      this.btnMission.setOnClickListener(mCallback144);
    }
    if (textFlags != 0) {
      TextBindingAdapter.setText(this.btnMission, buttonText);
      // mboundView1 shows for every non-BADGE item and mboundView2 only for BADGE with a non-empty
      // artist URL. The URL is passed to loadImageUrl whether or not the image shows.
      ViewBindingUtils.setVisible(this.mboundView1, notBadge);
      ViewBindingUtils.setVisible(this.mboundView2, showArtistImage);
      ViewBindingUtils.loadImageUrl(this.mboundView2, artistGrpImgUrl);
      TextBindingAdapter.setText(this.tvSubTitle, missionDesc);
      TextBindingAdapter.setText(this.tvTitle, title);
    }
  }

  @Override
  public final void onSourcedClick(int sourceId, View callbackArg_0) {
    // Both fields are read at click time, so values set after binding apply without a rebind. With
    // no dialog callback the click does nothing, and a null item is passed on as it is.
    NotiManager.NotiItem missionCallback = this.mCallback;
    MissionDialog.DialogCallback dialogCallback = mDialogCallback;
    if (dialogCallback != null) {
      dialogCallback.onCallback(missionCallback);
    }
  }
}
