/*
 * Binds a home tab header, where a TextView shows the language of a LandLang and forwards clicks
 * to a HomeFragment.HomeCallback, beside a TabLayout mapped by id. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings takes and clears the bits and then
 * updates the TextView's click listener, text and letter spacing according to which bits were set.
 * No observable fields are tracked, so onFieldChange always returns false.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.dataset.LandLang;

public class HomeTabBinding extends HomeLanguageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_tab_layout, 2);
    }

    /**
     * Created on first need and then reused; each rebind with a non-null listener only swaps its
     * callback.
     */
    public MainClickListener clickListener;
    public long mDirtyFlags;

    /**
     * Adapts View.OnClickListener to HomeCallback by passing the clicked view straight to
     * callback.
     */
    public static class MainClickListener implements View.OnClickListener {

        public HomeFragment.HomeCallback callback;

        @Override
        public void onClick(View view) {
            this.callback.onClick(view);
        }
    }

    public HomeTabBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(
                dataBindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeTabBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
        super(dataBindingComponent, root, 0
                , (TextView) views[1]
                , (TabLayout) views[2]
        );
        // invalidateAll below replaces this -1 with 0x4.
        this.mDirtyFlags = -1L;
        this.mainLandLanguage.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeFragment.HomeCallback languageListener = this.mLanguageListener;
        LandLang landLang = this.mLandLang;
        MainClickListener landLanguageAndroidViewViewOnClickListener = null;

        boolean dataLandLangGetLangCdIsEmpty = false;
        String dataLandLangGetLangName = null;
        String dataLandLangLangCd = null;
        String AndroidViewExtensionsTextBindingAdapterSetTextAndroidWidgetTextViewJavaLangString;

        // The bits are 0x1 for the listener, 0x2 for the LandLang and 0x4 for a full rebind. Under
        // mask 0x5 with a null listener the local stays null, so the TextView's click listener is
        // cleared.
        if ((dirtyFlags & 0x5L) != 0L && languageListener != null) {
            if (this.clickListener == null) {
                this.clickListener = new MainClickListener();
            }
            landLanguageAndroidViewViewOnClickListener = this.clickListener;
            landLanguageAndroidViewViewOnClickListener.callback = languageListener;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            if (landLang != null) {
                dataLandLangLangCd = landLang.getLangCd();
            }
            // A null LandLang leaves the code null, which TextUtils.isEmpty treats as empty.
            dataLandLangGetLangCdIsEmpty = TextUtils.isEmpty(dataLandLangLangCd);
            if ((dirtyFlags & 0x6L) != 0L) {
                if (dataLandLangGetLangCdIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // Bit 0x10 marks the empty-code branch, so the name is fetched only when it will be
        // displayed.
        if ((dirtyFlags & 0x10L) != 0L && landLang != null) {
            dataLandLangGetLangName = landLang.getLangName();
        }

        // Falls back from code to name. For example, langCd "" with langName "English" displays
        // "English", while langCd "en" displays "en".
        if ((dirtyFlags & 0x6L) != 0L) {
            if (dataLandLangGetLangCdIsEmpty) {
                dataLandLangLangCd = dataLandLangGetLangName;
            }
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            this.mainLandLanguage.setOnClickListener(landLanguageAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            AndroidViewExtensionsTextBindingAdapterSetTextAndroidWidgetTextViewJavaLangString = dataLandLangLangCd;
            TextBindingAdapter.setText(this.mainLandLanguage, AndroidViewExtensionsTextBindingAdapterSetTextAndroidWidgetTextViewJavaLangString);
        }
        // Letter spacing is applied only on a full rebind, since it depends on neither bound
        // variable.
        if ((dirtyFlags & 0x4L) != 0L) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mainLandLanguage, this.mainLandLanguage.getResources().getDimension(2131165457));
        }
    }

    @Override
    public void setLanguageListener(HomeFragment.HomeCallback LanguageListener) {
        this.mLanguageListener = LanguageListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(354);
        this.requestRebind();
    }

    /**
     * This setter mirrors setLanguageListener but uses its own field, dirty bit 0x2 and property
     * id.
     */
    @Override
    public void setLandLang(LandLang landLang) {
        this.mLandLang = landLang;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(484);
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
