/*
 * Binds an event theme screen's views to four variables and one included top layout binding. The
 * variables are a click listener, a loading flag, an EvtThemeInfoData and an int action type. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits and updates only the views whose mask matches them.
 * invalidateAll sets the full-rebind bit and also invalidates the included binding, and each pass
 * ends by running that binding's own pending updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.custom.NetworkErrorView;
import com.skt.jumpvr.model.dataset.response.EvtThemeInfoData;
import com.skt.jumpvr.util.ViewBindingUtils;

import adapters.TextBindingAdapter;

public class EvtThemeBinding extends EventThemeInfoBinding {
  /**
   * Declares one include, view_home_sub_top, under root slot 0 at binding slot 7. The count of 15
   * matches the array that mapBindings builds in the public constructor.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps views that have ids but no expressions to fixed slots 8 to 14, so mapBindings places them
   * where the private constructor casts them.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, new String[] {"view_home_sub_top"},
        new int[] {7},
        new int[] {R.layout.view_home_sub_top});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_event_theme_list, 8);
    sViewsWithIds.put(R.id.ll_event_theme_description, 9);
    sViewsWithIds.put(R.id.rl_today_sf_content_list, 10);
    sViewsWithIds.put(R.id.ll_action_button, 11);
    sViewsWithIds.put(R.id.iv_action_icon, 12);
    sViewsWithIds.put(R.id.tv_action_button_text, 13);
    sViewsWithIds.put(R.id.network_error_view, 14);
  }

  public final EmojiTextView marketDescView;

  public final EmojiTextView descView;

  /**
   * Bits of pending work: 0x1 top layout changed, 0x2 click listener, 0x4 loading flag, 0x8 theme
   * info, 0x10 action type, 0x40 everything. The constructor's invalidateAll replaces the initial
   * -1 with 0x40.
   */
  public long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 overlaps every mask executeBindings tests (0x44, 0x48, 0x50, 0x40, 0x42), so the
        // next pass rewrites all bound views.
        mDirtyFlags = 64L;
    }
    topLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
          return true;
      }
    }
    // Pending work in the included top layout also counts, because executeBindings ends by running
    // it.
    if (topLayout.hasPendingBindings()) {
        return true;
    }
    return false;
}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // The ids match the ones each setter passes to notifyPropertyChanged. An unknown id returns
    // false, telling the caller the variable is not on this layout. A null for id 52 becomes 0
    // through safeUnbox.
    if (414 == variableId) {
      setActionClickListener((View.OnClickListener) variable);
    } else if (199 == variableId) {
      setIsLoading((Boolean) variable);
    } else if (66 == variableId) {
      setEventThemeInfo((EvtThemeInfoData) variable);
    } else if (52 == variableId) {
      setActionType(safeUnbox((Integer) variable));
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public EvtThemeBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks root and fills 15 slots from the include and id tables, and the private
    // constructor then takes the views out of that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private EvtThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; field 0 is the included topLayout, routed in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (ConstraintLayout) bindings[1]
      , (LinearLayout) bindings[6]
      , (CardView) bindings[2]
      , (ImageView) bindings[12]
      , (ImageView) bindings[3]
      , (LinearLayout) bindings[11]
      , (LinearLayout) bindings[9]
      , (NetworkErrorView) bindings[14]
      , (RecyclerView) bindings[8]
      , (RecyclerView) bindings[10]
      , (AbstractCategoryDetailBinding) bindings[7]
      , (TextView) bindings[13]
      );
    // Clears the tags left on the bound views, now that each one is held in a field.
    this.clEventThemeInfo.setTag(null);
    this.contentNone.setTag(null);
    this.cvEventThemeThumbnail.setTag(null);
    this.ivEventThemeThumbnail.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.marketDescView = (EmojiTextView) bindings[4];
    this.marketDescView.setTag(null);
    this.descView = (EmojiTextView) bindings[5];
    this.descView.setTag(null);
    // Registering the include as contained lets its changes reach this binding through
    // onFieldChange with local id 0.
    ViewDataBinding __binding = this.topLayout;
    if (__binding != null) {
        setContainedBinding(__binding);
    }
    // Tagging the root with this binding lets it be found from the view, and invalidateAll then
    // schedules the first full bind.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopLayout((AbstractCategoryDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopLayout(AbstractCategoryDetailBinding TopLayout, int fieldId) {
    // Only fieldId 0 sets bit 0x1. That bit is in none of the masks executeBindings tests, so it
    // only keeps hasPendingBindings true until the next pass clears it.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so both follow one lifecycle.
    this.topLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setActionClickListener(View.OnClickListener OnBackClick) {
    // Every setter follows one order: store the field, set its bit under the lock, notify with the
    // id setVariable maps, then schedule executeBindings. Here bit 0x2 reaches topLayout's click
    // listener through mask 0x42.
    this.mActionClickListener = OnBackClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(414);
    super.requestRebind();
  }
  @Override
  public void setIsLoading(Boolean IsDescriptionShown) {
    this.mIsLoading = IsDescriptionShown;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(199);
    super.requestRebind();
  }
  @Override
  public void setEventThemeInfo(EvtThemeInfoData Data) {
    this.mEventThemeInfo = Data;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }
  @Override
  public void setActionType(int ContentSize) {
    this.mActionType = ContentSize;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a setter running during this pass sets bits for the
    // next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener actionClickListener = mActionClickListener;
    Boolean isLoading = mIsLoading;
    EvtThemeInfoData eventThemeInfo = mEventThemeInfo;
    int actionType = mActionType;
    // Mask 0x44 means the loading flag changed or a full rebind is due. safeUnbox turns a null
    // Boolean into false, which hides clEventThemeInfo.
    boolean showInfo = (dirtyFlags & 0x44L) != 0 ? safeUnbox(isLoading) : false;
    // 0x48 means new theme info or a full rebind. For example, after only setEventThemeInfo the
    // snapshot is 0x8, so the texts and thumbnail update while clEventThemeInfo and contentNone
    // keep their state.
    long infoFlags = dirtyFlags & 0x48L;
    String thumbnailUrl;
    int thumbnailVisibility;
    String marketDesc;
    String desc;
    boolean hasMarketDesc;
    boolean hasDesc;
    if (infoFlags != 0) {
      if (eventThemeInfo != null) {
        marketDesc = eventThemeInfo.getEvtThemeMarketDesc();
        desc = eventThemeInfo.getEvtThemeDesc();
        thumbnailUrl = eventThemeInfo.getEvtThemeThumbnailUrl();
      } else {
        thumbnailUrl = null;
        marketDesc = null;
        desc = null;
      }
      // A null text hides its EmojiTextView through setVisible, while an empty non-null string
      // still counts as present.
      hasMarketDesc = marketDesc != null;
      hasDesc = desc != null;
      boolean noThumbnail = thumbnailUrl == null;
      if (infoFlags != 0) {
        // These branch bits go only into the local copy and never reach mDirtyFlags.
        dirtyFlags |= noThumbnail ? 0x400L : 0x200L;
      }
      // 8 is View.GONE and 0 is View.VISIBLE, so a theme with no thumbnail URL hides the whole
      // card, not just the image.
      thumbnailVisibility = noThumbnail ? 8 : 0;
    } else {
      // These defaults are never applied, because the view writes below use the same 0x48 mask.
      thumbnailVisibility = 0;
      hasMarketDesc = false;
      hasDesc = false;
      thumbnailUrl = null;
      marketDesc = null;
      desc = null;
    }
    long typeFlags = dirtyFlags & 0x50L;
    int contentNoneVisibility;
    if (typeFlags != 0) {
      boolean isNone = actionType == 0;
      if (typeFlags != 0) {
        dirtyFlags |= isNone ? 0x100L : 0x80L;
      }
      // Action type 0 shows contentNone, and any other value, such as 3, gives 8 and hides it.
      contentNoneVisibility = isNone ? 0 : 8;
    } else {
      contentNoneVisibility = 0;
    }
    if ((dirtyFlags & 0x44L) != 0) {
      ViewBindingUtils.setVisible(this.clEventThemeInfo, showInfo);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      this.contentNone.setVisibility(contentNoneVisibility);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      this.cvEventThemeThumbnail.setVisibility(thumbnailVisibility);
      ImageView thumbnailView = this.ivEventThemeThumbnail;
      // A null URL clears any previously shown image rather than loading null.
      if (thumbnailUrl == null) {
        thumbnailView.setImageURI(null);
      } else {
        ViewBindingUtils.loadImageUrl(thumbnailView, thumbnailUrl);
      }
      TextBindingAdapter.setText(this.marketDescView, marketDesc);
      ViewBindingUtils.setVisible(this.marketDescView, hasMarketDesc);
      TextBindingAdapter.setText(this.descView, desc);
      ViewBindingUtils.setVisible(this.descView, hasDesc);
    }
    // 0x40 is set only by invalidateAll, so the letter spacing and the top title are applied once
    // per full rebind, not on variable changes.
    if ((dirtyFlags & 0x40L) != 0) {
      EmojiTextView descTextView = this.descView;
      com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(descTextView, descTextView.getResources().getDimension(2131165457));
      this.topLayout.setCategoryTitle(getRoot().getResources().getString(R.string.today_shortform));
    }
    if ((dirtyFlags & 0x42L) != 0) {
      this.topLayout.setClickListener(actionClickListener);
    }
    // Runs the included binding's pending updates, including the title and listener set just
    // above, in this same pass.
    executeBindingsOn(this.topLayout);
  }
}
