/*
 * Keeps the list of stickers for one edit, reached through a lazily created static instance. add
 * names each sticker's export file from a running counter. reset clears both the list and the
 * counter for the next edit. The query methods scan the list by subclass, and the selected
 * drawable stickers are handled as GIFs when their animation is restarted or stopped.
 */
package app.sticker;

import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;

import com.skt.jumpvr.sticker.StickerView;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.ArrayList;
import java.util.List;

public class StickerManager {
    public static StickerManager instance = null;

    public List<Sticker> stickers = new ArrayList<>();
    /**
     * Counter for export file names. It only grows until reset, so no number is reused before
     * then.
     */
    public int nextId;

    public static StickerManager getInstance() {
        if (instance == null)
            instance = new StickerManager();
        return instance;
    }

    /** Forgets the stickers of the finished edit (ShortFormEditViewModel), so the next one starts empty. */
    public void reset() {
        stickers.clear();
        nextId = 0;
    }

    public void add(Sticker sticker, boolean gif) {
        stickers.add(sticker);
        if (gif) {
            // The name takes the counter before it is incremented. Adding a GIF and then a still
            // image to an empty manager yields sticker0.gif and sticker1.png.
            sticker.info.setFileName("sticker" + nextId + ".gif");
        } else {
            sticker.info.setFileName("sticker" + nextId + ".png");
        }
        nextId++;
    }

    public List<Sticker> getSelected() {
        ArrayList<Sticker> selected = new ArrayList<>();

        for (Sticker sticker : stickers) {
            if (sticker instanceof DrawableSticker) {
                DrawableSticker drawableSticker = (DrawableSticker) sticker;
                if (drawableSticker.selected) {
                    selected.add(sticker);
                }
            }
        }
        return selected;
    }

    public List<String> getTimestamps() {
        ArrayList<String> timestamps = new ArrayList<>();

        for (Sticker sticker : stickers) {
            if (sticker instanceof DrawableSticker) {
                DrawableSticker drawableSticker = (DrawableSticker) sticker;
              // Adds one entry per DrawableSticker in list order. Text stickers are skipped, so
              // the indices need not match the stickers list.
              timestamps.add(String.valueOf(drawableSticker.timestamp));
            }

        }
        return timestamps;
    }

    public boolean hasEnoughDrawables() {
        int drawableCount = 0;

        for (Sticker sticker : stickers) {
            if (sticker instanceof DrawableSticker) {
                drawableCount++;
            }
        }
        // Returns true at five or more. Only drawable stickers count here; text stickers are
        // counted separately below.
        return drawableCount >= 5;
    }

    public boolean hasEnoughTexts() {
        int textCount = 0;

        for (Sticker sticker : stickers) {
            if (sticker instanceof TextSticker) {
                textCount++;
            }
        }
        return textCount >= 5;
    }

    public void restartGifs(StickerView view) {
        List<Sticker> selected = getSelected();

        for (Sticker sticker: selected) {
            // Assumes every selected sticker holds a GifDrawable, since any other drawable makes
            // this cast throw ClassCastException.
            GifDrawable gd = (GifDrawable) sticker.getDrawable();
            // Only running GIFs are rewound: stop, jump to the first frame, then start again. A
            // paused GIF keeps its current frame.
            if (gd.isRunning()) {
                try {
                    gd.stop();
                    gd.startFromFirstFrame();
                    gd.start();
                } catch (Exception e) {
                    Log.d("!!!StickerManager!!!", "gif sticker restart error");
                    e.printStackTrace();
                }
            }
            // The callback is set on every selected GIF, running or not. Each of its methods just
            // invalidates the StickerView so that new frames get drawn.
            gd.setCallback(new Drawable.Callback() {
                @Override
                public void invalidateDrawable(@NonNull Drawable drawable) {
                    view.invalidate();
                }

                @Override
                public void scheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable, long l) {
                    view.invalidate();
                }

                @Override
                public void unscheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable) {
                    view.invalidate();
                }
            });
        }
    }

    public void stopGifs() {
        List<Sticker> selected = getSelected();

        for (Sticker sticker: selected) {
            GifDrawable gd = (GifDrawable) sticker.getDrawable();
            gd.stop();
        }
    }


}
