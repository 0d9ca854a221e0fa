/*
 * Declares the data-binding contract for the upload-type selection dialog: public handles to the
 * landscape views and their "Port" twins, the variables the layout's expressions read, and
 * abstract setters for those variables. A concrete subclass passes the mapped view tree into the
 * constructor. Each setter stores a variable, and the subclass later turns those variables into
 * visibility, enabled state, titles and click handling on both view sets. The listener given to
 * setUploadListener receives taps from the option and cancel views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.LandTypeSelectDialog;

public abstract class DialogUploadTypeSelectBinding
  extends ViewDataBinding
{
  public final TextView btnUploadCancel;
  public final TextView btnUploadCancelPort;
  public final ConstraintLayout clUploadRoot;
  public final ConstraintLayout clUploadRootPort;
  public final FrameLayout flIfmeCastNotSupported;
  public final FrameLayout flIfmeCastNotSupportedPort;
  /**
   * The subclass setters that fill these booleans don't match them by name: setFilePortVisible
   * writes isRootVisible, setCastTooltipVisible writes isFilePortVisible, setTooltipVisible writes
   * isFileVisible and setFileVisible writes isTooltipVisible.
   */
  public boolean isFileVisible;
  public boolean isFilePortVisible;
  public boolean isRootVisible;
  /**
   * Written by setRootPortVisible, the one setter whose name matches its field.
   */
  public boolean isRootPortVisible;
  public boolean isTooltipVisible;
  public final LinearLayout llIfmeCastDialogTooltip;
  public final LinearLayout llIfmeCastDialogTooltipPort;
  public LandTypeSelectDialog.Callback uploadListener;
  public final TextView txtUploadFileTitle;
  public final TextView txtUploadFileTitlePort;
  public final LinearLayout uploadTypeIfmeCast;
  public final LinearLayout uploadTypeIfmeCastPort;
  public final LinearLayout uploadTypeImage;
  public final LinearLayout uploadTypeImagePort;
  public final LinearLayout uploadTypeMedia;
  public final LinearLayout uploadTypeMediaPort;
  public final LinearLayout uploadTypePdf;
  public final LinearLayout uploadTypePdfPort;
  public final LinearLayout uploadTypeScreenShare;
  public final LinearLayout uploadTypeScreenSharePort;
  /**
   * Boxed, so it can be null; at bind time the subclass reads null as false, which means cast is
   * treated as unsupported.
   */
  public Boolean castSupported;
  
  /**
   * Arguments arrive in the order the subclass reads them from its mapped bindings array, and only
   * some are kept in fields. The subclass passes 0 for _localFieldCount because it tracks no
   * observable fields.
   */
  public DialogUploadTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnUploadFileCancel, TextView btnUploadFileCancelPort, ConstraintLayout clUploadFile, ConstraintLayout clUploadFilePort, ConstraintLayout clUploadRoot, ConstraintLayout clUploadRootPort, FrameLayout flIfmeCastNotSupported, FrameLayout flIfmeCastNotSupportedPort, LinearLayout llIfmeCastDialogTooltip, LinearLayout llIfmeCastDialogTooltipPort, ImageView tooltipTail, ImageView tooltipTailPort, TextView txtUploadFileMsg, TextView txtUploadFileMsgPort, TextView txtUploadFileTitle, TextView txtUploadFileTitlePort, LinearLayout uploadTypeIfmeCast, LinearLayout uploadTypeIfmeCastPort, LinearLayout uploadTypeImage, LinearLayout uploadTypeImagePort, LinearLayout uploadTypeMedia, LinearLayout uploadTypeMediaPort, LinearLayout uploadTypePdf, LinearLayout uploadTypePdfPort, LinearLayout uploadTypeScreenShare, LinearLayout uploadTypeScreenSharePort)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadCancel = btnUploadFileCancel;
    this.btnUploadCancelPort = btnUploadFileCancelPort;
    this.clUploadRoot = clUploadRoot;
    this.clUploadRootPort = clUploadRootPort;
    this.flIfmeCastNotSupported = flIfmeCastNotSupported;
    this.flIfmeCastNotSupportedPort = flIfmeCastNotSupportedPort;
    this.llIfmeCastDialogTooltip = llIfmeCastDialogTooltip;
    this.llIfmeCastDialogTooltipPort = llIfmeCastDialogTooltipPort;
    this.txtUploadFileTitle = txtUploadFileTitle;
    this.txtUploadFileTitlePort = txtUploadFileTitlePort;
    this.uploadTypeIfmeCast = uploadTypeIfmeCast;
    this.uploadTypeIfmeCastPort = uploadTypeIfmeCastPort;
    this.uploadTypeImage = uploadTypeImage;
    this.uploadTypeImagePort = uploadTypeImagePort;
    this.uploadTypeMedia = uploadTypeMedia;
    this.uploadTypeMediaPort = uploadTypeMediaPort;
    this.uploadTypePdf = uploadTypePdf;
    this.uploadTypePdfPort = uploadTypePdfPort;
    this.uploadTypeScreenShare = uploadTypeScreenShare;
    this.uploadTypeScreenSharePort = uploadTypeScreenSharePort;
  }
  
  /**
   * In the subclass, each setter sets its own dirty bit and requests a rebind, so several calls in
   * a row are applied together in one executeBindings pass. setRootVisible is the exception: it
   * only stores its value.
   */
  public abstract void setCastSupported(Boolean paramBoolean);
  
  public abstract void setFilePortVisible(boolean paramBoolean);
  
  public abstract void setFileVisible(boolean paramBoolean);
  
  public abstract void setRootPortVisible(boolean paramBoolean);
  
  public abstract void setRootVisible(boolean paramBoolean);
  
  public abstract void setTooltipVisible(boolean paramBoolean);

  public abstract void setCastTooltipVisible(boolean paramBoolean);
  
  /**
   * A null listener leaves the option and cancel views without click listeners after the next
   * rebind.
   */
  public abstract void setUploadListener(LandTypeSelectDialog.Callback paramCallback);
}
