/*
 * Abstract data binding base for a banner error view that exposes its error TextView as
 * tvBannerErrorText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HomeSpaceBannerErrorBinding extends ViewDataBinding {


    @NonNull
    public final TextView tvBannerErrorText;


    public HomeSpaceBannerErrorBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ImageView ivHomeSpaceBannerErrorIcon, TextView tvHomeSpaceBannerErrorText) {
        super(bindingComponent, root, localFieldCount);
        this.tvBannerErrorText = tvHomeSpaceBannerErrorText;
    }
}
