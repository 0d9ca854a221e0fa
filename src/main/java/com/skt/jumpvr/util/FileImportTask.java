/*
 * Imports a file from a content Uri by copying it into the app's external "Temp" directory as a
 * background task. The constructor sets two flags from the Uri's authority. onPreExecute reports
 * the start on the UI thread. doInBackground then reads the display name and size, picks a target
 * name, and copies in 8192-byte blocks while publishing percent progress. It returns the local
 * path, or null with reason set. onPostExecute passes the path, both flags, a success flag and
 * reason to the callback.
 */
package com.skt.jumpvr.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Copies a file that a content provider (a cloud drive, for one) hands out into the app's "Temp"
 * folder, so that it can be read as a local file; the callback hears of the start, the progress in
 * percent, the end of the copy, and the local path or the reason it failed.
 */
public class FileImportTask extends AsyncTask<Uri, Integer, String> {
    public final Uri uri;
    public final Context context;
    public final FileImportCallback callback;
    public final Activity activity;
    public boolean isDriveFile;
    public boolean isUnknownProvider;
    /**
     * Set on the background thread just before returning null, then read in onPostExecute; it
     * stays null after a copy that succeeds.
     */
    public String reason;

    public FileImportTask(Uri uri, Context context, FileImportCallback callback, Activity activity) {
        this.uri = uri;
        this.context = context;
        this.callback = callback;
        this.activity = activity;
        String authority = uri.getAuthority();
        // A null authority sets isUnknownProvider instead, and both flags are then false and true.
        this.isDriveFile = authority != null && authority.startsWith("com.google.android.apps");
        this.isUnknownProvider = authority == null;
    }

    @Override
    protected void onPreExecute() {
        callback.onStarted();
    }

    @Override
    protected String doInBackground(Uri... uris) {
        String name = null;
        // -1 means the size is unknown, and then no progress is ever published.
        long size = -1;
        // A failed query is only logged, and the name falls back to the Uri below.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (nameIndex >= 0) name = cursor.getString(nameIndex);
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) size = cursor.getLong(sizeIndex);
            }
        } catch (Exception e) {
            LogUtil.logErrorWithThrowable("FileImportTask", "query failed", e);
        }
        if (name == null) {
            String last = uri.getLastPathSegment();
            // getName keeps only the text after the last '/': a segment "docs/a.pdf" gives
            // "a.pdf".
            name = last != null ? new File(last).getName() : "import_" + System.currentTimeMillis();
        }
        // getExternalFilesDir returns null when external storage is not available.
        File directory = context.getExternalFilesDir("Temp");
        if (directory == null) {
            reason = "no storage";
            return null;
        }
        directory.mkdirs();
        // The copy carries a 20-character prefix (19-digit time and '_') that the upload dialog strips again.
        File target = new File(directory, String.format(Locale.US, "%019d_", System.currentTimeMillis()) + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            // The output file was already created when the stream opened, before this null check
            // runs.
            if (in == null) {
                reason = "cannot open " + uri;
                return null;
            }
            byte[] buffer = new byte[8192];
            long copied = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                // Cancellation is checked once per block, so the copy stops within 8192 bytes of a
                // cancel.
                if (isCancelled()) {
                    reason = "cancelled";
                    return null;
                }
                out.write(buffer, 0, read);
                copied += read;
                if (size > 0) {
                    // Multiplying before dividing keeps precision: 4096 of 8192 bytes gives 409600
                    // / 8192 = 50.
                    publishProgress((int) (copied * 100 / size));
                }
            }
        } catch (Exception e) {
            // Any I/O failure ends the task, and its message, which can be null, becomes the
            // reason.
            reason = e.getMessage();
            return null;
        }
        activity.runOnUiThread(new CallbackRunnable(this));
        return target.getPath();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        callback.onProgress(values[0]);
    }

    @Override
    protected void onPostExecute(String path) {
        // Success means only that a path came back; a null path carries the failure reason.
        callback.onFinished(path, isDriveFile, isUnknownProvider, path != null, reason);
    }
}
