/*
 * Binds a StoneInfoDetail to two text views. Its point-info text goes to tvCharge, and its amount,
 * formatted by TimeUtil.formatNumber, goes to tvChargeValue. setStoneInfo, reached directly or
 * through setVariable, sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears
 * these bits under the lock and rewrites both views when either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.model.dataset.reponse.pointshop.StoneInfoDetail;
import com.skt.jumpvr.util.TimeUtil;

public class ItemPointshopStoneChargeBindingImpl extends StoneInfoBinding {

	public ItemPointshopStoneChargeBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Three slots: the root layout at 0 and the two text views at 1 and 2.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}

	private ItemPointshopStoneChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);

		((ConstraintLayout) bindings[0]).setTag(null);
		this.tvCharge.setTag(null);
		this.tvChargeValue.setTag(null);

		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only variable id 100 is accepted, the same id that setStoneInfo notifies. Any other id
		// returns false, so the caller knows the variable was not handled.
		if (variableId == 100) {
			setStoneInfo((StoneInfoDetail) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setStoneInfo(StoneInfoDetail Entity) {
		this.mStoneInfo = Entity;
		synchronized(this) {
			// ORing keeps a pending full rebind (0x2) from being lost.
			this.dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(100);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		long stoneInfoStnAmt0 = 0L;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		StoneInfoDetail stoneInfo = this.mStoneInfo;
		// Mask 0x3 folds both causes into one test: a new entity (0x1) or a full rebind (0x2)
		// recomputes and rewrites both texts.
		long changedFlags = dirtyFlags & 0x3L;
		String stoneInfoStnPtInfoTxt = null;
		String stoneInfoStnAmt;

		if (changedFlags != 0L) {
			if (stoneInfo != null) {
				stoneInfoStnPtInfoTxt = stoneInfo.getStnPtInfoTxt();
				// With a null entity the text stays null and the amount stays 0, so tvChargeValue
				// shows formatNumber's output for 0 instead of being cleared.
				stoneInfoStnAmt0 = stoneInfo.getStnAmt();
			}
			stoneInfoStnAmt = TimeUtil.formatNumber(stoneInfoStnAmt0);
		} else {
			stoneInfoStnAmt = null;
		}
		if (changedFlags != 0L) {
			TextBindingAdapter.setText(this.tvCharge, stoneInfoStnPtInfoTxt);
			TextBindingAdapter.setText(this.tvChargeValue, stoneInfoStnAmt);
		}
	}

	// dirty flag: 0x1 entity, 0x2 invalidate all
	public long dirtyFlags = 0xffffffffffffffffL;

}
