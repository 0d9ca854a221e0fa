/*
 * Binds a three-step dialog layout. Position 0 shows the background list, position 1 shows the
 * structure list, and any position above 0 shows the back button. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock, derives visibility, button text, subtitle and the next button's enabled
 * state, and writes only the views whose inputs changed. One cached CallbackClickListener is
 * pointed at the current restart listener, so the back, close and next buttons all report to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;

import com.skt.jumpvr.dialog.MySpaceRestartDialog;
import com.skt.jumpvr.model.dataset.SpaceBackground;
import com.skt.jumpvr.model.dataset.SpaceStructure;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.SpaceViewModel;

public class MySpaceStructureBinding extends SpaceRestartDialogBinding {

    /**
     * Maps layout view ids to binding slots 7 to 9 for views that carry no binding expressions but
     * must still be located by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Cached so that repeated rebinds reuse one listener instance; only its mCallback is swapped.
     */
    public MySpaceStructureBinding.CallbackClickListener mClickListener;
    /**
     * Pending-change bits: 1 title, 2 structure, 4 position, 8 restart listener, 0x10 enabled,
     * 0x20 background, 0x80 full invalidation. Bits above 0x80 appear only in the local copy
     * inside executeBindings, where they mark which derivations ran.
     */
    public long mDirtyFlags;

    public MySpaceStructureBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects ten views (slots 0 to 9) from the inflated root, using
        // sViewsWithIds for the id-only ones, before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_root_layout, 7);
        sViewsWithIds.put(R.id.recycler_layout, 8);
        sViewsWithIds.put(R.id.button_layout, 9);
    }

    private MySpaceStructureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot index, so each cast here must match the slot the layout and
        // sViewsWithIds assign to that view.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[6], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[8], (RecyclerView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // The tags that mapBindings used to find these views are not needed once the views are
        // captured, so each one is reset to null.
        this.backButton.setTag((Object) null);
        this.closeButton.setTag((Object) null);
        this.nextButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.backgroundList.setTag((Object) null);
        this.structureList.setTag((Object) null);
        this.subTitleText.setTag((Object) null);
        // Tagging the root with this binding lets the root view be resolved back to this instance
        // later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with the 0x80 bit and schedules the first full bind.
        this.invalidateAll();
    }

    @Override
    public void setRestartListener(MySpaceRestartDialog.RestartListener callback) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // the property id, then request a rebind. The bit must be set before requestRebind, or the
        // scheduled pass could skip this input.
        this.restartListener = callback;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public void setEnabled(Boolean isFirst) {
        // executeBindings reads this value as enabled; false or null shows the close button.
        this.enabled = isFirst;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }

        this.notifyPropertyChanged(216);
        this.requestRebind();
    }

    @Override
    public void setPosition(int step) {
        // Position chooses the step: 0 is the background step and 1 is the structure step, while
        // values above 1 show neither list.
        this.position = step;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(574);
        this.requestRebind();
    }

    @Override
    public void setTitle(String name) {
        this.title = name;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(391);
        this.requestRebind();
    }

    @Override
    public void setViewModel(SpaceViewModel viewModel) {
    }

    @Override
    public void setSpaceStructure(SpaceStructure structure) {
        this.spaceStructure = structure;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(560);
        this.requestRebind();
    }

    @Override
    public void setSpaceBackground(SpaceBackground background) {
        this.spaceBackground = background;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }

        this.notifyPropertyChanged(547);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked block means a setter that runs during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String title = this.title;
        SpaceStructure spaceStructure = this.spaceStructure;
        int position = this.position;
        MySpaceRestartDialog.RestartListener restartListener = this.restartListener;
        Boolean isFirst = this.enabled;
        SpaceBackground spaceBackground = this.spaceBackground;
        String nextButtonText;
        boolean isBackgroundStep;
        boolean isPrevVisible;
        boolean isStructureStep;
        // 0xb7 covers every input except the restart listener; when none of them changed, the
        // derived values keep their defaults and their view writes are skipped.
        if ((dirtyFlags & 0xb7L) != 0L) {
            long positionFlags = dirtyFlags & 0x84L;
            if (positionFlags != 0L) {
                if (position == 1) {
                    isStructureStep = true;
                } else {
                    isStructureStep = false;
                }

                // Example: position 2 gives isStructureStep false, isPrevVisible true and the
                // plain next label; position 1 gives the finish label.
                isPrevVisible = position > 0;
                if (positionFlags != 0L) {
                    if (isStructureStep) {
                        // Bits added from here on exist only in this local copy and act as markers
                        // that gate the later derivations.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                if ((dirtyFlags & 0x100L) != 0L) {
                    if (isStructureStep) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                nextButtonText = this.nextButton.getResources().getString(isStructureStep ? R.string.myspace_setting_reset_finish : R.string.donate_coachmark_next);
            } else {
                nextButtonText = null;
                isStructureStep = false;
                isPrevVisible = false;
            }

            // isBackgroundStep is derived whenever any of these inputs changed, not only position,
            // because the subtitle and next-button rules below both depend on it.
            if (position == 0) {
                isBackgroundStep = true;
            } else {
                isBackgroundStep = false;
            }

            if ((dirtyFlags & 0xa6L) != 0L) {
                if (isBackgroundStep) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // 0x2000 marks that the subtitle must come from the first-step text; 0x95 covers
            // title, position, enabled and full invalidation.
            if ((dirtyFlags & 0x95L) != 0L) {
                if (isBackgroundStep) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            nextButtonText = null;
            isBackgroundStep = false;
            isPrevVisible = false;
            isStructureStep = false;
        }

        MySpaceStructureBinding.CallbackClickListener clickListener;
        // With a null restart listener, clickListener stays null and the buttons below get a null
        // listener, which clears any earlier one.
        if ((dirtyFlags & 0x88L) != 0L && restartListener != null) {
            clickListener = this.mClickListener;
            if (clickListener == null) {
                clickListener = new MySpaceStructureBinding.CallbackClickListener();
                this.mClickListener = clickListener;
            }

            clickListener.mCallback = restartListener;
        } else {
            clickListener = null;
        }

        boolean isFirstValue;
        boolean isCloseVisible;
        if ((dirtyFlags & 0x90L) != 0L) {
            isFirstValue = ViewDataBinding.safeUnbox(isFirst);
            if ((dirtyFlags & 0x2000L) != 0L) {
                if (isFirstValue) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // Close is shown when enabled is false or null, since safeUnbox turns null into false.
            isCloseVisible = ViewDataBinding.safeUnbox(!isFirstValue);
        } else {
            isFirstValue = false;
            isCloseVisible = false;
        }

        long firstStepFlags = dirtyFlags & 0x2000L;
        if (firstStepFlags != 0L) {
            // Recomputed here because the branch above reads enabled only when 0x90 is set, while
            // the first-step text needs it whenever 0x2000 is set.
            isFirstValue = ViewDataBinding.safeUnbox(isFirst);
            if (firstStepFlags != 0L) {
                if (isFirstValue) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }

        // hasBackground holds only on the background step with a non-null background; when it
        // fails, 0x100 marks that the structure check must run.
        boolean hasBackground = (dirtyFlags & 0x800L) != 0L && spaceBackground != null;

        long enabledFlags = dirtyFlags & 0xa6L;
        if (enabledFlags != 0L) {
            if (!isBackgroundStep) {
                hasBackground = false;
            }

            if (enabledFlags != 0L) {
                if (hasBackground) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            hasBackground = false;
        }

        boolean isNextEnabled = false;
        String firstStepText;
        if ((dirtyFlags & 0x20000L) != 0L) {
            // Only reached when the step is 0 and enabled is true, since 0x20000 requires both.
            firstStepText = String.format(this.subTitleText.getResources().getString(R.string.myspace_setting_reset_title_1st), title);
        } else {
            firstStepText = null;
        }

        if ((dirtyFlags & 0x100L) != 0L) {
            // isStructureStep is derived again because, when only the background or structure
            // changed, the position branch above forced it to false. Without this, the next button
            // could never be enabled on step 1 after a structure is chosen.
            if (position == 1) {
                isStructureStep = true;
            } else {
                isStructureStep = false;
            }

            if ((dirtyFlags & 0x84L) != 0L) {
                if (isStructureStep) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            if ((dirtyFlags & 0x100L) != 0L) {
                if (isStructureStep) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }

        if ((dirtyFlags & 0x2000L) != 0L) {
            // When enabled is false, the plain first-step subtitle replaces the formatted one;
            // when 0x2000 is clear, the text is dropped.
            if (!isFirstValue) {
                firstStepText = this.subTitleText.getResources().getString(R.string.myspace_setting_reset_sub_title_1st);
            }
        } else {
            firstStepText = null;
        }

        long descriptionFlags = dirtyFlags & 0x95L;
        // Every step other than 0 uses the second-step subtitle, so step 2 shows the same text as
        // step 1.
        String description = descriptionFlags != 0L
                ? !isBackgroundStep ? this.subTitleText.getResources().getString(R.string.myspace_setting_reset_sub_title_2nd) : firstStepText
                : null;

        // A structure counts only if 0x100 was reached (no background on step 0) and the step is
        // 1.
        boolean hasStructure = (dirtyFlags & 0x80000L) != 0L && spaceStructure != null;
        if ((dirtyFlags & 0x100L) == 0L || !isStructureStep) {
            hasStructure = false;
        }

        // the next button needs a chosen background on step 0 or a chosen structure on step 1
        if (enabledFlags != 0L) {
            // Example: position 1 with a non-null structure gives hasBackground false and
            // hasStructure true, so next is enabled; position 1 with a null structure disables it.
            isNextEnabled = !hasBackground ? hasStructure : true;
        }

        if ((dirtyFlags & 0x88L) != 0L) {
            // All three buttons share one listener, so the restart listener receives the clicked
            // view and must tell the buttons apart itself.
            this.backButton.setOnClickListener(clickListener);
            this.closeButton.setOnClickListener(clickListener);
            this.nextButton.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x84L) != 0L) {
            // Position and full invalidation alone decide this group, so the back button, next
            // label and list visibility always change together.
            ViewBindingUtils.setVisible(this.backButton, isPrevVisible);
            TextBindingAdapter.setText(this.nextButton, nextButtonText);
            ViewBindingUtils.setVisible(this.backgroundList, isBackgroundStep);
            ViewBindingUtils.setVisible(this.structureList, isStructureStep);
        }

        if ((dirtyFlags & 0x90L) != 0L) {
            ViewBindingUtils.setVisible(this.closeButton, isCloseVisible);
        }

        if (enabledFlags != 0L) {
            this.nextButton.setEnabled(isNextEnabled);
        }

        if (descriptionFlags != 0L) {
            // The subtitle goes through the HTML text helper rather than a plain setText.
            ViewBindingUtils.setHtmlText(this.subTitleText, description);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; this is enough because 0x80 alone satisfies every input
            // mask in executeBindings.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public static class CallbackClickListener implements View.OnClickListener {
        /**
         * Reassigned on each pass where the listener or everything changed and the listener is
         * non-null.
         */
        public MySpaceRestartDialog.RestartListener mCallback;

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view straight through to the restart listener.
            this.mCallback.onClick(arg0);
        }
    }
}
