/*
 * Shows recommended avatars in a RecyclerView and draws the selected one larger than the rest.
 * replaceItems swaps in the caller's list and redraws every row. selectAvatar only sets each
 * entry's isSelected flag and records selectedIndex, so a redraw must follow before the sizes
 * change. onCreateViewHolder hands the listener to each new row's binding once, and
 * onBindViewHolder binds the avatar, then picks layout sizes from its isSelected flag.
 */
package com.skt.jumpvr.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AvatarRecommendItemBinding;
import app.text.UnityEventHandler;
import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.AvatarRecommend;
import com.skt.jumpvr.util.DisplayUtil;

import java.util.ArrayList;

public class AvatarRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int DEFAULT_POSITION = 0;
    public interface AvatarClickListener {
    }

    /**
     * Index of the entry selectAvatar last matched; -1 until a match is found.
     */
    public int selectedIndex = -1;

    public ArrayList<AvatarRecommend.RecommendAvatarList> avatars;
    public AvatarClickListener listener;

    /** Shows a new recommendation list. */
    public void replaceItems(ArrayList<AvatarRecommend.RecommendAvatarList> items) {
        avatars = items;
        notifyDataSetChanged();
    }

    /**
     * Compares recommendId with equals, so selData must be non-null whenever the list has entries.
     * If several entries share the id, selectedIndex ends on the last one. If none match, every
     * flag is cleared but selectedIndex keeps its earlier value.
     */
    public void selectAvatar(AvatarRecommend.RecommendAvatarList selData){
        if(avatars != null){
            for(int i = 0; i< avatars.size(); i++){
                if(avatars.get(i).recommendId.equals(selData.recommendId)){
                    avatars.get(i).isSelected = true;
                    selectedIndex = i;
                }else {
                    avatars.get(i).isSelected = false;
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        if (avatars == null) {
            return 0;
        } else {
            return avatars.size();
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AvatarRecommendItemBinding binding = (AvatarRecommendItemBinding) UnityEventHandler.inflateBinding(parent, R.layout.avatar_preset_list_item, parent, false);
        binding.setItem(listener);
        return new AvatarRecommendAdapter.AvatarViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AvatarViewHolder holder1 = (AvatarViewHolder)holder;
        holder1.binding.setAvatar(avatars.get(position));

        // Sizes are given in dp and converted to pixels for this device. The selected frame is 92
        // dp square, and an unselected one is 64 dp wide by 92 dp tall.
        int avatarItemMinWidth = DisplayUtil.dpToPx(holder1.binding.itemLayout.getContext(), 64);
        int avatarItemMaxWidth = DisplayUtil.dpToPx(holder1.binding.itemLayout.getContext(), 92);
        int avatarSelWidth = DisplayUtil.dpToPx(holder1.binding.itemLayout.getContext(), 78);
        int avatarMarginRight = DisplayUtil.dpToPx(holder1.binding.itemLayout.getContext(), 7);

        // The selected avatar is drawn larger, with its thumbnail inset
        RelativeLayout.LayoutParams avatarSize = null;
        RelativeLayout.LayoutParams avatarImage = null;
        if(avatars.get(position).isSelected) {
            avatarSize = new RelativeLayout.LayoutParams(avatarItemMaxWidth, avatarItemMaxWidth);
            avatarSize.leftMargin = 0;
            avatarSize.rightMargin = 0;
            // The 78 dp thumbnail plus a 7 dp margin on each side is 78 + 7 + 7 = 92 dp, so it
            // fills the selected frame exactly.
            avatarImage = new RelativeLayout.LayoutParams(avatarSelWidth, avatarSelWidth);
            avatarImage.setMargins(avatarMarginRight, avatarMarginRight, avatarMarginRight, avatarMarginRight);
        } else {
            // Unselected rows take 10 dp on each side, so a slot spans 64 + 10 + 10 = 84 dp,
            // against 92 dp when selected. Both branches set every size and margin, so a recycled
            // holder keeps nothing from its previous state.
            avatarSize = new RelativeLayout.LayoutParams(avatarItemMinWidth, avatarItemMaxWidth);
            avatarSize.leftMargin = DisplayUtil.dpToPx(holder1.binding.itemLayout.getContext(), 10);
            avatarSize.rightMargin = DisplayUtil.dpToPx(holder1.binding.itemLayout.getContext(), 10);
            avatarImage = new RelativeLayout.LayoutParams(avatarItemMinWidth, avatarItemMinWidth);
            avatarImage.setMargins(0,0,0,0);
        }
        holder1.binding.itemLayout.setLayoutParams(avatarSize);
        holder1.binding.thumbnailImageView.setLayoutParams(avatarImage);

        // Applies the bindings now rather than on the next frame, so the recycled view shows the
        // new avatar before it is measured.
        holder1.binding.executePendingBindings();

    }

    public class AvatarViewHolder extends RecyclerView.ViewHolder {
        public final AvatarRecommendItemBinding binding;

        public AvatarViewHolder(AvatarRecommendItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
