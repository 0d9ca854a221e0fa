/*
 * The differ holds the rows: callers submit new lists to it, it compares them with EffectAdapter's
 * rules off the main thread and then notifies this adapter, and both getItemCount and
 * onBindViewHolder read its current list so the count and the bound items agree.
 */
package effect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.KaraokeEffectItemBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.karaoke.EffectInfo;

/**
 * Shows the karaoke sound effects; the list handed to the differ drives the rows, compared as in
 * EffectAdapter.
 */
public class SoundEffectAdapter extends RecyclerView.Adapter<SoundEffectAdapter.SoundEffectViewHolder> {

    /** Read when a holder is created, so set it before the first layout. */
    public EffectAdapter.OnEffectClickListener listener;

    /**
     * Built with this adapter, so the differ's computed updates arrive here as item change
     * notifications; callers submit lists through this field.
     */
    public final AsyncListDiffer<EffectInfo> differ = new AsyncListDiffer<>(this, EffectAdapter.DIFF_CALLBACK);

    public SoundEffectAdapter(Context context) {
    }

    @Override
    public SoundEffectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KaraokeEffectItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.karaoke_item_sound_effect, parent, false);
        // Stored once per holder, so a listener set later never reaches holders that were already
        // created.
        binding.mProgressState = listener;
        return new SoundEffectViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SoundEffectViewHolder holder, int position) {
        // The binding's fields are assigned directly, which doesn't mark them dirty, so
        // invalidateAll forces every expression to be evaluated again and executePendingBindings
        // applies them now, before a recycled row can show its previous effect.
        holder.binding.mEffectInfo = differ.getCurrentList().get(position);
        holder.binding.invalidateAll();
        holder.binding.executePendingBindings();
    }

    public static class SoundEffectViewHolder extends RecyclerView.ViewHolder {
        public final KaraokeEffectItemBinding binding;

        public SoundEffectViewHolder(KaraokeEffectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // Before the first submitted list this is the differ's empty list, so no rows are shown.
        return differ.getCurrentList().size();
    }
}
