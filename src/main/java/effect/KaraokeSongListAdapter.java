package effect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SongItemBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.response.karaoke.Song;

/**
 * Pages of the latest songs; a tap on a row goes to onTapListener with that row's song.
 */
public class KaraokeSongListAdapter extends PagedListAdapter<Song, RecyclerView.ViewHolder> {

    /**
     * Read only when a holder is created, so set it before the first layout.
     */
    public ListItem onTapListener;

    public KaraokeSongListAdapter(Context context) {
        super(DIFF_CALLBACK);
    }

    public static final DiffUtil.ItemCallback<Song> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<Song>() {
                @Override
                public boolean areItemsTheSame(Song oldSong, Song newSong) {
                    return oldSong.pro == newSong.pro;
                }

                @Override
                public boolean areContentsTheSame(Song oldSong, Song newSong) {
                    return oldSong.equals(newSong);
                }
            };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SongItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.karaoke_item_latest_song, parent, false);
        binding.setListItem(onTapListener);
        return new SongViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongViewHolder vh = (SongViewHolder) holder;
        // A placeholder not loaded yet binds a null song.
        vh.binding.setSong(getItem(position));
        vh.binding.executePendingBindings();
    }

    public static class SongViewHolder extends RecyclerView.ViewHolder {

        public final SongItemBinding binding;

        public SongViewHolder(SongItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ListItem {

        void onItemClick(Song song);

        /**
         * The row's click handler; the song may be null for a placeholder.
         */
        default void onSongClick(Song song) {
            onItemClick(song);
        }
    }
}
