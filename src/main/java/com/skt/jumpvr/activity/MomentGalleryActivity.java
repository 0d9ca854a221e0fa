/*
 * Lists the images whose paths lie under the app's album path in a three-column grid, in reverse
 * of the media store's order. onCreate loads the list once and closes the screen with a toast when
 * it is empty; onResume reloads on every later return but skips the first one, which directly
 * follows onCreate. A tapped image plays a button animation, and ImageAnimationListener takes over
 * with its path when that animation ends.
 */
package com.skt.jumpvr.activity;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.MomentGalleryBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.TextListAdapter;
import com.skt.jumpvr.util.ImageUtil;
import com.skt.jumpvr.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows the images in the user's gallery
 */
public class MomentGalleryActivity extends BaseActivity {

    /**
     * Zero, the item count at or below which the gallery counts as empty.
     */
    public static final int initialValue = 0x0;

    public Context context;
    public MomentGalleryBinding binding;
    public TextListAdapter adapter;

    /**
     * True until the first onResume, which follows onCreate's own load, so the images are not
     * queried twice at startup.
     */
    public boolean skipReload = true;

    public TextListAdapter.TextItemClickListener adapterListener = new TextListAdapter.TextItemClickListener() {

        /** The clicked image plays the button animation; when it ends, ImageAnimationListener returns its path. */
        @Override
        public void onTextItemClick(String imagePath, View view) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.button_anim);
            animation.setAnimationListener(new ImageAnimationListener(MomentGalleryActivity.this, imagePath));
            view.startAnimation(animation);
        }
    };

    public MomentGalleryActivity.MomentGalleryListener listener = new GalleryViewCallback(this);

    public interface MomentGalleryListener {
    }

    /** The gallery binding's listener; its back button finishes the activity it holds. */
    public static class GalleryViewCallback implements MomentGalleryListener {
        public final MomentGalleryActivity activity;

        public GalleryViewCallback(MomentGalleryActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_moment_gallery);

        binding.setGallery(listener);
        context = this;

        adapter = new TextListAdapter(this);
        adapter.listener = adapterListener;
        binding.galleryRecyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        binding.galleryRecyclerview.setAdapter(adapter);
        loadImages();

        // With no matching images the adapter is empty, so the user is told and the screen closes.
        if (adapter.getItemCount() <= initialValue) {
            Toast.makeText(context, getResources().getText(R.string.empty_moment_image), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!skipReload) {
            loadImages();
        } else {
            skipReload = false;
        }
    }

    /**
     * Queries the media store for images whose file path contains ImageUtil.albumPath, collects
     * their paths, reverses them and replaces the adapter's items. A null cursor returns with the
     * adapter unchanged, and an exception before the swap is printed with the adapter left as it
     * was.
     */
    public void loadImages() {

        ArrayList<String> items = new ArrayList<>();

        try {
            // The LIKE pattern wraps the album path in % wildcards, so any image path that
            // contains it anywhere matches.
            Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    , new String[] {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_TAKEN,
                            MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE}
                    , MediaStore.Images.Media.DATA + " LIKE ?"
                    , new String[] {"%" + ImageUtil.albumPath + "%"}, null);

            if (cursor == null) {
                return;
            }

            // moveToFirst is false for an empty result, so the loop body runs only when there is
            // at least one row.
            if (cursor.moveToFirst() && cursor.getCount() > initialValue) {

                do {
                    String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                    items.add(filePath);

                    String fileName = null;
                    LogUtil.logDebug("MomentGalleryActivity","fileName: " + fileName +" filePath: " + filePath);
                } while (cursor.moveToNext());

            }

            cursor.close();

            // 역순으로 표시
            TextListAdapter textListAdapter1 = this.adapter;
            Collections.reverse(items);
            // The new list replaces the adapter's items instead of being added to them, so a
            // reload in onResume does not duplicate entries.
            textListAdapter1.items = items;
            this.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
