/*
 * Feeds EffectInfo items to a RecyclerView through ListAdapter, which diffs each submitted list
 * using DIFF_CALLBACK and then asks for holders and bindings. Rows are inflated with data binding
 * from one layout. The click listener is put on the binding once, when a holder is created, while
 * the effect itself is set on every bind. Two items count as the same row only when their selected
 * flag matches and their names match, ignoring case.
 */
package effect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EffectItemBindingBase;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.karaoke.EffectInfo;

/**
 * Shows EffectInfo items; the list passed to submitList drives diffing and binds the rows.
 */
public class EffectAdapter extends ListAdapter<EffectInfo, RecyclerView.ViewHolder> {

    /**
     * Read only in onCreateViewHolder, so a value set later reaches only new holders; holders
     * already created keep the listener they were given.
     */
    public OnEffectClickListener listener;

    public EffectAdapter(Context context) {
        super(DIFF_CALLBACK);
    }

    /**
     * Both checks use the same test, so a change of selection makes DiffUtil see a different item,
     * not changed content. "Echo" unselected and "echo" unselected match, but flipping selected
     * gives a remove and an insert. A null name on the old item throws.
     */
    public static final DiffUtil.ItemCallback<EffectInfo> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<EffectInfo>() {
                @Override
                public boolean areItemsTheSame(
                        EffectInfo oldMessage, EffectInfo newMessage) {
                    return oldMessage.selected == newMessage.selected
                            && oldMessage.name.equalsIgnoreCase(newMessage.name);
                }
                @SuppressLint("DiffUtilEquals")
                @Override
                public boolean areContentsTheSame(
                        EffectInfo oldMessage, EffectInfo newMessage) {
                    return oldMessage.selected == newMessage.selected
                            && oldMessage.name.equalsIgnoreCase(newMessage.name);
                }
            };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EffectItemBindingBase binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.karaoke_item_visual_effect, parent, false);
        binding.setCallback(listener);
        return new EffectViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A null item leaves the recycled row showing whatever it was bound to before.
        if (getItem(position)==null) return;


        // The cast holds because onCreateViewHolder only ever returns an EffectViewHolder.
        EffectViewHolder vh = (EffectViewHolder)holder;
        vh.binding.setEffect(getItem(position));
        // Applies the new effect at once instead of on the next frame, so a recycled row does not
        // briefly show the previous item.
        vh.binding.executePendingBindings();
    }

    public static class EffectViewHolder extends RecyclerView.ViewHolder {

        public final EffectItemBindingBase binding;

        public EffectViewHolder(
                EffectItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }

    public interface OnEffectClickListener {

        void onEffectClick(EffectInfo effectInfo, View v);

    }

}
