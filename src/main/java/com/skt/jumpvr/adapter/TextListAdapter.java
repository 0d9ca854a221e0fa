/*
 * Shows each string in items as an image URL in a gallery-image row and gives every row the click
 * listener. items starts as an empty list, and the null check in getItemCount covers callers that
 * set the public field to null. The constructor ignores its context.
 */
package com.skt.jumpvr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.GalleryImageBinding;
import app.text.UnityEventHandler;
import com.skt.jumpvr.R;

public class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface TextItemClickListener {

        void onTextItemClick(String imagePath, View view);
    }

    public ArrayList<String> items = new ArrayList<>();
    public TextItemClickListener listener ;

    public TextListAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GalleryImageBinding binding = (GalleryImageBinding) UnityEventHandler.inflateBinding(parent, R.layout.item_moment_gallery, parent, false);
        TextViewHolder holder = new TextViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextViewHolder holder1 = (TextViewHolder) holder;
        holder1.binding.setImageUrl(items.get(position));
        // The listener is rebound on every bind, so one assigned after the rows were created still
        // reaches them.
        holder1.binding.setGalleryItem(listener);
        holder1.binding.executePendingBindings();
    }


    public class TextViewHolder extends RecyclerView.ViewHolder {
        public final GalleryImageBinding binding;

        public TextViewHolder(GalleryImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
