/*
 * Shows pages of ignored users supplied through the Paging library. DIFF_CALLBACK tells the list
 * which entries are the same user and whether their content changed, so only changed rows are
 * rebound. onBindViewHolder turns each entry's registration time into a localized date string,
 * writes it into the time label and then binds the user. The click listener is handed to each row
 * only when the row is created.
 */
package com.skt.jumpvr.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.IgnoreList;
import com.skt.jumpvr.util.TimeUtil;

import java.util.Calendar;
import java.util.Locale;

import app.databinding.IgnoreUserItemBinding;
import app.text.UnityEventHandler;

public class IgnoreUserAdapter extends PagedListAdapter<IgnoreList.IgnoreUser, RecyclerView.ViewHolder> {
    public interface IgnoreUserClickListener {
    }

    public IgnoreUserClickListener listener;

    public IgnoreUserAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * Static, so it exists before any constructor runs, even though it is declared below the
     * constructor that passes it to super.
     */
    public static final DiffUtil.ItemCallback<IgnoreList.IgnoreUser> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<IgnoreList.IgnoreUser>() {
                @Override
                public boolean areItemsTheSame(IgnoreList.IgnoreUser oldItem, IgnoreList.IgnoreUser newItem) {
                    // Two entries count as the same row when their userIdx match, whatever else
                    // changed.
                    return oldItem.userIdx == newItem.userIdx;
                }

                @SuppressLint("DiffUtilEquals")
                @Override
                public boolean areContentsTheSame(IgnoreList.IgnoreUser oldItem, IgnoreList.IgnoreUser newItem) {
                    // Whole-object equals decides whether a matched row needs rebinding; the lint
                    // suppression silences the warning on this call.
                    return oldItem.equals(newItem);
                }
            };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The Paging list yields null for a placeholder that has not loaded yet. The row is left
        // as it is until the loaded item is bound.
        if (getItem(position) == null) {
            return;
        }

        TextView textView = ((IgnoreUserViewHolder) holder).binding.tvIgnoreTime;
        Context context = holder.itemView.getContext();

        long timeStamp = getItem(position).ignoreRegistUtc;
        String startDateTime;
        if (TimeUtil.isKoreanLocale()) {
            Calendar cal = Calendar.getInstance(Locale.KOREA);
            // The stored time is in seconds and Calendar expects milliseconds, so 90 becomes
            // 90000. The long multiplication keeps large values in range.
            cal.setTimeInMillis(timeStamp * 1000);
            startDateTime = android.text.format.DateFormat.format(context.getString(R.string.reservation_date_format), cal).toString();
        } else {
            startDateTime = TimeUtil.formatDate(timeStamp * 1000);
        }

        textView.setText(context.getResources().getString(R.string.ignore_time_formatter, startDateTime));

        final IgnoreUserViewHolder holder1 = (IgnoreUserViewHolder) holder;
        holder1.binding.setIgnoreUser(getItem(position));
        holder1.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IgnoreUserItemBinding binding = (IgnoreUserItemBinding) UnityEventHandler.inflateBinding(parent, R.layout.item_ignore_list, parent, false);
        binding.setClickListener(listener);
        return new IgnoreUserViewHolder(binding);
    }

    public static class IgnoreUserViewHolder extends RecyclerView.ViewHolder {
        public final IgnoreUserItemBinding binding;

        public IgnoreUserViewHolder(IgnoreUserItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
