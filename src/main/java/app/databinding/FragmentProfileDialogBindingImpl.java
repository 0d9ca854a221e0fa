/*
 * Binds fixed values into a profile dialog layout that has no variables of its own. The
 * constructor looks up 23 views from the root and passes most of them to UserProfileBinding. It
 * keeps three text views itself, clears the tags, registers the binding on the root and marks it
 * dirty. executeBindings takes a snapshot of dirtyFlags under the lock, clears it, then applies
 * groups of settings keyed by flag bits: backgrounds, drawables, visibility, null click listeners,
 * zero counts and null texts. Nothing shown here sets a dirty bit except invalidateAll, which sets
 * 0x80, and every group's mask contains 0x80.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.util.ViewBindingUtils;

public class FragmentProfileDialogBindingImpl extends UserProfileBinding
{
	/**
	 * Maps view ids to their index in the array that mapBindings returns. Indices 16 to 22 are
	 * views that are reached only by id.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static
	{
		viewIdMap.put(2131363405, 16);
		viewIdMap.put(2131364113, 17);
		viewIdMap.put(2131363295, 18);
		viewIdMap.put(2131363294, 19);
		viewIdMap.put(2131363441, 20);
		viewIdMap.put(2131363250, 21);
		viewIdMap.put(2131364571, 22);
	}
	
	public final TextView textDescription;
	public final TextView textTitle;
	public final TextView textCount;
	
	/**
	 * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x80
	 * before any binding runs.
	 */
	public long dirtyFlags = -1;

	public FragmentProfileDialogBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		// 23 is the length of the views array; the private constructor reads indices 0 to 22.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdMap));
	}

	private FragmentProfileDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views)
	{
		// Each cast fixes the view type expected at that index, so an index that does not match
		// the layout fails here with a ClassCastException.
		super(bindingComponent, root, 0, (ConstraintLayout) views[13], (LinearLayout) views[7], (ImageView) views[1], (ImageView) views[6], (ImageView) views[4], (ImageView) views[2], (ImageView) views[21], (ImageView) views[19], (ImageView) views[18], (ConstraintLayout) views[16], (LinearLayout) views[20], (LinearLayout) views[8], (LinearLayout) views[10], (RelativeLayout) views[0], (RelativeLayout) views[17], (TextView) views[22], (TextView) views[14], (TextView) views[15], (EmojiTextView) views[12], (EmojiTextView) views[5]);

		// Bound views have their tags cleared after lookup; only the root keeps a tag, which holds
		// this binding.
		btnFollow.setTag(null);
		constraintLayout.setTag(null);
		ivDeclaration.setTag(null);
		ivEditName.setTag(null);
		ivHost.setTag(null);
		ivOfficialBadge.setTag(null);
		llFollowerInfo.setTag(null);
		llFollowingInfo.setTag(null);
		// Slots 11, 3 and 9 are not passed to the superclass, so this class holds these three text
		// views itself.
		this.textDescription = (TextView) views[11];
		this.textDescription.setTag(null);
		this.textTitle = (TextView) views[3];
		this.textTitle.setTag(null);
		this.textCount = (TextView) views[9];
		this.textCount.setTag(null);
		rlProfileDialogDimArea.setTag(null);
		tvFollow.setTag(null);
		tvFollowing.setTag(null);
		tvUserIntroduction.setTag(null);
		tvUserName.setTag(null);

		// Stores this binding on the root under the library's dataBinding key, so it can be found
		// again from the view.
		root.setTag(R.id.dataBinding, this);
		// Because 0x80 is in every mask that executeBindings tests, this makes the first pass
		// apply every group.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized(this)
		{
			// Reads the flags under the same lock that invalidateAll and executeBindings use, so a
			// pass that is in flight is not misread.
			if (dirtyFlags != 0) return true;
		}
		
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized(this)
		{
			// Assignment, not OR: any earlier bits are dropped, since 0x80 alone already selects
			// every group.
			this.dirtyFlags = 0x80l;
		}

		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// No observable fields are registered, so no field change ever marks this binding dirty.
		return false;
	}

	@Override
	public void executeBindings()
	{
		long mask;

		boolean dirtyOpt;
		int visTextTitle;
		
		Drawable drawableContainer;
		int visOptional;
		
		Drawable drawableBadge;
		
		synchronized(this)
		{
			// Snapshot and clear happen under one lock, so bits set during the pass stay in
			// dirtyFlags and trigger a later pass instead of being lost.
			mask = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		// the flag bits set above 0xff are not read again
		if((mask & 0x90l) != 0)
		{
			if((mask & 0x90l) != 0)
			{
				mask |= 0x100000l;
			}
			dirtyOpt = true;
			if((mask & 0x90l) != 0)
			{
				mask |= 0x2000l;
			}
			if((mask & 0x90l) != 0)
			{
				mask |= 0x800l;
			}
			// After invalidateAll the mask is 0x80, and 0x80 & 0x90 = 0x80, so this branch runs:
			// constraintLayout becomes GONE and ivDeclaration is made visible.
			visTextTitle = View.GONE;
		}
		else
		{
			dirtyOpt = false;
			visTextTitle = View.VISIBLE;
		}

		if((mask & 0xa0l) != 0)
		{
			if((mask & 0xa0l) != 0)
			{
				mask |= 0x4000l;
			}
		}

		if((mask & 0xc0l) != 0)
		{
			if((mask & 0xc0l) != 0)
			{
				mask |= 0x10000l;
				mask |= 0x400000l;
			}
			// With 0xc0 matched, btnFollow gets this drawable as its background, tvFollow is shown
			// and tvFollowing is set to GONE.
			drawableContainer = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnFollow.getContext(), 2131230981);
			if((mask & 0xc0l) != 0)
			{
				mask |= 0x80000l;
			}
			visOptional = View.GONE;
		}
		else
		{
			drawableContainer = null;
			visOptional = View.VISIBLE;
		}

		if((mask & 0x90l) != 0)
		{
			if((mask & 0x90l) != 0)
			{
				mask |= 0x100l;
			}
			drawableBadge = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivHost.getContext(), 2131232565);
		}
		else
		{
			drawableBadge = null;
		}
		
		if((mask & 0xc0l) != 0)
		{
			this.btnFollow.setBackground(drawableContainer);
			this.tvFollow.setVisibility(View.VISIBLE);
			this.tvFollowing.setVisibility(visOptional);
		}
		if((mask & 0x81l) != 0)
		{
			// Clears the click listeners of six views; no listener is ever attached here.
			this.btnFollow.setOnClickListener(null);
			this.ivDeclaration.setOnClickListener(null);
			this.ivEditName.setOnClickListener(null);
			this.llFollowerInfo.setOnClickListener(null);
			this.llFollowingInfo.setOnClickListener(null);
			this.rlProfileDialogDimArea.setOnClickListener(null);
		}

		if((mask & 0x90l) != 0)
		{
			this.constraintLayout.setVisibility(visTextTitle);
			ViewBindingUtils.setVisible(this.ivDeclaration, dirtyOpt);
			// ivHost receives the drawable and is then hidden by the next call.
			this.ivHost.setImageDrawable(drawableBadge);
			ViewBindingUtils.setVisible(this.ivHost, false);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, null);
		}

		if((mask & 0xa0l) != 0)
		{
			this.ivOfficialBadge.setVisibility(View.VISIBLE);
			ViewBindingUtils.loadImageUrl(this.ivOfficialBadge, null);
		}

		if((mask & 0x82l) != 0)
		{
			// Both count views are given 0 through setIntText, each under its own bit (0x2 and
			// 0x8) or a full invalidate.
			ViewBindingUtils.setIntText(this.textDescription, 0);
		}
		
		if((mask & 0x80l) != 0)
		{
			ViewBindingUtils.setVisible(this.textTitle, false);
		}

		if((mask & 0x88l) != 0)
		{
			ViewBindingUtils.setIntText(this.textCount, 0);
		}
		
		if((mask & 0x84L) != 0)
		{
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserIntroduction, null);
		}
	}
}
