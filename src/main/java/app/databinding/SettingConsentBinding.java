/*
 * Binds a consent setting screen to two variables: a checked state and a TermsClickListener
 * handler. Each setter stores its value, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the lock. It wraps the handler in three
 * reusable listener objects, attaches them to the back button, a row, a text and the switch, and
 * pushes the checked state to the switch. Bit 0x1 stands for the checked state, 0x2 for the
 * handler and 0x4 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.CheckedBindingAdapter;

import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.SettingPersonalInfomaionChoiceActivity;

public class SettingConsentBinding extends PersonalInfoChoiceBinding {
  public static final SparseIntArray viewIdMap;
  static {
    // These ids fill slots 5 and 6 of the seven-entry bindings array. Slot 0 is the root, and
    // slots 1 to 4 are the tagged views whose tags the constructor clears.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.lyRequiredConsent, 5);
    viewIdMap.put(R.id.tvAgreeText, 6);
  }
  public long dirtyFlags = -1;
  public LabelClickListener itemClickListener;
    
  public CheckedListener checkedListener;
    
  public ButtonClickListener clickListener;

  public final LinearLayout mboundView3;

  public final TextView tvAgree;
    
  public SettingConsentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }
  private SettingConsentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 5, 6 and 2 go to the superclass, where slots 1 and 2 become buttonBack and
    // switchChoice. Slots 3 and 4 are kept in this class.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[5], (TextView) bindings[6], (Switch) bindings[2]);
    this.buttonBack.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.tvAgree = (TextView) bindings[4];
    this.tvAgree.setTag(null);
    this.switchChoice.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marking everything dirty makes the first executeBindings apply both the checked state and
    // the listeners.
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
  public void setChecked(Boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setHandler(SettingPersonalInfomaionChoiceActivity.TermsClickListener Handler) {
    this.mHandler = Handler;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(648);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags under the lock means a setter that runs during this pass sets
    // fresh bits for the next pass instead of having them wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    boolean CheckedBoolean0 = false;
    java.lang.Boolean Checked = this.mChecked;
    SettingPersonalInfomaionChoiceActivity.TermsClickListener Handler = this.mHandler;
    ButtonClickListener handlerOnCloseClick;
    CheckedListener handlerOnCheckedChanged;
    LabelClickListener handlerOnTermsClick;

    // safeUnbox turns a null Checked into false, so the switch is unchecked when no state has been
    // set.
    if ((dirtyFlags & 0x5L) != 0) {

        // read checked == true
        CheckedBoolean0 = ViewDataBinding.safeUnbox(Checked);
    }

    // With a null handler, all three listeners stay null, so the views below are given null
    // listeners whenever the handler bits are dirty.
    if ((dirtyFlags & 0x6L) != 0 && Handler != null) {
        // read handler::onCloseClick
        handlerOnCloseClick = this.clickListener;
        if (handlerOnCloseClick == null) {
            handlerOnCloseClick = new ButtonClickListener();
            this.clickListener = handlerOnCloseClick;
        }
        // Only the callback changes, so a listener object created in an earlier pass is reused and
        // now forwards to the new handler.
        handlerOnCloseClick.callback = Handler;
        // read handler::onCheckedChanged
        handlerOnCheckedChanged = this.checkedListener;
        if (handlerOnCheckedChanged == null) {
            handlerOnCheckedChanged = new CheckedListener();
            this.checkedListener = handlerOnCheckedChanged;
        }
        handlerOnCheckedChanged.callback = Handler;
        // read handler::onTermsClick
        handlerOnTermsClick = this.itemClickListener;
        if (handlerOnTermsClick == null) {
            handlerOnTermsClick = new LabelClickListener();
            this.itemClickListener = handlerOnTermsClick;
        }
        handlerOnTermsClick.callback = Handler;
    } else {
        handlerOnCloseClick = null;
        handlerOnCheckedChanged = null;
        handlerOnTermsClick = null;
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

        this.buttonBack.setOnClickListener(handlerOnCloseClick);
        // The row and the agree text share one listener object, so both call onTermsClick.
        this.mboundView3.setOnClickListener(handlerOnTermsClick);
        this.tvAgree.setOnClickListener(handlerOnTermsClick);
        CheckedBindingAdapter.setListeners(this.switchChoice, handlerOnCheckedChanged, null);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        CheckedBindingAdapter.setChecked(this.switchChoice, CheckedBoolean0);
    }
  }
  /**
   * Each of the three nested listeners forwards its event to one TermsClickListener method through
   * callback. executeBindings assigns callback before it attaches the listener.
   */
  public static class ButtonClickListener implements View.OnClickListener{
        public SettingPersonalInfomaionChoiceActivity.TermsClickListener callback;

        public ButtonClickListener() {
        }

        @Override
        public void onClick(View view) {
        callback.onCloseClick(view);
    }
    }public static class CheckedListener implements CompoundButton.OnCheckedChangeListener{
        public SettingPersonalInfomaionChoiceActivity.TermsClickListener callback;

        public CheckedListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        callback.onCheckedChanged(compoundButton, b);
    }
    }public static class LabelClickListener implements View.OnClickListener{
        public SettingPersonalInfomaionChoiceActivity.TermsClickListener callback;

        public LabelClickListener() {
        }

        @Override
        public void onClick(View view) {
        callback.onTermsClick(view);
    }
    }}
