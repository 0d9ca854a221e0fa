package app.callback2;

import android.view.View;

import androidx.annotation.NonNull;

import com.skt.jumpvr.adapter.DecoAdapter;
import com.skt.jumpvr.model.myspace.deco.DecoItem;

import app.databinding.ItemMySpaceDecoItemBinding;

/**
 * The source id is accepted but not stored. The listener itself must be an
 * ItemMySpaceDecoItemBinding, or the cast throws on long click.
 */
public final class SourcedLongClickListener implements View.OnLongClickListener {

    @NonNull
    public final LongClickHandler listener;

    public SourcedLongClickListener(@NonNull LongClickHandler listener, int sourceId) {
        super();
        this.listener = listener;
    }

    @Override
    public boolean onLongClick(View view) {
        ItemMySpaceDecoItemBinding binding = (ItemMySpaceDecoItemBinding) listener;
        DecoItem item = binding.decoItem;
        DecoAdapter.DecoItemCallback adapterListener = binding.adapterListener;
        // Returns whatever isItemDisabled reports for the bound item; with no adapter listener it
        // returns false, so the long click is not consumed.
        boolean isLongClickable = false;
        if (adapterListener != null) {
            isLongClickable = adapterListener.isItemDisabled(item);
        }
        return isLongClickable;
    }

    public interface LongClickHandler {

    }

}
