/*
 * Static helpers for images: Glide loads into ImageViews with the disk cache turned off, a cached
 * transparent placeholder bitmap, a 9:16 aspect test, and PNG writes to a given directory or to
 * the shared Pictures/ifland album. Save failures, including a null MediaStore insert, are caught
 * and passed to LogUtil.logError instead of being thrown.
 */
package com.skt.jumpvr.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.module.AppGlideModule;
import com.skt.jumpvr.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Objects;

public class ImageUtil
{
    /**
     * Loads the path as a bitmap with no placeholder and DiskCacheStrategy.NONE, so each load
     * fetches and decodes the source again.
     */
    public static void loadImage(ImageView imageView, String imagePath)
    {
        Context context = imageView.getContext();

        // without placeholder
        Glide.with(context)
                .asBitmap()
                .load(imagePath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Shared 1x1 bitmap; callers get the same instance until it is recycled.
     */
    public static Bitmap placeholderBitmap;

    public static Bitmap getPlaceholderBitmap()
    {
        // Rebuilt when missing or recycled; ALPHA_8 with pixel value 0 gives one fully transparent
        // pixel.
        if(placeholderBitmap == null || placeholderBitmap.isRecycled() == true)
        {
            placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            placeholderBitmap.setPixel(0, 0, 0x00);
        }

        return placeholderBitmap;
    }

    /**
     * Rounds width/height to two decimals in the default locale and compares it with 0.5625
     * formatted the same way. 1080x1920 gives 0.5625, which formats to "0.56" and matches;
     * 1000x1800 gives 0.5556, which also formats to "0.56" and matches; 1080x1080 gives "1.00" and
     * does not.
     */
    public static boolean isPortrait9by16(Bitmap bitmap)
    {
        Float aspect = new Float(bitmap.getWidth()) / new Float(bitmap.getHeight());

        String formatted = String.format("%.2f", aspect);
        String formatted2 = String.format("%.2f", 0.5625f);

        if(formatted.equals(formatted2) == true)
        {
            return true;
        }

        return false;
    }

    /**
     * Marks the app's Glide module so that Glide's annotation processor generates the app-level
     * Glide API; it needs no body.
     */
    @GlideModule
    public class JUMPGlideModule extends AppGlideModule
    {
        // No implementation is necessary.
    }

    /**
     * Only a non-null empty path sets the placeholder directly; a null path goes to Glide like any
     * other. Glide requests are downsampled to a square of the meetup_card_size dimension, with
     * the rounded placeholder shown while loading.
     */
    public static void loadThumbnail(ImageView imageView, String imagePath)
    {
        if(imagePath != null && imagePath.isEmpty() == true)
        {
            imageView.setImageResource(R.drawable.placeholder_rounded_corners);
        }
        else
        {
            Context context = imageView.getContext();
            int thumbnailSize = context.getResources().getDimensionPixelSize(R.dimen.meetup_card_size);

            Glide.with(context)
                .asBitmap()
                .load(imagePath)
                .override(thumbnailSize, thumbnailSize)
                .placeholder(R.drawable.placeholder_rounded_corners)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
        }
    }

    /**
     * Relative path Pictures/ifland: used as RELATIVE_PATH from Q on, and resolved under public
     * external storage before Q.
     */
    public static final String albumPath = Environment.DIRECTORY_PICTURES + "/" + "ifland";

    /**
     * File.mkdir creates only the last directory level, so the parent of directoryPath has to
     * exist already. PNG is lossless, so the quality argument 100 does not change the output.
     */
    public static void saveToDirectory(Bitmap slideUpBitmap, String directoryPath, String fileName)
    {
        try
        {
            File file = new File(directoryPath);

            if(!file.exists())
            {
                file.mkdir();
            }

            File tempFile = new File(directoryPath, fileName);

            OutputStream os = new FileOutputStream(tempFile);

            slideUpBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);

            os.close();
        }
        catch (Exception e)
        {
            LogUtil.logError("ImageUtil", "saveImage fail : " + e.toString());
        }
    }
    public static void saveToGallery(Context context, Bitmap bitmap, String fileName)
    {
        try
        {
            OutputStream os;
            Uri scanUri = null;

            // From Q on, the image is inserted through MediaStore under albumPath; requireNonNull
            // turns a failed insert into an exception that the catch below logs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();

                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, albumPath);

                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                os = resolver.openOutputStream(Objects.requireNonNull(imageUri));
            }
            else
            {
                // Before Q, the file is written directly into the public Pictures/ifland folder,
                // which needs the external storage write permission.
                String imagesDir = Environment.getExternalStoragePublicDirectory(albumPath).toString();

                File file = new File(imagesDir);

                if (!file.exists())
                {
                    file.mkdir();
                }

                File image = new File(imagesDir, fileName);
                os = new FileOutputStream(image);

                // The scan broadcast is sent after the bitmap is written and the stream closed.
                scanUri = Uri.fromFile(image);
            }

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);

            os.close();

            // Only the pre-Q branch sets scanUri; MediaStore inserts are indexed without a scan
            // broadcast.
            if (scanUri != null)
            {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(scanUri);
                context.sendBroadcast(mediaScanIntent);
            }
        }
        catch (Exception e)
        {
            LogUtil.logError("ImageUtil", "saveImage fail : " + e.toString());
        }
    }
}
