package effect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.unity.karaoke.SongBaseInfo;
import com.skt.jumpvr.repository.UserRepository;

import app.databinding.SongInfoBinding;

/**
 * The karaoke reserved-song list (KaraokeReservedSongListTapFragment): rows of
 * karaoke_item_reserved_song, each showing its delete action to the song's singer and to the host
 * (the row binding compares its viewType, the user's own uid, with the singer and the host index).
 */
public class ReservedSongAdapter extends ListAdapter<SongBaseInfo, RecyclerView.ViewHolder> {

    private static final DiffUtil.ItemCallback<SongBaseInfo> DIFF_CALLBACK = new DiffUtil.ItemCallback<SongBaseInfo>() {
        @Override
        public boolean areItemsTheSame(@NonNull SongBaseInfo oldItem, @NonNull SongBaseInfo newItem) {
            return oldItem.songCode == newItem.songCode && oldItem.singerUserIdx == newItem.singerUserIdx;
        }

        @Override
        public boolean areContentsTheSame(@NonNull SongBaseInfo oldItem, @NonNull SongBaseInfo newItem) {
            return oldItem == newItem;
        }
    };

    private final Context context;

    /** Taps and deletes of a row; a row's action image deletes it. */
    public SongCallback onReservedSongListClickListener;

    /** The room host's uid, which may delete any reserved song; read when rows bind. */
    public int hostIndex;

    public ReservedSongAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    public SongCallback getOnReservedSongListClickListener() {
        return onReservedSongListClickListener;
    }

    public void setOnReservedSongListClickListener(SongCallback listener) {
        this.onReservedSongListClickListener = listener;
    }

    public int getHostIndex() {
        return hostIndex;
    }

    public void setHostIndex(int hostIndex) {
        this.hostIndex = hostIndex;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SongInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.karaoke_item_reserved_song, parent, false);
        binding.setCallback(new SongActionCallback() {
            @Override
            public void onItemClick(SongBaseInfo song) {
                if (onReservedSongListClickListener != null) onReservedSongListClickListener.onItemClick(song);
            }

            @Override
            public void onActionClick(SongBaseInfo song) {
                if (onReservedSongListClickListener != null) onReservedSongListClickListener.onDeleteItem(song);
            }
        });
        return new SongViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SongInfoBinding binding = ((SongViewHolder) holder).binding;
        SongBaseInfo song = getItem(position);
        binding.setSong(song);
        binding.setText(song != null ? song.songTitle : null);
        binding.setPosition(hostIndex);
        binding.setViewType(UserRepository.getInstance(context).getHostConnectUid());
        binding.executePendingBindings();
    }

    public static class SongViewHolder extends RecyclerView.ViewHolder {
        public final SongInfoBinding binding;

        public SongViewHolder(SongInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** What the fragment hears: a tap on a row, or its delete action. */
    public interface SongCallback {
        void onItemClick(SongBaseInfo info);

        void onDeleteItem(SongBaseInfo info);
    }

    /** What the row binding calls: its frame (item) and its action image. */
    public interface SongActionCallback {
        void onItemClick(SongBaseInfo song);

        void onActionClick(SongBaseInfo song);
    }
}
