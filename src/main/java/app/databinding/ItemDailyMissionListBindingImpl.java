/*
 * Binds one daily mission row. A DailyMission sets the description, the status icons, the fade and
 * the look of the go button, while the callback and position are stored only for the button's
 * click. Each setter stores its value, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and writes only the views whose
 * inputs changed. A tap on the button reaches onSourcedClick through the SourcedClickListener,
 * which passes the current mission and position to the callback if one is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import resources.ContextDrawables;

import com.skt.jumpvr.adapter.MyActionDailyMissionListAdapter;
import com.skt.jumpvr.custom.TaskProgressBar;
import com.skt.jumpvr.model.action.DailyMission;

/**
 * Implements the click handler itself, so the single SourcedClickListener created in the
 * constructor can route button taps back to this row.
 */
public class ItemDailyMissionListBindingImpl extends DailyMissionItemBinding implements SourcedClickListener.ClickHandler{

	/** The dim overlay (slot 9, the base's vSpace, which the base does not keep); faded with the row. */
	public final View vDim;

	// view ids mapped to their binding indexes
	public static final SparseIntArray sparseIndexes = new SparseIntArray();

	static {
		// mapBindings fills an 11-slot array, and these three ids land in slots 8 to 10, which the
		// private constructor casts to the MotionLayout, the dim View and the LinearLayout.
		sparseIndexes.put(R.id.ml_task, 8);
		sparseIndexes.put(2131365312, 9);
		sparseIndexes.put(2131363450, 10);
	}

	/**
	 * Bits: 0x1 callback, 0x2 position, 0x4 mission, 0x8 full rebind. The field starts at all
	 * ones, but the constructor's invalidateAll replaces that with 0x8 before the first bind.
	 */
	public long dirtyFlags = -1L;

	/**
	 * Created once in the constructor and attached to btnGo only on a full rebind, so the same
	 * instance serves every click.
	 */
	public final View.OnClickListener clickListener;

	public ItemDailyMissionListBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sparseIndexes));
	}

	private ItemDailyMissionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, 
			(Button) bindings[5], 
			(ConstraintLayout) bindings[0], 
			(ImageView) bindings[7], 
			(ImageView) bindings[6], 
			(ImageView) bindings[1], 
			(LinearLayout) bindings[10], 
			(MotionLayout) bindings[8], 
			(TextView) bindings[3], 
			(TextView) bindings[2], 
			(View) bindings[9], 
			(TaskProgressBar) bindings[4]);
		this.btnGo.setTag(null);
		this.clRoot.setTag(null);
		this.ivComplete.setTag(null);
		this.ivDot.setTag(null);
		this.ivIfCoin.setTag(null);
		this.tvDesc.setTag(null);
		this.tvIfCoinValue.setTag(null);
		this.vDim = (View) bindings[9];
		this.vDim.setTag(null);
		// Stores this binding on the root under the dataBinding id, so code holding only the view
		// can find it.
		root.setTag(R.id.dataBinding, this);
		this.clickListener = new SourcedClickListener(this, 0x1);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs. Bit 0x8 lies in both the 0xc mission mask and the listener
			// check, so it alone forces every section of executeBindings to run.
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}


	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// The callback and position bits count here too, though executeBindings changes no
			// view for them.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}


	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
		default:
			return false;
		}

	}

	@Override
	public void setCallback(MyActionDailyMissionListAdapter.OnClickCallback Callback) {
		this.mCallback = Callback;
		synchronized(this) {
			// Bit 0x1 is tested by no view-update block, so a new callback takes effect at the
			// next tap, when onSourcedClick reads it.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(27);
		requestRebind();
	}
	@Override
	public void setMission(DailyMission Mission) {
		this.mMission = Mission;
		synchronized(this) {
			// Bit 0x4 is part of the 0xc mask, so a new mission reruns every view-update block.
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(64);
		requestRebind();
	}
	@Override
	public void setPosition(int Position) {
		this.mPosition = Position;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(438);
		requestRebind();
	}

	/**
	 * sourceId is ignored because the one listener is the only source; with no callback set, a tap
	 * does nothing.
	 */
	@Override
	public final void onSourcedClick(int sourceId, View callbackArg) {
		// localize variables for thread safety
		int position = this.mPosition;
		MyActionDailyMissionListAdapter.OnClickCallback mCallback = this.mCallback;
		DailyMission mission = this.mMission;

		if (mCallback != null) {
			mCallback.onClick(callbackArg, mission, position);
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Taking and clearing the bits in one locked step means a setter called during binding
			// leaves its bit for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		float alpha = 0.0f;
		DailyMission mission = this.mMission;
		boolean achieved;
		boolean ongoing;
		String missionDesc;
		int rewardedVisibility;
		String buttonText;
		int achievedVisibility;

		// Runs for a new mission or a full rebind. A null mission or null status leaves achieved,
		// ongoing and rewarded all false: the dot, the complete icon and the button are hidden and
		// alpha stays 1.
		if ((dirtyFlags & 0xcL) != 0L) {
			String missionStatus;
			if (mission != null) {
				missionStatus = mission.getMissionStatus();
				missionDesc = mission.getMissionDesc();
			} else {
				missionStatus = null;
				missionDesc = null;
			}
			boolean rewarded;
			if (missionStatus != null) {
				achieved = missionStatus.equals("ACHIEVED");
				ongoing = missionStatus.equals("ONGOING");
				rewarded = missionStatus.equals("REWARDED");
			} else {
				rewarded = false;
				achieved = false;
				ongoing = false;
			}
			if (achieved) {
				// The extra bits live only in this local copy and record the branch taken; 0x40
				// and 0x40000, set when the mission is not achieved, are what let the direct-link
				// block below run.
				dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L | 0x80000L;
			} else {
				dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L | 0x40000L;
			}
			dirtyFlags |= ongoing ? 0x20000L : 0x10000L;
			if (rewarded) {
				dirtyFlags = dirtyFlags | 0x20L | 0x8000L;
			} else {
				dirtyFlags = dirtyFlags | 0x10L | 0x4000L;
			}
			achievedVisibility = achieved ? View.VISIBLE : View.INVISIBLE;
			buttonText = btnGo.getResources().getString(achieved ? R.string.action_info_dailymission_receive_reward : R.string.action_info_dailymission_go);
			rewardedVisibility = rewarded ? View.VISIBLE : View.INVISIBLE;
			// Example: status REWARDED makes ivComplete VISIBLE and fades the coin icon,
			// description, coin value and dim view to 0.3; any other status keeps alpha at 1.
			alpha = rewarded ? 0.3f : 1.0f;
		} else {
			rewardedVisibility = 0;
			achievedVisibility = 0;
			achieved = false;
			ongoing = false;
			buttonText = null;
			missionDesc = null;
		}

		// a mission without direct link gets the inactive button style
		int directLinkTextColor;
		Drawable directLinkBackground;
		// Entered only for a mission that is not achieved. An empty or null direct link selects
		// the first color and the _sel drawable; a non-empty link selects the second color and the
		// _nor drawable.
		if ((dirtyFlags & 0x40040L) != 0L) {
			boolean noDirectLink = TextUtils.isEmpty(mission != null ? mission.getDirectLink() : null);
			if ((dirtyFlags & 0x40L) != 0L) {
				dirtyFlags |= noDirectLink ? 0x2000L : 0x1000L;
			}
			if ((dirtyFlags & 0x40000L) != 0L) {
				dirtyFlags |= noDirectLink ? 0x200000L : 0x100000L;
			}
			directLinkTextColor = (dirtyFlags & 0x40L) != 0L ? ViewDataBinding.getColorFromResource(btnGo, noDirectLink ? 2131099936 : 2131099932) : 0;
			if ((dirtyFlags & 0x40000L) != 0L) {
				directLinkBackground = ContextDrawables.getDrawable(btnGo.getContext(), noDirectLink ? R.drawable.btn_dailymission_goto_sel : R.drawable.btn_dailymission_goto_nor);
			} else {
				directLinkBackground = null;
			}
		} else {
			directLinkTextColor = 0;
			directLinkBackground = null;
		}

		int buttonVisibility;
		if ((dirtyFlags & 0xcL) != 0L) {
			// The button is VISIBLE for ONGOING or ACHIEVED, and INVISIBLE, still taking its
			// space, otherwise.
			boolean showButton = ongoing ? true : achieved;
			dirtyFlags |= showButton ? 0x800000L : 0x400000L;
			buttonVisibility = showButton ? View.VISIBLE : View.INVISIBLE;
		} else {
			buttonVisibility = 0;
		}

		long missionFlags = dirtyFlags & 0xcL;
		Drawable buttonBackground;
		int buttonTextColor;
		if (missionFlags != 0L) {
			// Achieved overrides the direct-link style. Example: ONGOING with an empty link shows
			// the go text on _sel, while ACHIEVED shows the receive-reward text on _chk.
			buttonTextColor = achieved ? ViewDataBinding.getColorFromResource(btnGo, 2131099817) : directLinkTextColor;
			buttonBackground = achieved ? ContextDrawables.getDrawable(btnGo.getContext(), R.drawable.btn_dailymission_goto_chk) : directLinkBackground;
		} else {
			buttonTextColor = 0;
			buttonBackground = null;
		}

		if (missionFlags != 0L) {
			btnGo.setBackground(buttonBackground);
			TextBindingAdapter.setText(btnGo, buttonText);
			btnGo.setTextColor(buttonTextColor);
			btnGo.setVisibility(buttonVisibility);
			ivComplete.setVisibility(rewardedVisibility);
			ivDot.setVisibility(achievedVisibility);
			TextBindingAdapter.setText(tvDesc, missionDesc);
			// View.setAlpha exists from API 11, so older devices skip the fade.
			if (ViewDataBinding.SDK_INT >= 11) {
				ivIfCoin.setAlpha(alpha);
				tvDesc.setAlpha(alpha);
				tvIfCoinValue.setAlpha(alpha);
				vDim.setAlpha(alpha);
			}
		}
		// Attached only on a full rebind; later mission changes keep the same listener.
		if ((dirtyFlags & 0x8L) != 0L) {
			btnGo.setOnClickListener(clickListener);
		}
	}
}
