/*
 * Binds a partnership land screen to two variables: an info object that drives the title text and
 * the add button's visibility, and a handler that receives back and add clicks. The setters mark
 * bit 0x1 for info and bit 0x2 for the handler, and invalidateAll sets bit 0x4; executeBindings
 * refreshes only the views whose bits it finds. Each button gets its own SourcedClickListener,
 * which reports a source id back to onSourcedClick, where the current handler and info are read at
 * click time. No observable fields are registered, so changes made inside the info object show
 * only after setInfo is called again.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.PartnershipLandActivity;
import com.skt.jumpvr.custom.BounceRecyclerView;
import com.skt.jumpvr.model.specialland.PtrshEnpInfo;

public class ActivityPartnershipLandBindingImpl extends PartnershipLandBinding implements SourcedClickListener.ClickHandler {
  /**
   * Slots 4 to 6 of the bindings array are filled from the views with these ids.
   */
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.spacer_top, 4);
    viewIdMap.put(R.id.dim_view, 5);
    viewIdMap.put(R.id.topLayoutBackground, 6);
  }
  /**
   * Every bit is set at creation; the constructor then replaces it with 0x4.
   */
  public long dirtyFlags = -1;
  public final View.OnClickListener acceptClickListener;
    
  public final View.OnClickListener cancelClickListener;
    
  public ActivityPartnershipLandBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }
  private ActivityPartnershipLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageButton) bindings[3], (ImageButton) bindings[1], (BounceRecyclerView) bindings[6], (TextView) bindings[2], (SwipeRefreshLayout) bindings[5], (RelativeLayout) bindings[4]);
    this.buttonAdd.setTag(null);
    this.buttonBack.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.partnerLandTitle.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.acceptClickListener = new SourcedClickListener(this, 2);
    this.cancelClickListener = new SourcedClickListener(this, 1);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setInfo(PtrshEnpInfo Info) {
    this.mInfo = Info;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(451);
    super.requestRebind();
  }
  @Override
  public void setHandler(PartnershipLandActivity.ClickListener Callback) {
    // Bit 0x2 is marked, but no view update tests it, since the handler is read only when a click
    // arrives.
    this.mHandler = Callback;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with a local field count of 0, nothing is observed.
    return false;
  }

  @Override
  public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        PartnershipLandActivity.ClickListener handler = mHandler;
        // handler.onClickBack()
        boolean handlerOnClickBackJavaLangObjectNull = false;



        // A null handler makes the back click do nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          handlerOnClickBackJavaLangObjectNull = true;
        }
        if (handlerOnClickBackJavaLangObjectNull) {
          handler.onClickBack();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        PartnershipLandActivity.ClickListener handler = mHandler;
        // handler.onClickAdd(info)
        boolean handlerOnClickAddInfoJavaLangObjectNull = false;
        // info
        PtrshEnpInfo info = mInfo;


        // A null handler makes the add click do nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          handlerOnClickAddInfoJavaLangObjectNull = true;
        }

        if (handlerOnClickAddInfoJavaLangObjectNull) {
          // info is passed as is, and can be null if setInfo was never called or was given null.
          handler.onClickAdd(info);
        }
        break;
      }
    }
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String infoAppRoomCreateYn = null;
    java.lang.String infoPtrshEnpName = null;
    java.lang.Boolean javaLangStringInfoAppRoomCreateYnY = false;
    int infoAppRoomCreateYnVisibility = 0;
    PtrshEnpInfo info = mInfo;

    // Runs on an info change or a full rebind; with null info both strings stay null, so the title
    // is set to null and the Y test fails.
    if ((dirtyFlags & 0x5L) != 0) {
      if (info != null) {
        // read info.appRoomCreateYn
        infoAppRoomCreateYn = info.getAppRoomCreateYn();
        // read info.ptrshEnpName
        infoPtrshEnpName = info.getPtrshEnpName();
      }
      // read TextUtils.equals(info.appRoomCreateYn, "Y")
      javaLangStringInfoAppRoomCreateYnY = TextUtils.equals(infoAppRoomCreateYn, "Y");
    if((dirtyFlags & 0x5L) != 0) {
        if(javaLangStringInfoAppRoomCreateYnY) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
    }
        // read TextUtils.equals(info.appRoomCreateYn, "Y") ? View.VISIBLE : View.INVISIBLE
        infoAppRoomCreateYnVisibility = javaLangStringInfoAppRoomCreateYnY ? View.VISIBLE : View.INVISIBLE;
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      // Example: appRoomCreateYn "Y" shows buttonAdd; "N" or null hides it with INVISIBLE, so the
      // button still takes up its layout space.
      this.buttonAdd.setVisibility(infoAppRoomCreateYnVisibility);
      TextBindingAdapter.setText(this.partnerLandTitle, infoPtrshEnpName);
    }
    // Click listeners are attached only on a full rebind and are never swapped afterwards, because
    // both objects are final.
    if ((dirtyFlags & 0x4L) != 0) {

      this.buttonAdd.setOnClickListener(acceptClickListener);
      this.buttonBack.setOnClickListener(cancelClickListener);
    }
  }
}
