package effect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.KaraokeSongBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.response.karaoke.Song;

/**
 * Pages of the songs the user sang lately; a row tap reserves the song, its menu deletes it from the history (both through the song callback).
 */
public class RecentlyUsedSongAdapter extends PagedListAdapter<Song, RecyclerView.ViewHolder> {

    /**
     * Read only when a holder is created, so set it before the first layout.
     */
    private SongCallback songCallback;

    public RecentlyUsedSongAdapter(Context context) {
        super(KaraokeSongListAdapter.DIFF_CALLBACK);
    }

    public void setSongCallback(SongCallback songCallback) {
        this.songCallback = songCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KaraokeSongBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.karaoke_item_recently_used_song, parent, false);
        binding.setCallback(songCallback);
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

        public final KaraokeSongBinding binding;

        public SongViewHolder(KaraokeSongBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface SongCallback {

        void onItemClick(Song song);

        void onDeleteItem(Song song);

        /**
         * The row's menu deletes the song from the history; a placeholder (null song) does nothing.
         */
        default void onMenuClick(Song song) {
            if (song != null) {
                onDeleteItem(song);
            }
        }
    }
}
