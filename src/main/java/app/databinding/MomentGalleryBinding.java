/*
 * Holds the moment gallery screen's back button and recycler view, plus one bound gallery
 * listener. A subclass implements setGallery to store the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.activity.MomentGalleryActivity;

public abstract class MomentGalleryBinding extends ViewDataBinding {
    public final ImageButton galleryBackButton;

    public final RecyclerView galleryRecyclerview;

    /**
     * Listener bound into the layout. It stays null until setGallery or a direct assignment stores
     * one.
     */
    public MomentGalleryActivity.MomentGalleryListener mGallery;
    /**
     * Keeps two of the three views passed in; the back button's wrapper layout is not stored.
     */
    public MomentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton galleryBackButton, LinearLayout galleryBackButtonLayout,
            RecyclerView galleryRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryBackButton = galleryBackButton;
        this.galleryRecyclerview = galleryRecyclerview;
    }

    public abstract void setGallery(MomentGalleryActivity.MomentGalleryListener gallery);
}
