/*
 * Abstract binding base for an image pager screen that keeps non-null, final references to a back
 * image, four text views and a measured view pager, handing the binding component, root view and
 * observed field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.MeasuredViewPagerVer2;

public abstract class ImagePagerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView indexNum;

    @NonNull
    public final TextView listLength;

    @NonNull
    public final TextView uploadDate;

    @NonNull
    public final TextView userName;

    @NonNull
    public final com.skt.jumpvr.custom.MeasuredViewPagerVer2 vpPager;

    /**
     * Receives the views in the order a subclass resolves them and stores each one once.
     */
    public ImagePagerBinding(Object d, View v, int vid, ImageView iv,
            TextView tv1, TextView tv2, TextView tv3, TextView tv4,
            MeasuredViewPagerVer2 vp, ConstraintLayout cl) {

        super(d,v,vid);

        this.btnBack = iv;
        this.indexNum = tv1;
        this.listLength = tv2;
        this.uploadDate = tv3;
        this.userName = tv4;
        this.vpPager = vp;
    }
}
