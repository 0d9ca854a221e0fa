/*
 * Declares the views, three included child bindings and six variables of a data binding for a
 * short-form video cut editor, leaving rebind logic to a subclass. A subclass calls the
 * constructor with the views mapped from its layout; the constructor keeps twelve of them in final
 * fields and passes the component, root and observed-field count to ViewDataBinding. Each variable
 * has a getter that returns its field unchanged and an abstract setter the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.custom.ScrollBlockHorizontalScrollView;
import com.skt.jumpvr.fragment.ShortFormEditCutFragment;
import com.skt.jumpvr.model.shortformeditor.VideoData;

/**
 * Abstract binding for the short-form cut editor; three of its members are included child bindings
 * rather than plain views.
 */
public abstract class FragmentShortFormEditCutBinding extends ViewDataBinding {

	public final ConstraintLayout clTrash;
	public final ConstraintLayout decorationViewLayout;
	public final ScrollBlockHorizontalScrollView hsvTimeline;
	public final ShortFormStickerBinding includeDecoration;
	/**
	 * Typed as the concrete implementation class, unlike the other two includes, so only that
	 * class can be passed in this slot.
	 */
	public final LayoutShortFormEditCutControlBindingImpl includeEditCutControl;
	public final LayoutShortFormEditCutTimelineBinding includeEditCutTimeline;
	public final Button ivSoundOff;
	public final ImageView ivTrash;
	public final NestedScrollView nsvTimeline;
	public final RecyclerView rvTimeline;
	public final TextView tvCancel;
	public final TextView tvSave;

	/**
	 * Public and non-final, so these can be written without the setters; the references start as
	 * null and the flags as false.
	 */
	public ShortFormEditCutFragment.ViewClickListener mCallback;
	public boolean mShowDecoration;
	public boolean mShowFullscreen;
	public boolean mShowTrash;
	public boolean mSoundOff;
	public VideoData mVideoData;

	/**
	 * The title container and fullscreen frame are accepted but not stored, so callers cannot
	 * reach them through this binding.
	 */
	public FragmentShortFormEditCutBinding(Object dataBindingComponent, View root, int localFieldCount, ConstraintLayout clTitle, ConstraintLayout clTrash, ConstraintLayout decorationViewLayout, FrameLayout flFullscreen, ScrollBlockHorizontalScrollView hsvTimeline, ShortFormStickerBinding includeDecoration, LayoutShortFormEditCutControlBindingImpl includeEditCutControl, LayoutShortFormEditCutTimelineBinding includeEditCutTimeline, Button ivSoundOff, ImageView ivTrash, NestedScrollView nsvTimeline, RecyclerView rvTimeline, TextView tvCancel, TextView tvSave) {
		// The observed-field count sizes the base class's observer slots, so it must match the
		// fields the subclass watches.
		super(dataBindingComponent, root, localFieldCount);
		this.clTrash = clTrash;
		this.decorationViewLayout = decorationViewLayout;
		this.hsvTimeline = hsvTimeline;
		this.includeDecoration = includeDecoration;
		this.includeEditCutControl = includeEditCutControl;
		this.includeEditCutTimeline = includeEditCutTimeline;
		this.ivSoundOff = ivSoundOff;
		this.ivTrash = ivTrash;
		this.nsvTimeline = nsvTimeline;
		this.rvTimeline = rvTimeline;
		this.tvCancel = tvCancel;
		this.tvSave = tvSave;
	}

	/**
	 * Returns the field as is, with no null check, so it gives null until a callback has been
	 * assigned.
	 */
	public ShortFormEditCutFragment.ViewClickListener getCallback() {
		return mCallback;
	}

	public boolean getShowDecoration() {
		return mShowDecoration;
	}

	public boolean getShowFullscreen() {
		return mShowFullscreen;
	}

	public boolean getShowTrash() {
		return mShowTrash;
	}

	public boolean getSoundOff() {
		return mSoundOff;
	}

	/**
	 * Returns null until video data has been assigned.
	 */
	public VideoData getVideoData() {
		return mVideoData;
	}

	/**
	 * Abstract, so whether the field above is updated and a rebind requested depends on the
	 * subclass.
	 */
	public abstract void setCallback(ShortFormEditCutFragment.ViewClickListener callback);

	public abstract void setShowDecoration(boolean showDecoration);

	public abstract void setShowFullscreen(boolean showFullscreen);

	public abstract void setShowTrash(boolean showTrash);

	public abstract void setSoundOff(boolean soundOff);

	public abstract void setVideoData(VideoData videoData);
}
