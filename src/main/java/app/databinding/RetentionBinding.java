/*
 * Binds a top bar layout that shows two amount texts, three menu icons and a fading background,
 * extending MainTopBarBinding. Construction maps the inflated views into an array, passes them to
 * the superclass and calls invalidateAll. Setters and LiveData change callbacks set bits in the
 * shared mDirtyFlags under synchronized(this) and request a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose bits are set. Bit 0x1 tracks mTitleLiveData,
 * 0x2 mSubtitleLiveData, 0x4 mAmountScale, and 0x8 a full refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.skt.jumpvr.R;
import com.skt.jumpvr.util.ViewBindingUtils;

public class RetentionBinding extends MainTopBarBinding  {

    /**
     * Maps view resource ids to slots 7 to 13 of the array that mapBindings fills. The remaining
     * slots 0 to 6 hold the views the binding locates by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365013, 7);
        sViewsWithIds.put(2131365303, 8);
        sViewsWithIds.put(2131363176, 9);
        sViewsWithIds.put(2131363175, 10);
        sViewsWithIds.put(2131362979, 11);
        sViewsWithIds.put(R.id.anim_alarm_menu, 12);
        sViewsWithIds.put(2131364671, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public RetentionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots (0 to 13), and the null argument means the layout has no included
        // bindings to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private RetentionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observer slots that onFieldChange handles as
        // ids 0 and 1.
        super(bindingComponent, root, 2
            , (LottieAnimationView) bindings[12]
            , (ImageView) bindings[4]
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (View) bindings[1]
            , (Space) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (View) bindings[8]
            );
        // mapBindings has already read these tags to find the views, so they are cleared and the
        // views are reached through fields from now on.
        this.imgAlarmMenu.setTag(null);
        this.imgSearchMenu.setTag(null);
        this.imgSettingMenu.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLayoutBackground.setTag(null);
        this.tvGoodsFreeAmount.setTag(null);
        this.tvGoodsZemAmount.setTag(null);
        // Stores this binding on the root so the binding can be looked up from its view.
        setRootTag(root);
        // This runs last because the rebind reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, so any older bits are replaced. 0x8
                // matches every mask tested in executeBindings (0x9, 0xa, 0xc and 0x8), so every
                // view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; no child bindings are consulted.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown id returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitle((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitle((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the only id that marks state dirty; any other id returns false. Bit 0x1 feeds
     * the value shown in tvGoodsZemAmount.
     */
    private boolean onChangeSubtitle(LiveData<java.lang.String> Subtitle, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, but bit 0x2 feeds tvGoodsFreeAmount.
     */
    private boolean onChangeTitle(LiveData<java.lang.String> Title, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSubtitle(@Nullable LiveData<java.lang.String> ZemAmount) {
        // Slot 0 moves the observer to the new LiveData, so its later changes arrive as
        // onFieldChange id 0. The value itself is stored in mTitleLiveData, which executeBindings
        // writes to tvGoodsZemAmount.
        updateLiveDataRegistration(0, ZemAmount);
        this.mTitleLiveData = ZemAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(659);
        // Bits set by several setters accumulate until the one pending rebind runs.
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable LiveData<java.lang.String> RetentionAmount) {
        // Slot 1 is observed, the value is stored in mSubtitleLiveData, and bit 0x2 routes it to
        // tvGoodsFreeAmount.
        updateLiveDataRegistration(1, RetentionAmount);
        this.mSubtitleLiveData = RetentionAmount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(464);
        super.requestRebind();
    }
    @Override
    public void setAmountScale(float Transparency) {
        // A plain float with no observer, so the views only change when this setter is called
        // again.
        this.mAmountScale = Transparency;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(620);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter running during binding leaves
        // its bit for the next pass. The local copy then collects extra branch bits.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.String> titleLiveData = this.mTitleLiveData;
        float amountScale = this.mAmountScale;
        LiveData<java.lang.String> subtitleLiveData = this.mSubtitleLiveData;
        java.lang.String titleLiveDataValue = null;
        boolean titleLiveDataValueIsNull = false;
        boolean titleLiveDataValueIsEmpty = false;
        java.lang.String subtitleLiveDataValue = null;
        boolean subtitleLiveDataValueIsNull = false;
        boolean subtitleLiveDataValueIsEmpty = false;
        float amountScaleSub10 = 0.0F;
        Drawable searchMenuDrawable = null;
        Drawable settingMenuDrawable = null;
        Drawable alarmMenuDrawable = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null LiveData is treated like a null value.
                if (titleLiveData != null) {
                    // read titleLiveData.getValue()
                    titleLiveDataValue = titleLiveData.getValue();
                }

                // read (titleLiveData.getValue()) == (null)
                titleLiveDataValueIsNull = (titleLiveDataValue) == (null);
                // Bit 0x10000 marks a non-null value and is the only case in which isEmpty is
                // called later.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (titleLiveDataValueIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }

        // Background alpha is 1 - scale. For example, scale 0.5 gives alpha 0.5 and the white
        // icons because 0.5 > 0.3. Scale 0.3 is not greater than 0.3, so it gives alpha 0.7 and
        // the dark icons.
        if ((dirtyFlags & 0xcL) != 0) {

                // read 1 - amountScale
                amountScaleSub10 = 1.0F - amountScale;

                // read amountScale > 0.3
                boolean amountScaleGt03 = (amountScale) > (0.3);
                if ((dirtyFlags & 0xcL) != 0) {
                    if (amountScaleGt03) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // All three icons switch at the same 0.3 threshold, using the same comparison
                // result.
                searchMenuDrawable = AppCompatResources.getDrawable(this.imgSearchMenu.getContext(), ((amountScaleGt03) ? (R.drawable.btn_search_white_nor) : (R.drawable.btn_search_nor)));
                settingMenuDrawable = AppCompatResources.getDrawable(this.imgSettingMenu.getContext(), ((amountScaleGt03) ? (R.drawable.btn_common_settings_white) : (R.drawable.btn_common_settings)));
                alarmMenuDrawable = AppCompatResources.getDrawable(this.imgAlarmMenu.getContext(), ((amountScaleGt03) ? (2131233356) : (2131233355)));
        }

        // Same steps as the title block above, using mask 0xa and bits 0x20/0x10 for null and
        // non-null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (subtitleLiveData != null) {
                    // read subtitleLiveData.getValue()
                    subtitleLiveDataValue = subtitleLiveData.getValue();
                }

                // read (subtitleLiveData.getValue()) == (null)
                subtitleLiveDataValueIsNull = (subtitleLiveDataValue) == (null);
                if ((dirtyFlags & 0xaL) != 0) {
                    if (subtitleLiveDataValueIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // isEmpty is only called on a non-null value, so it cannot throw here.
            if (subtitleLiveDataValue != null) {
                // read subtitleLiveData.getValue().isEmpty()
                subtitleLiveDataValueIsEmpty = subtitleLiveDataValue.isEmpty();
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if (titleLiveDataValue != null) {
                // read titleLiveData.getValue().isEmpty()
                titleLiveDataValueIsEmpty = titleLiveDataValue.isEmpty();
            }
        }

        // A null value is folded into empty, so both null and "" later become "0", while "1200"
        // stays "1200". Outside this mask the flag is forced false.
        if ((dirtyFlags & 0xaL) != 0) {
            if (subtitleLiveDataValueIsNull) {
                subtitleLiveDataValueIsEmpty = true;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= subtitleLiveDataValueIsEmpty ? 0x800L : 0x400L;
            }
        }
        else {
            subtitleLiveDataValueIsEmpty = false;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (titleLiveDataValueIsNull) {
                titleLiveDataValueIsEmpty = true;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= titleLiveDataValueIsEmpty ? 0x8000L : 0x4000L;
            }
        }
        else {
            titleLiveDataValueIsEmpty = false;
        }

        // a missing or empty amount is shown as "0"
        if ((dirtyFlags & 0xaL) != 0) {
            if (subtitleLiveDataValueIsEmpty) {
                subtitleLiveDataValue = "0";
            }
        }
        else {
            // When the slot is not dirty the value is cleared. The setText below is gated by the
            // same mask, so the cleared value is never applied.
            subtitleLiveDataValue = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (titleLiveDataValueIsEmpty) {
                titleLiveDataValue = "0";
            }
        }
        else {
            titleLiveDataValue = null;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            this.imgAlarmMenu.setImageDrawable(alarmMenuDrawable);
            this.imgSearchMenu.setImageDrawable(searchMenuDrawable);
            this.imgSettingMenu.setImageDrawable(settingMenuDrawable);
            // View.setAlpha exists only from API 11, hence the SDK check.
            if(getBuildSdkInt() >= 11) {
                this.topLayoutBackground.setAlpha(amountScaleSub10);
            }
        }
        // Only a full refresh sets 0x8, so the inset margin and letter spacing are applied once
        // per invalidateAll and not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingUtils.setMarginsWithInsets(this.rootLayout, null, this.rootLayout.getResources().getDimension(2131166105), null, null);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvGoodsFreeAmount, this.tvGoodsFreeAmount.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvGoodsZemAmount, this.tvGoodsZemAmount.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The value set through setTitle, observed in slot 1, ends up here.
            TextViewBindingAdapter.setText(this.tvGoodsFreeAmount, subtitleLiveDataValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The value set through setSubtitle, observed in slot 0, ends up here.
            TextViewBindingAdapter.setText(this.tvGoodsZemAmount, titleLiveDataValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
