/*
 * Binds one avatar preset row: a thumbnail image, a focus overlay and a click on the thumbnail
 * that scrolls the owning preset list to that row. The setters store a variable, set a bit in
 * dirtyFlags and request a rebind. executeBindings later takes and clears the bits under the
 * object lock and updates only the views whose bits are set. Bit 1 marks the item callback, bit 2
 * the avatar data and bit 4 a full invalidation. The click path reads both variables when the
 * click happens, so they need no rebind to take effect there.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.SourcedClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.skt.jumpvr.activity.AvatarPresetActivity;
import com.skt.jumpvr.adapter.AvatarRecommendAdapter;
import com.skt.jumpvr.model.dataset.AvatarRecommend;
import com.skt.jumpvr.util.DisplayUtil;
import com.skt.jumpvr.util.LogUtil;

public class AvatarPresetItemBinding
  extends AvatarRecommendItemBinding
  implements SourcedClickListener.ClickHandler
{
  /**
   * One listener serves every click on the thumbnail, and it passes source id 1 back to
   * onSourcedClick.
   */
  public final View.OnClickListener clickListener;
  public long dirtyFlags = -1L;
  
  public AvatarPresetItemBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  
  private AvatarPresetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (ImageView)bindings[2], (RelativeLayout)bindings[0], (ImageView)bindings[1]);
    focusImageView.setTag(null);
    itemLayout.setTag(null);
    thumbnailImageView.setTag(null);
    // Registers this binding on the root view so it can be looked up from the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    clickListener = new SourcedClickListener(this, 1);
    // Sets bit 4 so the first executeBindings attaches the click listener and loads the image.
    invalidateAll();
  }
  
  @Override
  public void setAvatar(AvatarRecommend.RecommendAvatarList presetData)
  {
    mAvatar = presetData;
    synchronized (this)
    {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(441);
    requestRebind();
  }
  
  @Override
  public void setItem(AvatarRecommendAdapter.AvatarClickListener viewCallback)
  {
    mItem = viewCallback;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(648);
    requestRebind();
  }
  
  @Override
  public final void onSourcedClick(int sourceId, View callbackArg_0)
  {
    AvatarRecommendAdapter.AvatarClickListener callback = mItem;
    AvatarRecommend.RecommendAvatarList presetData = mAvatar;
    // Stays 0 when the adapter has no list or no entry matches, so such a click scrolls to the
    // top.
    int position = 0;
    if (callback != null)
    {
      // Requires mItem to be an AvatarPresetActivity.AvatarClickHandler, because the cast is the
      // only way to reach the activity, its list and its adapter.
      AvatarPresetActivity activity = ((AvatarPresetActivity.AvatarClickHandler)callback).activity;
      activity.setAutoSelect(false);
      RecyclerView recyclerView = activity.binding.avatarPresetList;
      AvatarRecommendAdapter adapter = activity.adapter;
      // Find the clicked preset in the adapter and move the list to it
      if (adapter.avatars != null)
      {
        for (int i = 0; i < adapter.avatars.size(); i++)
        {
          // Matches by recommendId rather than by reference; with duplicate ids the first index
          // wins.
          if (adapter.avatars.get(i).recommendId.equals(presetData.recommendId))
          {
            position = i;
            break;
          }
        }
      }
      recyclerView.smoothScrollToPosition(position);
    }
  }
  
  @Override
  public void executeBindings()
  {
    long dirty;
    synchronized (this)
    {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    String thumbnailUrl = null;
    AvatarRecommend.RecommendAvatarList presetData = mAvatar;
    // Mask 6 covers the avatar bit (2) and the full-invalidation bit (4). After invalidateAll,
    // dirty is 4 and 4 & 6 is 4, so the avatar views refresh; after setItem alone, dirty is 1 and
    // nothing here runs.
    long avatarDirty = dirty & 6L;
    boolean isSelected;
    int focusVisibility;
    if (avatarDirty != 0L)
    {
      if (presetData != null)
      {
        thumbnailUrl = presetData.thumbnailUrl;
        isSelected = presetData.isSelected;
      }
      else
      {
        isSelected = false;
      }
      if (avatarDirty != 0L)
      {
        long selectedFlag;
        long visibilityFlag;
        if (isSelected)
        {
          selectedFlag = dirty | 0x10L;
          visibilityFlag = 64L;
        }
        else
        {
          selectedFlag = dirty | 8L;
          visibilityFlag = 32L;
        }
        dirty = selectedFlag | visibilityFlag;
      }
      // 0 and 8 are View.VISIBLE and View.GONE, so the focus overlay shows only for a selected
      // preset; a null preset counts as unselected.
      focusVisibility = isSelected ? 0 : 8;
    }
    else
    {
      isSelected = false;
      focusVisibility = 0;
    }
    if ((6L & dirty) != 0L)
    {
      focusImageView.setVisibility(focusVisibility);
      // Must come before the Glide call, which reads isSelected() back to pick the corner radius:
      // 26.6 dp when selected, 22.2 dp otherwise.
      thumbnailImageView.setSelected(isSelected);
      ImageView imageView = thumbnailImageView;
      LogUtil.d("a0", "imageUrl: " + thumbnailUrl);
      // An empty or null URL skips the load entirely, leaving the view's current drawable in
      // place.
      if (!TextUtils.isEmpty(thumbnailUrl))
      {
        int radius = DisplayUtil.dpToPx(imageView.getContext(), 22.2F);
        int selectedRadius = DisplayUtil.dpToPx(imageView.getContext(), 26.6F);
        Glide.with(imageView.getContext()).asDrawable().load(thumbnailUrl)
          .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
            new RoundedCorners(imageView.isSelected() ? selectedRadius : radius))
          .into(imageView);
      }
    }
    // Only a full invalidation reattaches the listener; a later setAvatar leaves the one set on
    // the first bind in place.
    if ((dirty & 4L) != 0L) {
      thumbnailImageView.setOnClickListener(clickListener);
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    if (441 == variableId)
    {
      setAvatar((AvatarRecommend.RecommendAvatarList)variable);
      return true;
    }
    if (648 == variableId)
    {
      setItem((AvatarRecommendAdapter.AvatarClickListener)variable);
      return true;
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any bit still set means a change has not reached the views yet.
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
