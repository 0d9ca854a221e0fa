/*
 * Binds a ranked-play list screen whose only observed value is a LiveData of UI state. setItems
 * registers that LiveData, so each change comes back through onFieldChange, sets dirty bit 0x1 and
 * schedules executeBindings. That pass shows the included empty-state layout only when the state
 * reports empty, and it fills the empty icon and text once on a full rebind. The included binding
 * is kept in step: it receives the lifecycle owner and invalidation, its pending checks are
 * included, and executePendingBindings flushes it at the end.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.model.home.HomeNetworkState;
import com.skt.jumpvr.model.home.SpaceRankPlayItemUiState;

public class MeetupSpaceBinding extends SpaceRankPlayBinding
{
	/**
	 * One included layout sits in slot 1 under the root in slot 0, and the id map puts one more
	 * view, the RecyclerView, in slot 2.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	
	static
	{
		includes.setIncludes(0, new String[] {"include_space_empty"}, new int[] {1}, new int[] {R.layout.include_space_empty});
		viewIdMap.put(2131364190, 2);
	}
	
	public final HomeSpaceEmptyBinding includeSpaceEmpty;
	public long dirtyFlags = -1;
	
	public MeetupSpaceBinding(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
	}

	private MeetupSpaceBinding(DataBindingComponent bindingComponent, View root, Object[] views)
	{
		super(bindingComponent, root, 1, (RecyclerView) views[2]);

		this.includeSpaceEmpty = (HomeSpaceEmptyBinding) views[1];

		// Marking the include as contained ties its rebinding to this binding.
		setContainedBinding(this.includeSpaceEmpty);
		((ConstraintLayout) views[0]).setTag(null);

		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void setTitle(String name)
	{}

	@Override
	public void setVisibility(int page)
	{}

	@Override
	public void setSpanCount(int playItemId)
	{}

	@Override
	public void setUnit(String unit)
	{}

	@Override
	public void setItems(LiveData<SpaceRankPlayItemUiState> spaceRankPlayItemUiState)
	{
		// Registering the LiveData as local field 0 routes its updates through onFieldChange; a
		// later call swaps the observed object.
		updateLiveDataRegistration(0, spaceRankPlayItemUiState);
		this.items = spaceRankPlayItemUiState;

		synchronized(this)
		{
			this.dirtyFlags |= 0x1l;
		}

		notifyPropertyChanged(556);
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
	{
		super.setLifecycleOwner(lifecycleOwner);
		// The included layout gets the same owner, so its own LiveData bindings follow this
		// screen's lifecycle.
		this.includeSpaceEmpty.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	public boolean hasPendingBindings()
	{
		synchronized(this)
		{
			if (dirtyFlags != 0) return true;
		}
		if(this.includeSpaceEmpty.hasPendingBindings())
		{
			return true;
		}
		
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		switch(localFieldId)
		{
			case 0:
				return onChangeItems((LiveData<SpaceRankPlayItemUiState>) object, fieldId);
			default:
				return false;
		}
	}

	private boolean onChangeItems(LiveData<SpaceRankPlayItemUiState> items, int fieldId)
	{
		// Field id 0 signals that the whole value changed, which needs the same rebind as
		// setItems; other ids are ignored.
		if(fieldId == 0)
		{
			synchronized(this)
			{
				this.dirtyFlags |= 0x1l;
			}

			return true;
		}

		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized(this)
		{
			// Only the full-rebind bit 0x20 is set; the masks below test 0x21, so either this bit
			// or the items bit 0x1 triggers the visibility work.
			this.dirtyFlags = 0x20l;
		}
		this.includeSpaceEmpty.invalidateAll();
		requestRebind();
	}

	@Override
	public void executeBindings()
	{
		long mask;
		int visEmpty;
		
		HomeNetworkState state;
		LiveData<SpaceRankPlayItemUiState> items;
		
		synchronized(this)
		{
			mask = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		items = this.items;

		if((mask & 0x21l) != 0 && items != null)
		{
			SpaceRankPlayItemUiState val1 = items.getValue();
			// A missing LiveData, an unset value or a null state all give null here, and a null
			// state is treated as not empty.
			state = ((val1 == null) ? null : val1.getState());
		}
		else
		{
			state = null;
		}

		if((mask & 0x21l) != 0)
		{
			boolean isEmpty;
			if(state != null)
			{
				isEmpty = state.isEmpty();
			}
			else
			{
				isEmpty = false;
			}
			
			if((mask & 0x21l) != 0)
			{
				if(isEmpty)
				{
					mask |= 0x80l;
				}
				else
				{
					mask |= 0x40l;
				}
			}
			
			// For example, a state whose isEmpty returns true shows the empty layout, while a null
			// state gives false and GONE.
			visEmpty = isEmpty ? View.VISIBLE : View.GONE;
		}
		else
		{
			visEmpty = View.VISIBLE;
		}
		if((mask & 0x21l) != 0)
		{
			this.includeSpaceEmpty.getRoot().setVisibility(visEmpty);
		}

		// The icon and string depend on no variable, so they are set only when everything is
		// rebound.
		if((mask & 0x20l) != 0)
		{
			this.includeSpaceEmpty.setEmptyIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131232131));
			this.includeSpaceEmpty.setEmptyText(getRoot().getResources().getString(R.string.home_space_rank_play_item_empty));
		}

		// Flushing the include here applies the icon and text it was just given in this same pass.
		this.includeSpaceEmpty.executePendingBindings();
	}
}
