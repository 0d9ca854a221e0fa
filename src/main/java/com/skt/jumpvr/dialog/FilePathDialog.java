/*
 * Copies a recorded .wav or .mp4 file into an "ifland" folder under the public Music or Movies
 * directory, then deletes the recordings. On Android 10 (Q) and later the copy goes through a
 * MediaStore row and its file descriptor. Earlier versions write to the folder path directly and
 * then ask the media scanner to index the file. getFileType picks the folder, collection and MIME
 * type from the extension, and onCreate wires the listener and button texts into the inherited
 * binding.
 */
package com.skt.jumpvr.dialog;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.Toast;

import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.R;
import com.skt.jumpvr.util.record.RecordManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Dialog that offers to discard or save the recorded file at filePath. Both buttons remove all
 * recorded files and dismiss, except a failed save, which keeps the files and the dialog open.
 */
public class FilePathDialog extends TextDialog2 {
    public String filePath;
    public static final String TAG = FilePathDialog.class.getSimpleName();

    /**
     * TYPE_UNKNOWN leaves dir null and chooses no MediaStore collection.
     */
    private static final int TYPE_UNKNOWN = -1;
    private static final int TYPE_WAV = 0;
    private static final int TYPE_MP4 = 1;

    public FilePathDialog(Context context, String filePath) {
        super(context);

        this.filePath = filePath;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With both flags off, the dialog closes only through onConfirm or onCancel, and each of
        // them removes the recorded files when it closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        final ActionListener listener = new ActionListener() {
            @Override
            public void onConfirm() {
                LogUtil.logDebug(TAG, "[onLeftButtonClick]");

                RecordManager.INSTANCE.removeAllRecordedFile(context);
                dismiss();
            }

            @Override
            public void onCancel() {
                LogUtil.logDebug(TAG, "[onRightButtonClick]");

                String fileLocSave = "";
                boolean saved = false;

                LogUtil.logDebug(TAG, "[fileSave] filePath : " + filePath);
                // The name keeps its leading slash, so "/data/rec/a.wav" gives "/a.wav". filePath
                // must contain a slash: otherwise lastIndexOf returns -1 and substring throws.
                String fileName = filePath.substring(filePath.lastIndexOf("/"));

                int fileType = getFileType(fileName);

                LogUtil.logDebug(TAG, "[fileSave] fileType : " + fileType);

                File dir = null;

                int sdkVer = Build.VERSION.SDK_INT;

                if (fileType == TYPE_WAV) {
                    dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "ifland");

                } else if (fileType == TYPE_MP4) {
                    dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "ifland");
                }

                // From Q onward the public folder is reached by inserting a MediaStore row with
                // RELATIVE_PATH, not by building a file path.
                if (sdkVer >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();

                    if (fileType == TYPE_WAV) {
                        // replaceFirst drops the leading slash, so DISPLAY_NAME becomes "a.wav".
                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName.replaceFirst("/", ""));
                        // DATE_TAKEN is stored as the current time in epoch milliseconds.
                        values.put(MediaStore.Audio.AudioColumns.DATE_TAKEN, System.currentTimeMillis());
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC + "/" + "ifland");
                        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");

                    } else if (fileType == TYPE_MP4) {
                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName.replaceFirst("/", ""));
                        values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, System.currentTimeMillis());
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/" + "ifland");
                        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
                    }

                    // uri stays null for an unknown type, or when insert returns null. The copy is
                    // then skipped, saved stays false and the dialog stays open.
                    Uri uri = null;

                    if (fileType == TYPE_WAV) {
                        uri = context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);

                    } else if (fileType == TYPE_MP4) {
                        uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                    }

                    FileInputStream inputStream = null;
                    ParcelFileDescriptor fileDescriptor = null;
                    FileOutputStream outputStream = null;

                    FileChannel inChannel = null;
                    FileChannel outChannel = null;

                    try {
                        if (uri != null) {
                            // The "w" mode opens the new MediaStore entry for writing, and its raw
                            // descriptor becomes the output stream below.
                            fileDescriptor = context.getContentResolver().openFileDescriptor(uri, "w", null);

                            inputStream = new FileInputStream(filePath);
                            inChannel = inputStream.getChannel();

                            outputStream = new FileOutputStream(fileDescriptor.getFileDescriptor());
                            outChannel = outputStream.getChannel();

                            // The whole source, from position 0 to its current size, is copied in
                            // a single transferTo call into the MediaStore entry.
                            inChannel.transferTo(0, inChannel.size(), outChannel);
                            saved = true;
                        }

                    } catch (IOException e) {
                        e.printStackTrace();

                    } finally {
                        // Each handle is null-checked because the try block can fail before it is
                        // opened.
                        try {
                            if (inChannel != null) {
                                inChannel.close();
                            }

                            if (outChannel != null) {
                                outChannel.close();
                            }

                            if (fileDescriptor != null) {
                                fileDescriptor.close();
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    // With the slash kept in fileName, the path comes out as
                    // ".../Music/ifland//a.wav".
                    fileLocSave = dir.getPath() + "/" + fileName;

                    // 저장폴더 확인 후 없으면 생성.
                    if (!dir.exists()) {
                        // mkdirs also creates any missing parent folders.
                        dir.mkdirs();
                    }

                    // 파일복사.
                    FileChannel inChannel = null;
                    FileChannel outChannel = null;
                    try {
                        inChannel = new FileInputStream(filePath).getChannel();
                        outChannel = new FileOutputStream(fileLocSave).getChannel();

                        inChannel.transferTo(0, inChannel.size(), outChannel);
                        saved = true;

                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (inChannel != null) {
                                inChannel.close();
                            }
                            if (outChannel != null) {
                                outChannel.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Scan mic/video file
                    MediaScannerConnection.scanFile(context, new String[]{fileLocSave}, null, null);
                }

                // This runs after either save path. If the copy did not complete, the originals
                // are kept and the dialog stays open.
                if (!saved) {
                    return;
                }

                // The recordings are removed only after a copy has succeeded, on either path.
                RecordManager.INSTANCE.removeAllRecordedFile(context);

                // dir already ends without a slash and fileName starts with one, so this gives
                // ".../Music/ifland/a.wav" on both Android paths.
                String saveLoc = dir + fileName;

                if (fileType == TYPE_WAV) {
                    // Only the WAV message is formatted with the location. The MP4 message takes
                    // no argument.
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.text_record_file_2, saveLoc), Toast.LENGTH_SHORT).show();
                }

                if (fileType == TYPE_MP4) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.text_record_file_3), Toast.LENGTH_SHORT).show();
                }

                LogUtil.logWarning(TAG, "[fileSave][done] loc : " + saveLoc);

                dismiss();
            }
        };

        // onCancel is the handler that saves, and the save label goes in cancelText below. The OK
        // label, whose button discards, goes in countdownText.
        binding.setListener(listener);

        DialogData data = new DialogData();

        data.text = getContext().getResources().getString(R.string.text_record_file_4);
        data.subtitle = getContext().getResources().getString(R.string.text_record_file_5);
        data.countdownText = getContext().getResources().getString(R.string.text_common_ok);
        data.cancelText = getContext().getResources().getString(R.string.text_common_save);

        bindData(data);
    }

    // Maps the extension after the first dot to TYPE_WAV or TYPE_MP4, otherwise TYPE_UNKNOWN.
    private int getFileType(String fileName) {
        LogUtil.logDebug(TAG, "[getFileType] fileName : " + fileName);

        // The extension is the part after the first dot: "/a.wav" splits to ["/a", "wav"] and
        // gives TYPE_WAV. "/a.b.mp4" gives "b" and so TYPE_UNKNOWN, and "/a" has one part and is
        // also unknown.
        String[] parts = fileName.split("\\.");
        int fileType = TYPE_UNKNOWN;

        if (parts.length >= 2) {
            if ("wav".equalsIgnoreCase(parts[1])) {
                fileType = TYPE_WAV;
            } else if ("mp4".equalsIgnoreCase(parts[1])) {
                fileType = TYPE_MP4;
            }
        }

        return fileType;
    }
}
