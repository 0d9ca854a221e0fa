/*
 * Binds a text dialog's DialogData to its views and sends button clicks to an ActionListener.
 * setLeftHandler and setRightHandler store the data or the listener, set a dirty bit and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes the
 * derived texts, visibilities, sizes, margins and image into the views. The three click listeners
 * made in the constructor all call onSourcedClick with a source id, which reads the current
 * listener at click time. The constructor ends with invalidateAll, so the first pass binds
 * everything.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.TextDialog2.ActionListener;
import com.skt.jumpvr.dialog.TextDialog2.DialogData;
import com.skt.jumpvr.util.ViewBindingUtils;

public class DialogStringBinding extends DialogCommonBinding implements SourcedClickListener.ClickHandler {

  // Views that are looked up by id instead of by binding tag
  @NonNull
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  // 0x1: action listener changed, 0x2: dialog data changed, 0x4: full rebind
  public long dirtyFlags = -1L;

  /**
   * Slot 11 of the bindings array; it is shown only when the dialog data carries a positive icon
   * resource id.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Slot 12; it receives iconRes, which is 0 when the dialog data is null.
   */
  @NonNull
  public final ImageView iconView;

  /**
   * Slot 13; its visibility follows showCloseIcon, and its click arrives as source id 3.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Source id 3; like the other two listeners, it is attached only in the full-rebind block (bit
   * 0x4).
   */
  @NonNull
  public final View.OnClickListener closeClickListener;

  /**
   * Source id 1, attached to the left button layout.
   */
  @NonNull
  public final View.OnClickListener leftClickListener;

  /**
   * Source id 2, attached to the right button layout.
   */
  @NonNull
  public final View.OnClickListener rightClickListener;

  static {
    // Puts the image frame's view id at slot 14 of the 15-slot bindings array, so mapBindings
    // finds that view by id rather than by tag; this runs once, at class initialisation.
    VIEW_ID_MAP.put(R.id.dialog_string_imageFrame,14);
  }

  /**
   * mapBindings walks the root and fills a 15-element array with the tagged views and the
   * id-mapped one; the private constructor then distributes that array.
   */
  public DialogStringBinding(DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_ID_MAP));
  }
  private DialogStringBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Each index matches a binding slot in the layout: 0 is the root ConstraintLayout, 14 is the
    // id-mapped image frame, and 11 to 13 are kept in this class's own fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[14]
        );
    // Clearing each tag drops the marker that mapBindings read; the root is then tagged with this
    // binding under the library's dataBinding id.
    this.titleImage.setTag(null);
    this.buttonLeftLayout.setTag(null);
    this.buttonLeftText.setTag(null);
    this.buttonRightLayout.setTag(null);
    this.buttonRightText.setTag(null);
    androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
    this.constraintRoot.setTag(null);
    this.iconView = (android.widget.ImageView) bindings[12];
    this.iconView.setTag(null);
    this.closeButton = (android.widget.ImageView) bindings[13];
    this.closeButton.setTag(null);
    this.messageLayout.setTag(null);
    this.popupRootLayout.setTag(null);
    this.mainText.setTag(null);
    this.subText.setTag(null);
    this.titleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The listeners are built before invalidateAll, so the first full rebind already has them to
    // attach.
    this.closeClickListener = new SourcedClickListener(this, 3);
    this.leftClickListener = new SourcedClickListener(this, 1);
    this.rightClickListener = new SourcedClickListener(this, 2);
    // Replaces the initial -1 with 0x4 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are dropped; that is
        // harmless because 0x4 alone makes executeBindings run both the data block and the
        // listener block.
        dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Only this binding's own flags are checked: the result is true whenever a setter or
    // invalidateAll has marked work that executeBindings has not yet taken.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are registered (local field count 0), so no field change ever needs
    // handling.
    return false;
  }

  @Override
  public void setLeftHandler(@Nullable final DialogData DialogString) {
    // Stores the dialog data; bit 0x2 makes the next pass recompute every data-derived view value.
    // Null is accepted and binds empty or zero defaults.
    this.leftHandler = DialogString;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    // Notifies property observers, then schedules the rebind rather than binding right away.
    notifyPropertyChanged(77);
    super.requestRebind();
  }
  @Override
  public void setRightHandler(@Nullable final ActionListener ViewCallback) {
    // Only the listener is stored. Bit 0x1 lies outside both the 0x6 and the 0x4 masks, so the
    // next pass updates no views; clicks read rightHandler when they happen.
    this.rightHandler = ViewCallback;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(648);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and zeroing the flags under the same lock the setters use means a setter that runs
      // during this pass leaves its bit for the next pass instead of losing it.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final DialogData leftHandler = this.leftHandler;
    // Nonzero on a data change (0x2) or a full rebind (0x4). A listener-only change skips every
    // view update: flags 0x1 give 0x1 & 0x6 = 0.
    final long dataDirty = dirtyFlags & 0x6L;
    float imageWidth = 0.0f;
    CharSequence titleValue = null;
    float imageHeight;
    boolean hasImage;
    CharSequence subTextValue;
    int messageColor;
    int titleVisibility;
    boolean hasLeftButton;
    int messageVisibility;
    float titleBottomMargin;
    float popupStartMargin;
    boolean hasRightButton;
    String imageUrl;
    String leftText;
    boolean hasSubText;
    boolean hasIcon;
    float messageBottomPadding;
    CharSequence messageValue;
    String rightText;
    boolean closeVisible;
    int iconRes;
    float messageTopMargin;

    if (dataDirty != 0L) {
      Integer messageColorValue;
      // With null data every output falls back to empty or zero. imageWidth and titleValue keep
      // their initial 0 and null, because this branch does not assign them.
      if (leftHandler != null) {
        imageWidth = leftHandler.imageWidth;
        titleValue = leftHandler.titleHtml;
        iconRes = leftHandler.imageResId;
        imageUrl = leftHandler.imageUrl;
        messageValue = leftHandler.text;
        subTextValue = leftHandler.subtitle;
        // The left button calls onConfirm, the right one onCancel: cancelText labels the right one.
        leftText = leftHandler.countdownText;
        rightText = leftHandler.cancelText;
        imageHeight = leftHandler.imageHeight;
        messageColorValue = leftHandler.textColor;
        closeVisible = leftHandler.showCloseIcon;
      } else {
        closeVisible = false;
        iconRes = 0;
        imageHeight = 0.0f;
        imageUrl = null;
        messageValue = null;
        subTextValue = null;
        leftText = null;
        rightText = null;
        messageColorValue = null;
      }
      int titleLength = titleValue != null ? titleValue.length() : 0;
      // Only a positive resource id counts as an icon. hasIcon also shows constraintRoot and picks
      // between two dimensions for each of three margins.
      hasIcon = iconRes > 0;
      boolean subTextEmpty = TextUtils.isEmpty(subTextValue);
      // safeUnbox turns a null textColor into 0, which as a colour int is fully transparent.
      messageColor = ViewDataBinding.safeUnbox(messageColorValue);
      if (dataDirty != 0L) {
        if (hasIcon) {
          dirtyFlags |= 0x100L | 0x1000L | 0x4000L;
        } else {
          dirtyFlags |= 0x80L | 0x800L | 0x2000L;
        }
      }
      if ((dirtyFlags & 0x6L) != 0L) {
        dirtyFlags |= subTextEmpty ? 0x10L : 0x8L;
      }
      // A null string yields false here, so only an empty url hides the image; a null url, like a
      // non-empty one, leaves hasImage true. The button texts below follow the same rule.
      boolean imageUrlEmpty = imageUrl != null ? imageUrl.isEmpty() : false;
      int messageLength = messageValue != null ? messageValue.length() : 0;
      boolean leftTextEmpty = leftText != null ? leftText.isEmpty() : false;
      boolean rightTextEmpty = rightText != null ? rightText.isEmpty() : false;
      boolean hasTitle = titleLength > 0;
      // getDimension returns pixels as a float; each margin picks between two dimension resources
      // by hasIcon and is rounded later where an int is needed.
      messageTopMargin = this.messageLayout.getResources().getDimension(hasIcon ? 2131165338 : 2131165318);
      popupStartMargin = this.popupRootLayout.getResources().getDimension(hasIcon ? 2131165350 : 2131165292);
      titleBottomMargin = this.titleText.getResources().getDimension(hasIcon ? 2131165306 : 2131165331);
      hasSubText = !subTextEmpty;
      // The bottom padding depends on whether a subtitle is shown, not on the icon.
      messageBottomPadding = this.messageLayout.getResources().getDimension(subTextEmpty ? 2131165322 : 2131165318);
      hasImage = !imageUrlEmpty;
      boolean hasMessage = messageLength > 0;
      hasLeftButton = !leftTextEmpty;
      hasRightButton = !rightTextEmpty;
      if ((dirtyFlags & 0x6L) != 0L) {
        dirtyFlags |= hasTitle ? 0x40L : 0x20L;
      }
      if ((dirtyFlags & 0x6L) != 0L) {
        dirtyFlags |= hasMessage ? 0x400L : 0x200L;
      }
      // For example, titleHtml "Hi" gives titleLength 2, hasTitle true and VISIBLE, while a null
      // or empty title gives GONE; the message follows the same rule.
      titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
      messageVisibility = hasMessage ? View.VISIBLE : View.GONE;
    } else {
      // This branch is reached only on a listener-only change. These defaults are never applied,
      // because the view block below is skipped under the same mask.
      hasLeftButton = false;
      imageHeight = 0.0f;
      titleBottomMargin = 0.0f;
      messageValue = null;
      subTextValue = null;
      titleValue = null;
      iconRes = 0;
      messageColor = 0;
      titleVisibility = 0;
      messageVisibility = 0;
      messageTopMargin = 0.0f;
      messageBottomPadding = 0.0f;
      rightText = null;
      imageUrl = null;
      leftText = null;
      hasRightButton = false;
      popupStartMargin = 0.0f;
      closeVisible = false;
      hasImage = false;
      hasSubText = false;
      hasIcon = false;
    }

      // Writes every derived value into the views on a data change or a full rebind.
      if ((dirtyFlags & 0x6L) != 0L) {
          ViewBindingUtils.setWidth(this.titleImage, imageWidth);
          ViewBindingUtils.setHeight(this.titleImage, imageHeight);
          ViewBindingUtils.setVisible(this.titleImage, hasImage);
          ViewBindingUtils.loadImageUrl(this.titleImage, imageUrl);
          ViewBindingUtils.setVisible(this.buttonLeftLayout, hasLeftButton);
          TextBindingAdapter.setText(this.buttonLeftText, leftText);
          ViewBindingUtils.setVisible(this.buttonRightLayout, hasRightButton);
          TextBindingAdapter.setText(this.buttonRightText, rightText);
          ViewBindingUtils.setVisible(this.constraintRoot, hasIcon);
          this.iconView.setImageResource(iconRes);
          ViewBindingUtils.setVisible(this.closeButton, closeVisible);
          ViewBindingUtils.setTopMargin(this.messageLayout, messageTopMargin);
              View layout = this.messageLayout;
              // Padding needs whole pixels, so 12.6f becomes 13; the other three sides keep their
              // current padding.
              int bottomPadding = Math.round(messageBottomPadding);
              layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(), bottomPadding);
          // The popup root's left margin is rounded to an int in the same way.
          com.skt.jumpvr.util.DisplayUtil.setLeftMargin(this.popupRootLayout, Math.round(popupStartMargin));
          TextBindingAdapter.setText(this.mainText, messageValue);
          this.mainText.setTextColor(messageColor);
          this.mainText.setVisibility(messageVisibility);
          TextBindingAdapter.setText(this.subText, subTextValue);
          ViewBindingUtils.setVisible(this.subText, hasSubText);
              TextView textView = this.subText;
              // On every data pass this removes any compound drawables from the subtitle and sets
              // their padding from a dimension resource.
              float drawablePadding = textView.getResources().getDimension(2131165344);
              textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
              textView.setCompoundDrawablePadding((int) drawablePadding);
          ViewBindingUtils.setBottomMargin(this.titleText, titleBottomMargin);
          TextBindingAdapter.setText(this.titleText, titleValue);
          this.titleText.setVisibility(titleVisibility);
      }
      // Only a full rebind attaches the click listeners and sets letter spacing from one shared
      // dimension. None of this depends on the data, so it runs once after each invalidateAll.
      if ((dirtyFlags & 0x4L) != 0L) {
          this.buttonLeftLayout.setOnClickListener(leftClickListener);
              TextView textView = this.buttonLeftText;
          com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(textView, textView.getResources().getDimension(2131165457));
          this.buttonRightLayout.setOnClickListener(rightClickListener);
              TextView textView0 = this.buttonRightText;
          com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(textView0, textView0.getResources().getDimension(2131165457));
          this.closeButton.setOnClickListener(closeClickListener);
              TextView textView1 = this.mainText;
          com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(textView1, textView1.getResources().getDimension(2131165457));
              TextView textView2 = this.titleText;
          com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(textView2, textView2.getResources().getDimension(2131165457));
      }
  }
  // Listener Stub Implementations
  @Override
  public final void onSourcedClick(final int sourceId, final android.view.View callbackArg_0) {
    // The source id tells which listener fired. Every case reads rightHandler at click time and
    // does nothing if it is null: 1 (left button) and 3 (close icon) call onConfirm, and 2 (right
    // button) calls onCancel.
    switch(sourceId) {
      case 1: {
        // Copying the field to a local ensures the null check and the call use the same reference.
        final ActionListener alreadyCheckedVariable = rightHandler;
        final boolean callbackBindingNullCheck = (alreadyCheckedVariable) != (null);
        if (callbackBindingNullCheck) {
         alreadyCheckedVariable.onConfirm();
        }
        break;
      }
      case 2: {
        final ActionListener alreadyCheckedVariable = rightHandler;
        final boolean callbackBindingNullCheck = (alreadyCheckedVariable) != (null);
        if (callbackBindingNullCheck) {
         alreadyCheckedVariable.onCancel();
        }
        break;
      }
      case 3: {
        final ActionListener alreadyCheckedVariable = rightHandler;
        final boolean callbackBindingNullCheck = (alreadyCheckedVariable) != (null);
        if (callbackBindingNullCheck) {
          alreadyCheckedVariable.onConfirm();
        }
        break;
      }
    }
  }
}
