/*
 * Binds one theme item from four variables: isHost, themeInfo, isDefault and a
 * ThemeSelectAdapter.ThemeClickListener. The item is drawn as a rounded thumbnail, a selectable
 * background, a badge, a container tint and a name label. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings later snapshots and clears the bits and touches
 * only the views whose inputs changed. The constructor maps the views, creates one
 * SourcedClickListener with this binding as handler, and calls invalidateAll once so the first
 * pass is a full one. onSourcedClick forwards the current theme to the adapter listener.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.callback2.SourcedClickListener;
import com.skt.jumpvr.adapter.ThemeSelectAdapter;
import com.skt.jumpvr.model.dataset.RoomMetaList;
import com.skt.jumpvr.util.ViewBindingUtils;
import resources.ContextDrawables;
import adapters.TextBindingAdapter;

public class ThemeItemBinding extends AbstractRoomThemeBinding implements SourcedClickListener.ClickHandler {

    /**
     * Pending-change bits, guarded by this binding's monitor; they start with every bit set, and
     * the constructor's invalidateAll replaces that with 0x10.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout themeContainer;
    public final TextView themeName;
    public final ImageView themeNoBadge;
    /**
     * One listener, created with source 1 and this binding as handler, and attached to the
     * background only on a full pass.
     */
    public final View.OnClickListener mCallback194;

    public ThemeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views by binding index: 0 root, 1 container, 2 background
        // frame, 3 thumbnail, 4 name, 5 badge; no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ThemeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The thumbnail ImageView and the background FrameLayout go to the superclass, which holds
        // the thumbnailImage and themeBackground fields used below.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[2]
        );
        // Clears the binding markers that mapBindings used to locate each view.
        this.thumbnailImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.themeContainer = (LinearLayout) bindings[1];
        this.themeContainer.setTag(null);
        this.themeName = (TextView) bindings[4];
        this.themeName.setTag(null);
        this.themeNoBadge = (ImageView) bindings[5];
        this.themeNoBadge.setTag(null);
        this.themeBackground.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding(root) can return
        // it later.
        root.setTag(R.id.dataBinding, this);

        mCallback194 = new SourcedClickListener(this, 1);

        // Must come after the fields above are set, because the scheduled pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing leaves only 0x10. Every view update in executeBindings
            // tests a mask that includes 0x10, so all views are refreshed.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; executeBindings resets the field to 0, so this turns
            // false only after a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setHost(@Nullable Boolean DimVisible) {
        // isHost feeds the selection foreground, the container tint and the click check, so bit
        // 0x1 appears in the 0x15 and 0x11 masks.
        this.isHost = DimVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }

    @Override
    public void setTheme(@Nullable RoomMetaList.ThemeList ThemeList) {
        // themeInfo feeds the thumbnail, badge, selected state and name, so bit 0x4 sits in most
        // masks below.
        this.themeInfo = ThemeList;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(594);
        requestRebind();
    }

    @Override
    public void setDefault(@Nullable Boolean ThemeNameGone) {
        // isDefault hides the name and forces its text to a blank when true.
        this.isDefault = ThemeNameGone;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(595);
        requestRebind();
    }

    @Override
    public void setAdapterListener(@Nullable ThemeSelectAdapter.ThemeClickListener ViewCallback) {
        // The listener is read only at click time, so bit 0x2 matches no mask in executeBindings
        // and triggers no view update.
        this.themeAdapterListener = ViewCallback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Dirty bits: 0x1 isHost, 0x2 listener, 0x4 themeInfo, 0x8 isDefault, 0x10 full rebind
        Boolean isHost = this.isHost;
        RoomMetaList.ThemeList themeInfo = this.themeInfo;
        Boolean isDefault = this.isDefault;
        boolean isHostValue;
        int containerForegroundColor;
        if ((dirtyFlags & 0x15L) != 0L) {
            // safeUnbox turns a null isHost into false.
            isHostValue = safeUnbox(isHost);
            if ((dirtyFlags & 0x11L) != 0L) {
                // Bits above 0x10 are scratch flags on the local copy only; they record which
                // branch each value took, so later steps know which derived values to compute.
                dirtyFlags |= isHostValue ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                if (isHostValue) {
                    // 0x80000 (not host) enables the selection foreground step further down.
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                // The tint is one of two color resources picked by isHost, resolved only when
                // isHost changed or on a full pass.
                containerForegroundColor = getColorFromResource(themeContainer, isHostValue ? 2131099760 : 2131099720);
            } else {
                containerForegroundColor = 0;
            }
        } else {
            isHostValue = false;
            containerForegroundColor = 0;
        }
        int goneVisibility = 8;
        String noText = null;
        String themeTypeCd;
        boolean isSelected;
        int partnerBadgeVisibility;
        boolean thumbnailSelected;
        String thumbnailUrl;
        // A null themeInfo yields no URL, no type and not selected.
        if ((dirtyFlags & 0x14L) != 0L) {
            if (themeInfo != null) {
                themeTypeCd = themeInfo.themeTypeCd;
                isSelected = themeInfo.isSelected;
                thumbnailUrl = themeInfo.thumbnailUrl;
            } else {
                thumbnailUrl = null;
                themeTypeCd = null;
                isSelected = false;
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                if (isSelected) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                if (isSelected) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            boolean isPartner = TextUtils.equals(themeTypeCd, "PARTNER");
            if ((dirtyFlags & 0x14L) != 0L) {
                if (isPartner) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // VISIBLE (0) only when themeTypeCd equals PARTNER, otherwise GONE (8); a null type
            // does not match.
            partnerBadgeVisibility = isPartner ? 0 : 8;
            thumbnailSelected = isSelected;
        } else {
            themeTypeCd = null;
            thumbnailUrl = null;
            partnerBadgeVisibility = 0;
            thumbnailSelected = false;
            isSelected = false;
        }
        boolean isDefaultValue;
        int themeNameVisibility;
        if ((dirtyFlags & 0x1cL) != 0L) {
            isDefaultValue = safeUnbox(isDefault);
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= isDefaultValue ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                if (isDefaultValue) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                // GONE when isDefault is true, VISIBLE otherwise.
                themeNameVisibility = !isDefaultValue ? 0 : goneVisibility;
            } else {
                themeNameVisibility = 0;
            }
        } else {
            isDefaultValue = false;
            themeNameVisibility = 0;
        }
        Drawable selectedForeground;
        String themeInfoName;
        boolean nameEmptyOrHidden;
        // 0x80000 (not host) and 0x8000 (not default) gate the two lazily computed values: the
        // selection drawable and the raw theme name.
        if ((dirtyFlags & 0x88000L) != 0L) {
            long selectionFlags = 0x80000L & dirtyFlags;
            if (selectionFlags != 0L) {
                if (themeInfo != null) {
                    isSelected = themeInfo.isSelected;
                }
                if (selectionFlags != 0L) {
                    if (isSelected) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    if (isSelected) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if (isSelected) {
                    // A selected tile gets a foreground drawable over the thumbnail; an unselected
                    // one gets null, which clears any earlier overlay.
                    selectedForeground = ContextDrawables.getDrawable(this.thumbnailImage.getContext(), 2131233339);
                } else {
                    selectedForeground = null;
                }
            } else {
                selectedForeground = null;
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                if (themeInfo != null) {
                    themeInfoName = themeInfo.themeName;
                } else {
                    themeInfoName = null;
                }
                // A null or empty name counts as empty.
                nameEmptyOrHidden = TextUtils.isEmpty(themeInfoName);
            } else {
                themeInfoName = null;
                nameEmptyOrHidden = false;
            }
        } else {
            selectedForeground = null;
            themeInfoName = null;
            nameEmptyOrHidden = false;
        }
        long nameFlags = dirtyFlags & 0x1cL;
        if (nameFlags != 0L) {
            // A default tile is treated as nameless, so its text becomes blank below.
            if (isDefaultValue) {
                nameEmptyOrHidden = true;
            }
            if (nameFlags != 0L) {
                if (nameEmptyOrHidden) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            nameEmptyOrHidden = false;
        }
        // Hosts never get the selection foreground.
        if ((dirtyFlags & 0x15L) == 0L || isHostValue) {
            selectedForeground = null;
        }
        boolean blankName;
        if ((dirtyFlags & 0x200000L) != 0L) {
            // Only a non-empty name on a non-default tile reaches this check. Such a name is kept
            // only for PARTNER themes; every other type gets a blank.
            boolean isPartner = TextUtils.equals(themeInfo != null ? themeInfo.themeTypeCd : themeTypeCd, "PARTNER");
            if ((dirtyFlags & 0x14L) != 0L) {
                if (isPartner) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            blankName = !isPartner;
        } else {
            blankName = false;
        }
        long blankFlags = dirtyFlags & 0x1cL;
        if (blankFlags != 0L) {
            if (nameEmptyOrHidden) {
                blankName = true;
            }
            if (blankFlags != 0L) {
                if (blankName) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            blankName = false;
        }
        // Worked case: type PARTNER, name Ocean, isDefault false sets 0x8000, then 0x200000.
        // blankName stays false and 0x20000 is set, so the text is Ocean. The same name on another
        // type, an empty name, or isDefault true each give a single space.
        String shownName = (dirtyFlags & 0x20000L) != 0L && themeInfo != null ? themeInfo.themeName : themeInfoName;
        long themeNameFlags = dirtyFlags & 0x1cL;
        // noText (null) only results when the name bits are clean, and then the text is not
        // written.
        String themeNameText = themeNameFlags != 0L ? blankName ? " " : shownName : noText;
        // View.setForeground exists from API 23, so on older devices the selection overlay is
        // skipped.
        if ((0x15L & dirtyFlags) != 0L && getBuildSdkInt() >= 23) {
            this.thumbnailImage.setForeground(selectedForeground);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            ImageView thumbnailView = this.thumbnailImage;
            // Runs only when themeInfo changed or on a full pass, and passes the URL, a dimension
            // resource and the same drawable resource twice.
            ViewBindingUtils.loadRoundedImage(thumbnailView, thumbnailUrl, thumbnailView.getResources().getDimension(2131165368),
                    ContextDrawables.getDrawable(this.thumbnailImage.getContext(), 2131231955),
                    ContextDrawables.getDrawable(this.thumbnailImage.getContext(), 2131231955), false);
            this.themeNoBadge.setVisibility(partnerBadgeVisibility);
            this.themeBackground.setSelected(thumbnailSelected);
        }
        if ((0x11L & dirtyFlags) != 0L && getBuildSdkInt() >= 23) {
            // Builds a new ColorDrawable each time isHost changes; again limited to API 23 and
            // above.
            this.themeContainer.setForeground(new ColorDrawable(containerForegroundColor));
        }
        if (themeNameFlags != 0L) {
            TextBindingAdapter.setText(this.themeName, themeNameText);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.themeName.setVisibility(themeNameVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // mCallback194 never changes, so attaching it once on the full pass is enough.
            this.themeBackground.setOnClickListener(mCallback194);
        }
    }

    @Override
    public final void onSourcedClick(int eventSource, View callbackArg_0) {
        // Reads the fields at click time, so the click reports the theme bound at that moment.
        final Boolean isHost = this.isHost;
        final RoomMetaList.ThemeList themeInfo = this.themeInfo;
        final ThemeSelectAdapter.ThemeClickListener themeAdapterListener = this.themeAdapterListener;

        // Nothing happens when isHost is true or no adapter listener is set; eventSource is not
        // inspected.
        if (!isHost && themeAdapterListener != null) {
            themeAdapterListener.onThemeItemClick(themeInfo);
        }
    }
}
