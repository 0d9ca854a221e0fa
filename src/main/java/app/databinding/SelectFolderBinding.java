/*
 * Abstract binding base that keeps two TextViews, passed as selectFolderCount and
 * selectFolderTitle, in public fields and declares folderId and folderItem variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.util.GalleryLoader;

public abstract class SelectFolderBinding extends ViewDataBinding {
  public static final int ZERO;
  public final TextView folderCountText;
  public final TextView folderTitleText;
  public Long folderId;
  public GalleryLoader.Folder folderItem;

  static {
    ZERO = 0;
  }

  public SelectFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView selectFolderCount, TextView selectFolderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderCountText = selectFolderCount;
    this.folderTitleText = selectFolderTitle;
  }
  /**
   * Concrete subclasses supply these setters; the base class itself never writes folderId or
   * folderItem.
   */
  public abstract void setFolderId(Long folderId);
  public abstract void setFolderItem(GalleryLoader.Folder folderItem);
}
