/*
 * Binds the post screen's title bar. Each setter stores a value in a field inherited from the base
 * binding, ORs one bit into dirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the same lock, and updates only the views whose inputs changed. The mode
 * value picks which of the title, title-edit, done, next and registration views are visible, and
 * the group value enables the back and title views. A single reused ClickHandler forwards clicks
 * from five views to the current listener.
 */
package app.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.PostActivity;
import com.skt.jumpvr.util.ViewBindingUtils;

public class ActivityPostBinding extends BasePostBinding {
    /**
     * Maps the ids of views that have no binding expression to slots 7 and 8 of the array that
     * mapBindings fills. Slots 0 to 6 are found through their layout tags instead.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Created on first need in executeBindings and then kept, so a new listener only replaces the
     * handler's target and not the handler itself.
     */
    public ClickHandler clickHandler;
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Bits set by the setters are 0x1 sectionId, 0x2 position, 0x4 isEdit, 0x8 groupId, 0x10
     * isNext, 0x20 isDone, 0x40 registrationId and 0x80 listener; invalidateAll sets 0x100. Higher
     * bits are only set on a local copy inside executeBindings. Every access holds the lock on
     * this.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.ctl_title_bar, 7);
        idToIndex.put(R.id.fcv_fragment, 8);
    }

    public ActivityPostBinding(
            @NonNull
                    DataBindingComponent bindingComponent,
            @NonNull
                    View view) {
        // mapBindings walks the inflated tree and returns 9 views, placed by layout tag or through
        // idToIndex. The private constructor then casts each slot to its view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, idToIndex));
    }

    private ActivityPostBinding(DataBindingComponent bindingComponent, View view, Object[] jsObjects) {
        // The 0 is the number of observable local fields, so onFieldChange is never called with
        // data. The slot order must match the base constructor's parameters.
        super(bindingComponent, view, 0
                , (ConstraintLayout) jsObjects[7]
                , (FragmentContainerView) jsObjects[8]
                , (ImageView) jsObjects[1]
                , (TextView) jsObjects[6]
                , (TextView) jsObjects[4]
                , (TextView) jsObjects[5]
                , (CheckedTextView) jsObjects[2]
                , (TextView) jsObjects[3]
        );

        // Marks everything dirty until invalidateAll below narrows the value to 0x100.
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views, which frees the tag
        // for other code.
        this.ivBack.setTag((Object) null);
        this.coordinatorLayout = (CoordinatorLayout) jsObjects[0];
        this.coordinatorLayout.setTag((Object) null);
        this.tvDone.setTag((Object) null);
        this.tvNext.setTag((Object) null);
        this.tvRegistration.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        this.tvTitleEdit.setTag((Object) null);
        // Attaches this binding to the root view, so a lookup by the root view returns it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind, so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void setRegistrationId(@Nullable Integer currentCategory) {
        // Stores into sectionId, which executeBindings uses only to choose the title string.
        this.sectionId = currentCategory;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Sends the generated property id to registered property-change callbacks before the
        // rebind is scheduled.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setIsDone(@Nullable Boolean enableNext) {
        this.isDone = enableNext;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setIsNext(@Nullable Boolean enableRegistration) {
        this.isNext = enableRegistration;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setIsEdit(@Nullable Boolean immersiveMode) {
        this.isEdit = immersiveMode;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    public void setMode(@Nullable Integer mode) {
        // Stores into registrationId, which executeBindings treats as the mode: 1 shows
        // title-edit, 2 shows done, and any other value shows the title and lets position choose
        // between next and registration.
        this.registrationId = mode;
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(375);
        super.requestRebind();
    }

    @Override
    public void setSectionId(@Nullable Integer states) {
        // Writes groupId and bit 0x8, the same field and bit as setGroupId, so whichever of the
        // two runs last decides the group.
        this.groupId = states;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(572);
        super.requestRebind();
    }

    /** The base's group id setter: stores groupId under the same bit (0x8) as setSectionId. */
    @Override
    public void setGroupId(@Nullable Integer groupId) {
        this.groupId = groupId;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        // Unlike the other setters it sends no property-change notification, so only the rebind
        // reflects the change.
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer titleButtonType) {
        // Position matters only while the mode is not 2: position 1 shows next and position 2
        // shows registration.
        this.position = titleButtonType;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(601);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable PostActivity.ViewClickListener viewCallback) {
        // A null listener leaves clickHandlerValue null in executeBindings, which removes the
        // click listeners from all five views.
        this.listener = viewCallback;
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        // The snapshot and reset happen together under the lock, so a setter that runs during this
        // pass sets a fresh bit for the next pass instead of losing its change.
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer sectionIdValue = this.sectionId;
        Integer positionValue = this.position;
        Boolean editValue = this.isEdit;
        Integer groupIdValue = this.groupId;
        Boolean nextValue = this.isNext;
        Boolean doneValue = this.isDone;
        Integer registrationIdValue = this.registrationId;
        PostActivity.ViewClickListener listenerValue = this.listener;
        String tvTitleTextValue = null;
        // Runs when sectionId changes or on a full invalidate. A null sectionId unboxes to 0,
        // which gives the media title, and any non-zero value gives the text title.
        if ((0x101L & dirtyFlag) != 0) {
            boolean equalsZeroValue = ViewDataBinding.safeUnbox(sectionIdValue) == 0;
            if ((0x101L & dirtyFlag) != 0) {
                if (equalsZeroValue) {
                    // These branch bits, like 2048/4096 and 8192/16384 below, are never read
                    // again. Of the bits set in this method, only 0x10000 and 0x40000 gate later
                    // work.
                    dirtyFlag |= 1024;
                } else {
                    dirtyFlag |= 512;
                }
            }
            if (equalsZeroValue) {
                tvTitleTextValue = this.tvTitle.getResources().getString(R.string.post_media_title);
            } else {
                tvTitleTextValue = this.tvTitle.getResources().getString(R.string.post_text_title);
            }
        }

        // the layout fits system windows only outside immersive mode
        boolean fitsSystemWindowsValue;
        if ((0x104L & dirtyFlag) != 0) {
            // A null isEdit unboxes to false, so the layout fits system windows unless edit mode
            // is explicitly true.
            fitsSystemWindowsValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(editValue)));
        } else {
            fitsSystemWindowsValue = false;
        }

        boolean groupNotThree;
        boolean groupNotFive;
        if ((0x108L & dirtyFlag) != 0) {
            int groupIdInt = ViewDataBinding.safeUnbox(groupIdValue);
            // A null groupId unboxes to 0, which enables both back and title. Group 3 enables back
            // but disables the title, and group 5 disables both.
            groupNotThree = groupIdInt != 3;
            groupNotFive = groupIdInt != 5;
            if ((0x108L & dirtyFlag) != 0) {
                if (groupNotThree) {
                    dirtyFlag |= 4096;
                } else {
                    dirtyFlag |= 2048;
                }
            }
        } else {
            groupNotFive = false;
            groupNotThree = false;
        }
        boolean registrationEnabledValue;
        if ((0x110L & dirtyFlag) != 0) {
            // A null isNext becomes false, which disables the registration view.
            registrationEnabledValue = ViewDataBinding.safeUnbox(nextValue);
        } else {
            registrationEnabledValue = false;
        }
        boolean doneEnabledValue;
        if ((0x120L & dirtyFlag) != 0) {
            doneEnabledValue = ViewDataBinding.safeUnbox(doneValue);
        } else {
            doneEnabledValue = false;
        }

        boolean modeIsOne;
        boolean modeIsTwo;
        boolean modeNotOne;
        boolean modeNotTwo;
        // Mask 0x142 adds the position bit 0x2, because the visibility of next and registration
        // depends on both mode and position.
        if ((0x142L & dirtyFlag) != 0) {
            int modeInt = ViewDataBinding.safeUnbox(registrationIdValue);
            if ((0x140L & dirtyFlag) != 0) {
                modeIsOne = modeInt == 1;
                modeIsTwo = modeInt == 2;
                modeNotOne = modeInt != 1;
                if ((0x140L & dirtyFlag) != 0) {
                    if (modeNotOne) {
                        dirtyFlag |= 16384;
                    } else {
                        dirtyFlag |= 8192;
                    }
                }
            } else {
                modeNotOne = false;
                modeIsOne = false;
                modeIsTwo = false;
            }
            modeNotTwo = modeInt != 2;
            if ((0x142L & dirtyFlag) != 0) {
                if (modeNotTwo) {
                    // Setting 0x10000 and 0x40000 only when the mode is not 2 lets the position
                    // test below run only when next or registration can show.
                    dirtyFlag |= 0x10000;
                    dirtyFlag |= 0x40000;
                } else {
                    dirtyFlag |= 0x8000;
                    dirtyFlag |= 0x20000;
                }
            }
        } else {
            modeNotOne = false;
            modeIsOne = false;
            modeNotTwo = false;
            modeIsTwo = false;
        }

        // one click handler is reused and pointed at the current listener
        ClickHandler clickHandlerValue = null;
        // The handler is reused, and its target is updated to the current listener before the
        // views below receive it.
        if ((0x180L & dirtyFlag) != 0 && listenerValue != null) {
            clickHandlerValue = this.clickHandler;
            if (clickHandlerValue == null) {
                clickHandlerValue = new ClickHandler();
                this.clickHandler = clickHandlerValue;
            }
            clickHandlerValue.listener = listenerValue;
        }

        boolean positionIsOne;
        boolean positionIsTwo;
        // Example: mode 0 with position 1 sets bit 0x10000, so positionIsOne is true and next
        // becomes visible. With mode 2 neither bit is set, so both stay false whatever the
        // position.
        if ((0x50000L & dirtyFlag) != 0) {
            int positionInt = ViewDataBinding.safeUnbox(positionValue);
            positionIsOne = (0x10000L & dirtyFlag) != 0 && positionInt == 1;
            if ((0x40000L & dirtyFlag) != 0 && positionInt == 2) {
                positionIsTwo = true;
            } else {
                positionIsTwo = false;
            }
        } else {
            positionIsOne = false;
            positionIsTwo = false;
        }
        boolean titleEnabledValue;
        // The title is enabled only when the group is neither 3 nor 5.
        if ((0x108L & dirtyFlag) != 0 && groupNotThree) {
            titleEnabledValue = groupNotFive;
        } else {
            titleEnabledValue = false;
        }
        boolean titleVisibleValue;
        // The title is visible only when the mode is neither 1 nor 2, which is the case where
        // neither title-edit nor done is shown.
        if ((0x140L & dirtyFlag) != 0 && modeNotOne) {
            titleVisibleValue = modeNotTwo;
        } else {
            titleVisibleValue = false;
        }
        boolean nextVisibleValue;
        boolean registrationVisibleValue;
        if ((0x142L & dirtyFlag) != 0) {
            nextVisibleValue = modeNotTwo ? positionIsOne : false;
            registrationVisibleValue = modeNotTwo ? positionIsTwo : false;
        } else {
            registrationVisibleValue = false;
            nextVisibleValue = false;
        }
        if ((0x108L & dirtyFlag) != 0) {
            this.ivBack.setEnabled(groupNotFive);
            this.tvTitle.setEnabled(titleEnabledValue);
        }
        if ((0x180L & dirtyFlag) != 0) {
            // All five views share one handler, so the listener must tell them apart by the View
            // it receives.
            this.ivBack.setOnClickListener(clickHandlerValue);
            this.tvDone.setOnClickListener(clickHandlerValue);
            this.tvNext.setOnClickListener(clickHandlerValue);
            this.tvRegistration.setOnClickListener(clickHandlerValue);
            this.tvTitle.setOnClickListener(clickHandlerValue);
        }
        if ((0x104L & dirtyFlag) != 0) {
            // The API-level guard keeps this call from running on platform versions below 14.
            if (Build.VERSION.SDK_INT >= 14) {
                this.coordinatorLayout.setFitsSystemWindows(fitsSystemWindowsValue);
            }
        }
        if ((0x120L & dirtyFlag) != 0) {
            this.tvDone.setEnabled(doneEnabledValue);
            // Next is enabled from isDone, the same value as done. isNext drives only the
            // registration view.
            this.tvNext.setEnabled(doneEnabledValue);
        }
        if ((0x140L & dirtyFlag) != 0) {
            // Mode 2 shows done and hides the title, mode 1 shows title-edit and hides the title,
            // and other modes show only the title.
            ViewBindingUtils.setVisible(this.tvDone, modeIsTwo);
            ViewBindingUtils.setVisible(this.tvTitle, titleVisibleValue);
            ViewBindingUtils.setVisible(this.tvTitleEdit, modeIsOne);
        }
        if ((0x142L & dirtyFlag) != 0) {
            ViewBindingUtils.setVisible(this.tvNext, nextVisibleValue);
            ViewBindingUtils.setVisible(this.tvRegistration, registrationVisibleValue);
        }
        if ((0x110L & dirtyFlag) != 0) {
            this.tvRegistration.setEnabled(registrationEnabledValue);
        }
        if ((0x101L & dirtyFlag) != 0) {
            // The text is applied through the app's TextBindingAdapter, not through
            // TextView.setText directly.
            TextBindingAdapter.setText(this.tvTitle, tvTitleTextValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True when any setter or invalidateAll has run since the last executeBindings cleared
            // the flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops pending bits. This is enough because 0x100 is
            // part of every mask that updates a view.
            this.dirtyFlags = 0x100;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable local fields, so there is never a change to handle.
        return false;
    }

    public static class ClickHandler implements View.OnClickListener {
        public PostActivity.ViewClickListener listener;

        @Override
        public void onClick(View view) {
            // Passes the clicked view through to the listener unchanged.
            listener.onClick(view);
        }
    }
}
