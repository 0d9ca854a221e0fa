/*
 * Declares a binding for a prop selection panel: public final fields expose its close button,
 * title bar, activation switch, three prop lists, item count and empty-state views, and abstract
 * setters declare a UI listener and two boolean states.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.PropListFragment;

public abstract class PropSelectBinding extends ViewDataBinding {

	public final ConstraintLayout btnPropClose;
	public final ConstraintLayout clPropTitle;
	public final LinearLayout llPropActivate;
	public final LinearLayout llPropDescription;
	public final LinearLayout llPropListUser;
	public final LinearLayout llPropNoItem;
	public final RecyclerView rvDynamicPropList;
	public final RecyclerView rvStaticPropList;
	public final RecyclerView rvUsingPropList;
	public final Switch switchPropActivate;
	public final TextView tvPropActivate;
	public final TextView tvPropDynamicItemCount;
	public final TextView tvPropNoItem;
	public final View viewPropDescriptionDivider;
	public final TextView ownedPropLabel;

	/**
	 * Hold the layout's variables; as plain fields the listener starts null and both booleans
	 * start false.
	 */
	public PropListFragment.PropUiListener mViewModel;
	public boolean mActivateOn;
	public boolean mDynamicAlarmOn;

	/**
	 * Assigns each passed view to its public final field so callers reach it without a lookup;
	 * llPropDynamicAlarm, tvPropTitle and viewPropDim are accepted but get no field, so they are
	 * reachable only through the root.
	 */
	public PropSelectBinding(Object dataBindingComponent, View root, int localFieldCount, ConstraintLayout btnPropClose, ConstraintLayout clPropTitle, LinearLayout llPropActivate, LinearLayout llPropDescription, LinearLayout llPropDynamicAlarm, LinearLayout llPropListUser, LinearLayout llPropNoItem, RecyclerView rvDynamicPropList, RecyclerView rvStaticPropList, RecyclerView rvUsingPropList, Switch switchPropActivate, TextView tvPropActivate, TextView tvPropDynamicItemCount, TextView tvPropNoItem, TextView tvPropTitle, View viewPropDescriptionDivider, View viewPropDim, TextView ownedPropLabel) {
		super(dataBindingComponent, root, localFieldCount);
		this.btnPropClose = btnPropClose;
		this.clPropTitle = clPropTitle;
		this.llPropActivate = llPropActivate;
		this.llPropDescription = llPropDescription;
		this.llPropListUser = llPropListUser;
		this.llPropNoItem = llPropNoItem;
		this.rvDynamicPropList = rvDynamicPropList;
		this.rvStaticPropList = rvStaticPropList;
		this.rvUsingPropList = rvUsingPropList;
		this.switchPropActivate = switchPropActivate;
		this.tvPropActivate = tvPropActivate;
		this.tvPropDynamicItemCount = tvPropDynamicItemCount;
		this.tvPropNoItem = tvPropNoItem;
		this.viewPropDescriptionDivider = viewPropDescriptionDivider;
		this.ownedPropLabel = ownedPropLabel;
	}

	/**
	 * Abstract, so how the listener reaches the views is left to the subclass.
	 */
	public abstract void setViewModel(PropListFragment.PropUiListener viewModel);

	public abstract void setActivateOn(boolean activateOn);

	public abstract void setDynamicAlarmOn(boolean dynamicAlarmOn);
}
