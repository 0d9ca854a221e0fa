/*
 * RecyclerView adapter that shows filter resources as rows with a thumbnail, a name and a check
 * mark. Binding does more than draw. When a bound row's resource is flagged selected, the adapter
 * applies it through ShortformFilterManager and records its position there and in
 * selectedPosition. The active filter therefore follows the selected row that was bound most
 * recently. Each bind also attaches an AlarmItemClickListener built from the holder and that row's
 * resource to handle taps.
 */
package shortform.editor;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.AlarmItemClickListener;
import com.skt.jumpvr.model.dataset.ShortformRsrc;

import java.util.List;

public class ShortformRsrcAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ShortformRsrc> items;
    /**
     * Position of the selected row bound most recently; it starts at 0, where loadFilterList keeps
     * the "none" entry.
     */
    public int selectedPosition = 0;

    public ShortformRsrcAdapter(Context context, List<ShortformRsrc> fileSetList) {
        this.context = context;
        this.items =fileSetList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shortform_editor_rsrc, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder holder1 = (ItemViewHolder) holder;

        ShortformRsrc fileSet = items.get(position);
        // A null element is skipped, so its recycled row keeps whatever it showed last.
        if(fileSet == null) return;
        holder1.bind(context, fileSet);

        String name = fileSet.getRsrcName();
        holder1.nameView.setText(name);
        // Both branches set the check mark and the colour because holders are reused; without the
        // else branch, a recycled row would keep an earlier selected look.
        if (fileSet.getSelected()) {
            holder1.checkView.setVisibility(View.VISIBLE);
            holder1.nameView.setTextColor(Color.parseColor("#8465ff"));
            // This runs on every bind of a selected row. Scrolling that row back into view
            // therefore applies its filter again, although a file that is already cached is not
            // downloaded again.
            selectedPosition = holder1.getBindingAdapterPosition();
            ShortformFilterManager.getInstance().applySelectedRsrc(fileSet);
            ShortformFilterManager.getInstance().selectedIndex = selectedPosition;
            //선택한것 적용
        } else {
            holder1.checkView.setVisibility(View.INVISIBLE);
            holder1.nameView.setTextColor(Color.parseColor("#b9b9b9"));
        }

        // A new listener is made on each bind, so it captures this row's current resource rather
        // than one left over from an earlier use of the holder.
        AlarmItemClickListener clickListener = new AlarmItemClickListener(holder1, fileSet, 3);
        holder1.rootView.setOnClickListener(clickListener);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        /** The adapter this row belongs to (what a click on the row updates). */
        public final ShortformRsrcAdapter adapter = ShortformRsrcAdapter.this;
        public View rootView;
        public ImageView thumbnailView, checkView;
        public TextView nameView;
        /**
         * Holds the URL from the most recent bind; bind assigns it.
         */
        public String thumbnailUrl;

        public ItemViewHolder(View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.view_background);
            thumbnailView = itemView.findViewById(R.id.iv_thumbnail);
            checkView = itemView.findViewById(R.id.iv_check_mark);
            nameView = itemView.findViewById(R.id.tv_name);
        }

        /**
         * Loads the thumbnail with a 300 ms cross-fade, or a flat placeholder drawable when the
         * URL is empty. The image view is therefore always reloaded and never keeps a recycled
         * row's picture.
         */
        void bind(Context context, final ShortformRsrc item) {
            if (item != null) {
                if (!TextUtils.isEmpty(thumbnailUrl = item.getThumbnailUrl())) {
                    Glide.with(context)
                            .load(thumbnailUrl)
                            .transition(DrawableTransitionOptions.withCrossFade(300))
                            .into(thumbnailView);
                } else {
                    Glide.with(context)
                            .load(R.drawable.shape_bg_d9d9d9)
                            .transition(DrawableTransitionOptions.withCrossFade(300))
                            .into(thumbnailView);
                }
            }
        }
    }
}
