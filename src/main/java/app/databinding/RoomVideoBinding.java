/*
 * Binds a video crop screen from a click callback and a cropping flag, which their setters store
 * under dirty bits 0x1 and 0x2. executeBindings applies them on the next pass. The flag picks the
 * play button's drawable. One reused click wrapper is attached to the play, cancel and save views,
 * so the fragment's callback can tell them apart by the view it receives. The other mapped views,
 * such as the player and surface, are only handed to the superclass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import com.skt.jumpvr.fragment.ShortFormEditCropFragment;

public class RoomVideoBinding extends VideoTrimBinding
{
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static
	{
		viewIdMap.put(2131362420, 4);
		viewIdMap.put(2131362743, 5);
		viewIdMap.put(2131365318, 6);
		viewIdMap.put(2131365319, 7);
		viewIdMap.put(2131364215, 8);
		viewIdMap.put(com.skt.jumpvr.R.id.player, 9);
		viewIdMap.put(com.skt.jumpvr.R.id.touch_layer, 10);
		viewIdMap.put(com.skt.jumpvr.R.id.usable_view, 11);
	}
	
	public long dirtyFlags = -1;
	public ViewClickListener clickListener;

	public RoomVideoBinding(DataBindingComponent bindingComponent, View root)
	{
		// Twelve slots are filled, matching the highest index, 11, in the id map.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
	}

	private RoomVideoBinding(DataBindingComponent bindingComponent, View root, Object[] views)
	{
		// Slots 0 to 3 come from tags; slots 4 to 11 come from the id map.
		super(bindingComponent, root, 0, (ConstraintLayout) views[0], (ConstraintLayout) views[4], (ConstraintLayout) views[5], (ImageView) views[3], (RecyclerView) views[8], (TextView) views[1], (TextView) views[2], (FrameLayout) views[6], (SurfaceView) views[7], (StyledPlayerView) views[9], (View) views[10], (View) views[11]);

		clRoot.setTag(null);
		ivPlay.setTag(null);
		tvCancel.setTag(null);
		tvSave.setTag(null);

		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void setIsCropping(boolean isPlay)
	{
		this.isCropping = isPlay;

		synchronized(this)
		{
			this.dirtyFlags |= 0x2l;
		}

		notifyPropertyChanged(276);
		requestRebind();
	}

	@Override
	public void setListener(ShortFormEditCropFragment.ClickListener viewCallBack)
	{
		this.listener = viewCallBack;

		synchronized(this)
		{
			this.dirtyFlags |= 0x1l;
		}

		notifyPropertyChanged(647);
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized(this)
		{
			if (dirtyFlags != 0) return true;
		}
		
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized(this)
		{
			// 0x4 is the full-rebind bit; the masks below pair it with a variable's bit, 5 for the
			// listener and 6 for the flag.
			this.dirtyFlags = 0x4l;
		}

		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override
	public void executeBindings()
	{
		long mask;
		
		Drawable drawablePlay;
		ViewClickListener click;

		boolean cropping;
		ShortFormEditCropFragment.ClickListener listener;
		
		synchronized(this)
		{
			mask = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		listener = this.listener;
		cropping = this.isCropping;
		
		drawablePlay = null;
		
		// For example, setIsCropping(true) alone leaves the mask at 2, so only the play image
		// changes and the click handlers stay as set.
		if((mask & 5l) != 0 && listener != null)
		{
			// Reusing the wrapper keeps one listener object; a null callback gives null and clears
			// all three handlers.
			click = (this.clickListener == null) ? (this.clickListener = new ViewClickListener()) : this.clickListener;
			click.callback = listener;
		}
		else
		{
			click = null;
		}

		if((mask & 6l) != 0)
		{
			if((mask & 6l) != 0)
			{
				if(cropping)
				{
					mask |= 16l;
				}
				else
				{
					mask |= 8l;
				}
			}
			
			// The drawable is loaded through the play view's own context, using one resource while
			// cropping and another otherwise.
			drawablePlay = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPlay.getContext(), (cropping ? 2131232646 : 2131232649));
		}

		if((mask & 6l) != 0)
		{
			this.ivPlay.setImageDrawable(drawablePlay);
		}
		if((mask & 5l) != 0)
		{
			this.ivPlay.setOnClickListener(click);
			this.tvCancel.setOnClickListener(click);
			this.tvSave.setOnClickListener(click);
		}
	}

	public static class ViewClickListener implements View.OnClickListener
	{
		public ShortFormEditCropFragment.ClickListener callback;

		@Override
		public void onClick(View view)
		{
			callback.onClick(view);
		}
	}
}
