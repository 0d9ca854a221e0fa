/*
 * Concrete data binding for one terms-of-service row. Setters store the terms entry, the agreement
 * flags, the position and the listener, mark a dirty bit and request a rebind; executeBindings
 * then updates only the views whose inputs changed. The checkbox, terms button, divider and title
 * are driven by the terms entry and the agreed flag. The two click listeners route back through
 * onSourcedClick, which either toggles the entry inside the service info activity's adapter or
 * opens the terms document in a web view activity.
 */
package app.databinding;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.SourcedClickListener;

import adapters.ViewBindingAdapter;

import com.skt.JumpVrApplication;
import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.CommonWebViewActivity;
import com.skt.jumpvr.activity.ServiceInfoActivity;
import com.skt.jumpvr.model.dataset.TermList;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.ViewBindingUtils;

public class TermsItemBinding extends ServiceAgreeBindingBase implements SourcedClickListener.ClickHandler {
  
  /**
   * Click listeners with source ids 1 and 2; the id picks the branch in onSourcedClick, 1 for the
   * agree layout and 2 for the terms button.
   */
  public final View.OnClickListener mCallback1;
  
  public final View.OnClickListener mCallback2;
  
  /**
   * Dirty bits: 0x1 terms, 0x2 agreeType, 0x4 agreed, 0x8 listener, 0x10 required and 0x20 full
   * invalidate. 0x40 and 0x80 are set only inside executeBindings, to record whether agreed was
   * true or false.
   */
  public long mDirtyFlags = -1L;
  
  public TermsItemBinding(DataBindingComponent component, View view) {
    // Six views are mapped from the layout. Index 0 is the root, and indices 1 to 5 are the five
    // row views handed to the base class.
    this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
  }
  
  private TermsItemBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (View)bindings[1], (CheckBox)bindings[3], (LinearLayout)bindings[2], (TextView)bindings[4], (TextView)bindings[5]);
    this.divider.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.agreeCheck.setTag(null);
    this.agreeLayout.setTag(null);
    this.serviceTitle.setTag(null);
    this.termsButton.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.mCallback1 = new SourcedClickListener(this, 1);
    this.mCallback2 = new SourcedClickListener(this, 2);
    // invalidateAll sets only 0x20, which every mask in executeBindings includes. The first pass
    // therefore binds all views and attaches the click listeners.
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L)
        return true; 
    } 
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are read and cleared under the lock, so a setter racing with this pass marks its bit
      // for the next pass instead of losing it.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    TermList terms = this.terms;
    Boolean agreed = this.agreed;
    Boolean required = this.required;
    boolean isChecked;
    boolean hasTermsFile;
    // 0x31 covers terms, required and invalidate. Only terms and invalidate (0x21) feed the
    // checkbox and button values, and a null terms gives an unchecked box and no file.
    if ((dirtyFlags & 0x31L) != 0L) {
      if ((dirtyFlags & 0x21L) != 0L) {
        String termsFileUrl;
        if (terms != null) {
          termsFileUrl = terms.termsFileUrl;
          isChecked = terms.isChecked;
        } else {
          isChecked = false;
          termsFileUrl = null;
        } 
        // Example: a null or empty termsFileUrl gives hasTermsFile false, which hides the terms
        // button below.
        hasTermsFile = !TextUtils.isEmpty(termsFileUrl);
      } else {
        hasTermsFile = false;
        isChecked = false;
      } 
      safeUnbox(required);
    } else {
      hasTermsFile = false;
      isChecked = false;
    } 
    long agreedFlags = dirtyFlags & 0x25L;
    boolean notAgreed;
    if (agreedFlags != 0L) {
      // safeUnbox treats a null Boolean as false, so a null agreed counts as not agreed and sets
      // 0x80.
      notAgreed = !safeUnbox(agreed);
      if (agreedFlags != 0L)
        if (notAgreed) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }  
    } else {
      notAgreed = false;
    } 
    // the divider shows only for the C014 term
    boolean showDivider = (dirtyFlags & 0x80L) != 0L ? TextUtils.equals(terms != null ? terms.termsCode : null, "C014") : false;
    // Combined with the C014 check, the divider is visible only when agreed is false or null. For
    // example, agreed true sets 0x40, leaves 0x80 clear, and the divider is hidden.
    long dividerFlags = dirtyFlags & 0x25L;
    if (dividerFlags == 0L || !notAgreed)
      showDivider = false; 
    // The divider is touched only when terms, agreed or invalidate changed, so other setters leave
    // its visibility as it was.
    if (dividerFlags != 0L)
      ViewBindingUtils.setVisible(this.divider, showDivider); 
    if ((dirtyFlags & 0x21L) != 0L) {
      ViewBindingAdapter.setChecked(this.agreeCheck, isChecked);
      ViewBindingUtils.setVisible(this.termsButton, hasTermsFile);
    } 
    // 0x20 comes only from invalidateAll, so listeners are attached on the first pass and again
    // after any later invalidateAll.
    if ((dirtyFlags & 0x20L) != 0L) {
      this.agreeLayout.setOnClickListener(this.mCallback1);
      this.termsButton.setOnClickListener(this.mCallback2);
    } 
    // The title is rebuilt whenever terms or required changed.
    if ((dirtyFlags & 0x31L) != 0L) {
      TextView textView = this.serviceTitle;
      // If terms or its title is null, the resulting exception is caught and the title is set to
      // empty text.
      try {
        String tag;
        // Only the exact value "Y" selects the mandatory label; any other value, including null,
        // gets the optional label.
        if ("Y".equals(terms.mandatoryYn)) {
          tag = JumpVrApplication.instance.getString(R.string.mandatory);
        } else {
          tag = JumpVrApplication.instance.getString(R.string.optional);
        } 
        // drop the tag from the end of the title before the format adds it again
        String title = terms.termsTitle.endsWith(tag) ? terms.termsTitle.replace(tag, "") : terms.termsTitle;
        // The cleaned title and the label fill the service_info_term_title format, and the result
        // is parsed as HTML. A title already ending with the label has it stripped first, so the
        // label shows once; replace strips every occurrence of the label in the title, not only
        // the trailing one.
        textView.setText(Html.fromHtml(JumpVrApplication.instance.getString(R.string.service_info_term_title, title, tag), 0));
      } catch (Exception e) {
        textView.setText("");
      } 
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 32 is 0x20, the full-invalidate bit. It overwrites any pending bits, which suffices
      // because 0x20 alone reaches every section.
      this.mDirtyFlags = 32L;
    } 
    requestRebind();
  }
  
  @Override
  public void setTerms(TermList RequiredTerms) {
    this.terms = RequiredTerms;
    synchronized (this) {
      // Each setter ORs in its own bit, notifies observers of its generated property id and
      // requests a rebind, so several setter calls before the next pass merge into one
      // executeBindings.
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(461);
    requestRebind();
  }
  
  @Override
  public void setListener(ServiceInfoActivity.TermsListener Callback) {
    this.listener = Callback;
    synchronized (this) {
      // The listener bit 0x8 is in no mask of executeBindings; the listener is read only when a
      // click arrives.
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(27);
    requestRebind();
  }
  
  @Override
  public void setAgreeType(int Position) {
    this.agreeType = Position;
    synchronized (this) {
      // Likewise 0x2 drives no view. agreeType is read in onSourcedClick as the index where the
      // toggled entry is written back into the adapter's list.
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(438);
    requestRebind();
  }
  
  @Override
  public void setAgreed(Boolean HasOnlyOneTerm) {
    this.agreed = HasOnlyOneTerm;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(145);
    requestRebind();
  }
  
  @Override
  public void setRequired(Boolean IsKorea) {
    this.required = IsKorea;
    synchronized (this) {
      // 0x10 is part of the title mask 0x31, so changing required rebuilds the title text.
      this.mDirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(236);
    requestRebind();
  }
  
  @Override
  public final void onSourcedClick(int sourceId, View callbackArg_0) {
    // Terms, position and listener are read at click time, so a click uses the values the latest
    // setters stored, even before a rebind runs.
    TermList termList = this.terms;
    int position = this.agreeType;
    ServiceInfoActivity.TermsListener mListener = this.listener;
    // the listener is the activity's own callback, so the click acts on that activity directly
    switch (sourceId) {
      case 1:
        if (mListener != null) {
          // the C014 term can only be toggled while the activity's isKorea flag is set
          if (((ServiceInfoActivity.ServiceInfoActivityCallback)mListener).activity.isKorea
              || !TextUtils.equals(termList.termsCode, "C014")) {
            // Toggling flips isChecked on the shared TermList object, writes it back at position,
            // redraws the adapter and has the activity recompute its agree state. Example: with
            // isKorea false and termsCode C014, all of these steps are skipped.
            termList.isChecked 
                = !termList.isChecked;
            ((ServiceInfoActivity.ServiceInfoActivityCallback)mListener).activity.termsAdapter.terms
                .set(position, termList);
            ((ServiceInfoActivity.ServiceInfoActivityCallback)mListener).activity.termsAdapter.notifyDataSetChanged();
            ((ServiceInfoActivity.ServiceInfoActivityCallback)mListener).activity.refreshAgreeState();
          }
        }
        return;
      case 2:
        if (mListener != null) {
          ServiceInfoActivity.ServiceInfoActivityCallback serviceInfoActivityCallback = (ServiceInfoActivity.ServiceInfoActivityCallback)mListener;
          // When isDoubleClickDefault returns true, the click is dropped and no activity is
          // started.
          if (!DeviceUtil.isDoubleClickDefault()) {
            // The web view activity receives the term's title, its file URL and a flag asking for
            // a close button.
            Intent intent = new Intent(serviceInfoActivityCallback.activity, CommonWebViewActivity.class);
            intent.putExtra("WEBVIEW_TITLE", termList.termsTitle);
            intent.putExtra("WEB_VIEW_URL", termList.termsFileUrl);
            intent.putExtra("WEB_CLOSE_BUTTON", true);
            serviceInfoActivityCallback.activity.startActivity(intent);
          }
        } 
        return;
    } 
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered and there is no field
    // change to handle.
    return false;
  }
}
