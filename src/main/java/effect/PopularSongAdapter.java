package effect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.KaraokeItemPopularSongBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.response.karaoke.Song;

/**
 * Pages of the popular songs, ranked from 1; a tap on a row goes to the song callback with that row's song.
 */
public class PopularSongAdapter extends PagedListAdapter<Song, RecyclerView.ViewHolder> {

    /**
     * Read only when a holder is created, so set it before the first layout.
     */
    private SongCallback songCallback;

    public PopularSongAdapter(Context context) {
        super(KaraokeSongListAdapter.DIFF_CALLBACK);
    }

    public void setSongCallback(SongCallback songCallback) {
        this.songCallback = songCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KaraokeItemPopularSongBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.karaoke_item_popular_song, parent, false);
        binding.setListener(songCallback);
        return new SongViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongViewHolder vh = (SongViewHolder) holder;
        Song song = getItem(position);
        // The rank shown is the row's place in the list; a placeholder not loaded yet binds null.
        if (song != null) {
            song.adapterPos = position + 1;
        }
        vh.binding.setSong(song);
        vh.binding.executePendingBindings();
    }

    public static class SongViewHolder extends RecyclerView.ViewHolder {

        public final KaraokeItemPopularSongBinding binding;

        public SongViewHolder(KaraokeItemPopularSongBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface SongCallback {

        void onItemClick(Song song);

        /**
         * The row's click handler; the song may be null for a placeholder.
         */
        default void onSongClick(Song song) {
            onItemClick(song);
        }
    }
}
