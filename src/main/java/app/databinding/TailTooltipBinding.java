/*
 * Binds tooltip content into a layout that has a title, a padded text container and four tail
 * arrows. Four setters store the text properties, the padding style, the tail direction data and a
 * show flag. Each setter marks its own dirty bit (1 for text, 2 for style, 4 for direction, 8 for
 * the show flag; 16 means a full rebind) and requests a rebind. executeBindings then derives the
 * arrow visibilities, the paddings and the title from whichever values changed, and updates only
 * those views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.DimensionBindingAdapter;
import adapters.TextBindingAdapter;
import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.TailDirection;
import com.skt.jumpvr.custom.ToolTipProperty;
import com.skt.jumpvr.custom.ToolTipTailProperty;
import com.skt.jumpvr.custom.ToolTipTextProperty;

public class TailTooltipBinding extends TooltipBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // layoutTooltip takes slot 7 of the eight-slot array that mapBindings builds.
        viewIndexMap.put(R.id.layoutTooltip, 7);
    }

    public long dirtyFlags = -1;

    public TailTooltipBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, viewIndexMap));
    }

    private TailTooltipBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[7], (LinearLayout) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.imgArrowDown.setTag(null);
        this.imgArrowLeft.setTag(null);
        this.imgArrowRight.setTag(null);
        this.imgArrowUp.setTag(null);
        this.llMainText.setTag(null);
        this.tvTitle.setTag(null);
        this.layoutTooltip.setTag(null);

        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 alone triggers every branch, because each mask tested against setter bits
            // (0x10, 0x11, 0x12, 0x14 and 0x1c) includes it.
            dirtyFlags = 16;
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
    public void setShowTooltip(Boolean IsShowArrow) {
        this.showTooltip = IsShowArrow;
        synchronized(this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(293);
        requestRebind();
    }

    @Override
    public void setTooltipData(ToolTipTailProperty TailInfo) {
        this.tooltipData = TailInfo;
        synchronized(this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(585);
        requestRebind();
    }

    @Override
    public void setTooltipAlign(ToolTipTextProperty TextInfo) {
        this.tooltipAlign = TextInfo;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(591);
        requestRebind();
    }

    @Override
    public void setTooltipStyle(ToolTipProperty TooltipInfo) {
        this.tooltipStyle = TooltipInfo;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(611);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String tooltipAlignText = null;
        int tooltipAlignTextColor = 0;
        float tooltipStylePaddingBottom = 0f;
        float tooltipStylePaddingRight = 0f;
        float tooltipStylePaddingLeft = 0f;
        float tooltipStylePaddingTop = 0f;
        boolean tooltipDataDirectionDOWN = false;
        int tooltipDataDirectionDOWNImgArrowDownAndroidVisibility = 0;
        int tooltipDataDirectionDOWNImgArrowUpAndroidVisibility = 0;
        TailDirection tooltipDataDirectionUP = null;
        boolean tooltipDataDirectionUP1 = false;
        TailDirection tooltipDataDirection = null;
        int tooltipDataDirectionLEFTImgArrowLeftAndroidVisibility = 0;
        boolean tooltipDataDirectionLEFT = false;
        boolean tooltipDataDirectionRIGHT = false;
        int tooltipDataDirectionRIGHTImgArrowRightAndroidVisibility = 0;
        boolean showTooltipBoolean = false;
        ToolTipTextProperty tooltipAlign = this.tooltipAlign;
        ToolTipProperty tooltipStyle = this.tooltipStyle;
        ToolTipTailProperty tooltipData = this.tooltipData;
        Boolean showTooltipui = showTooltip;

        // Mask 0x11 means the text properties changed or a full rebind is due. A null property
        // leaves the text null and the color 0, which is fully transparent.
        if ((dirtyFlags & 0x11L) != 0) {
            if(tooltipAlign != null) {
                tooltipAlignTextColor = tooltipAlign.getTextColor();
                tooltipAlignText = tooltipAlign.getText();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Mask 0x12: a null style leaves all four paddings at 0, so the container's padding is
            // reset to zero.
            if(tooltipStyle != null) {
                tooltipStylePaddingBottom = tooltipStyle.getPaddingBottom();
                tooltipStylePaddingRight = tooltipStyle.getPaddingRight();
                tooltipStylePaddingLeft = tooltipStyle.getPaddingLeft();
                tooltipStylePaddingTop = tooltipStyle.getPaddingTop();
            }
        }
        // Mask 0x1c covers changes to the direction data, the show flag or a full rebind. The
        // direction is read only from non-null data, so null data hides every arrow.
        if ((dirtyFlags & 0x1cL) != 0) {
            if(tooltipData != null) {
                tooltipDataDirection = tooltipData.getDirection();
            }

            // The down, left and right arrows depend on direction alone (mask 0x14), so toggling
            // the show flag never touches them. Each of them is VISIBLE only for its own
            // direction.
            if ((dirtyFlags & 0x14L) != 0) {
                tooltipDataDirectionDOWN = (tooltipDataDirection) == (TailDirection.DOWN);

                tooltipDataDirectionLEFT = (tooltipDataDirection) == (TailDirection.LEFT);

                tooltipDataDirectionRIGHT = (tooltipDataDirection) == (TailDirection.RIGHT);

                if ((dirtyFlags & 0x14L) != 0) {
                    if(tooltipDataDirectionDOWN) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if(tooltipDataDirectionLEFT) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if(tooltipDataDirectionRIGHT) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                tooltipDataDirectionDOWNImgArrowDownAndroidVisibility = tooltipDataDirectionDOWN ? View.VISIBLE : View.GONE;
                tooltipDataDirectionLEFTImgArrowLeftAndroidVisibility = tooltipDataDirectionLEFT ? View.VISIBLE : View.GONE;
                tooltipDataDirectionRIGHTImgArrowRightAndroidVisibility = tooltipDataDirectionRIGHT ? View.VISIBLE : View.GONE;
            }

            tooltipDataDirectionUP = TailDirection.UP;
            // Bit 0x40 marks direction UP, and the show flag is unboxed only in that case. For any
            // other direction showTooltipBoolean stays false.
            tooltipDataDirectionUP1 = (tooltipDataDirection) == (tooltipDataDirectionUP);

            if ((dirtyFlags & 0x1cL) != 0) {
                if(tooltipDataDirectionUP1) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            showTooltipBoolean = ViewDataBinding.safeUnbox(showTooltipui);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The up arrow needs both conditions. Direction UP with the flag true gives VISIBLE.
            // UP with a null or false flag gives GONE, and so does LEFT with the flag true.
            tooltipDataDirectionUP1 = tooltipDataDirectionUP1 && showTooltipBoolean;
            if ((dirtyFlags & 0x1cL) != 0) {
                if(tooltipDataDirectionUP1) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            tooltipDataDirectionDOWNImgArrowUpAndroidVisibility = tooltipDataDirectionUP1 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.imgArrowDown.setVisibility(tooltipDataDirectionDOWNImgArrowDownAndroidVisibility);
            this.imgArrowLeft.setVisibility(tooltipDataDirectionLEFTImgArrowLeftAndroidVisibility);
            this.imgArrowRight.setVisibility(tooltipDataDirectionRIGHTImgArrowRightAndroidVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.imgArrowUp.setVisibility(tooltipDataDirectionDOWNImgArrowUpAndroidVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Left, top and right padding go through the adapter first. The bottom is applied last
            // with setPadding, which passes the current left, top and right back unchanged and
            // converts the bottom value with toPixelSize.
            DimensionBindingAdapter.setPaddingLeft(this.llMainText, tooltipStylePaddingLeft);
            DimensionBindingAdapter.setPaddingTop(this.llMainText, tooltipStylePaddingTop);
            DimensionBindingAdapter.setPaddingRight(this.llMainText, tooltipStylePaddingRight);
            View mainTextView = this.llMainText;
            int paddingBottomPixels = DimensionBindingAdapter.toPixelSize(tooltipStylePaddingBottom);
            mainTextView.setPadding(mainTextView.getPaddingLeft(), mainTextView.getPaddingTop(), mainTextView.getPaddingRight(), paddingBottomPixels);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextBindingAdapter.setText(this.tvTitle, tooltipAlignText);
            this.tvTitle.setTextColor(tooltipAlignTextColor);
        }
        // Letter spacing depends on no bound value, so it is applied only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvTitle, this.tvTitle.getResources().getDimension(2131165457));
        }
    }
}
