/*
 * Reads the device's external image store through the content resolver and turns cursor rows into
 * folder and image records. getFolders groups every image row by bucket id and counts images per
 * bucket, then adds an entry keyed 0 that holds the total count. getImages builds a selection from
 * the folder id, the all-folder flag and the optional mime type filter. It then maps each row,
 * newest added first, to an Image through the private cursor extension. The two calls share only
 * the constructor arguments, so they can run in any order.
 */
package com.skt.jumpvr.util

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import com.skt.jumpvr.R

/**
 * 갤러리 이미지를 로드하는 유틸
 * @param context 컨텍스트
 * @param mimeTypes 이미지 타입 필터 ["image/png", "image/jpg", ...]
 */
class GalleryLoader(
    private val context: Context,
    private val mimeTypes: List<String>?
) {

    /**
     * count is a var so that getFolders can add to an existing Folder in place while it scans
     * rows.
     */
    data class Folder(
        val id: Long,
        val name: String,
        var count: Int,
    )

    data class Image(
        val id: String,
        val name: String,
        val mimeType: String,
        val width: Int,
        val height: Int,
        val modifiedDate: Long,
    )

    // 폴더 목록 로드
    fun getFolders(): List<Folder> {
        /**
         * Keyed by bucket id. mutableMapOf keeps insertion order, so folders come back in the
         * order their first image row was read.
         */
        val resultFolders = mutableMapOf<Long, Folder>()

        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.BUCKET_ID
        )

        /**
         * Counts every row across all buckets and becomes the count of the entry keyed 0.
         */
        var allCount = 0

        // 버킷 아이디별로 폴더를 묶고 이미지 수를 센다
        val cursor = context.contentResolver.query(uri, projection, null, null, null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val bucketId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID))
                // A bucket with no display name is labelled with the device model. Only the first
                // row of a bucket sets the name.
                val name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)) ?: Build.MODEL
                allCount += 1

                try {
                    // For example, the third row of bucket 7 finds count 2, computes 3 and writes
                    // it back into the same Folder object.
                    val count = (resultFolders[bucketId]?.count ?: 0) + 1
                    if (resultFolders.containsKey(bucketId)) {
                        resultFolders[bucketId]?.count = count
                    } else {
                        resultFolders[bucketId] = Folder(bucketId, name, 1)
                    }
                } catch(e:Exception) {
                    e.printStackTrace()
                }
            }
            cursor.close()
        }

        // 전체 폴더 항목
        resultFolders[0] = Folder(0, context.getString(R.string.dialog_upload_all_folder_name), allCount)

        /**
         * The entry keyed 0 is added after the scan, so it normally comes last. If a bucket
         * already used id 0, it is replaced in its place.
         */
        return resultFolders.values.toList()
    }

    // 이미지 목록을 로드
    fun getImages(folderId: Long, allFolder: Boolean) : List<Image> {
        val resultItems = mutableListOf<Image>()

        // 이미지 항목을 컬럼들을 구성
        // mime_type 타입인 이미지타입 (jpg, png, etc)
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.DATE_MODIFIED,
            MediaStore.Images.ImageColumns.MIME_TYPE,
            MediaStore.Images.ImageColumns.WIDTH,
            MediaStore.Images.ImageColumns.HEIGHT
        )

        // Uses the raw date_added column name, so the newest added images come first.
        val sortOrder = "date_added DESC"

        // 폴더 선택 조건 생성
        val selection = if (folderId != 0L) {
            // When allFolder is true for a real folder, the mime type filter is ignored and the
            // selection is the bucket match alone.
            if (allFolder) "${MediaStore.Images.ImageColumns.BUCKET_ID} = $folderId"
            else {
                // For example, folder 5 with ["image/png", "image/jpeg"] gives "bucket_id = 5 AND
                // mime_type IN ('image/png', 'image/jpeg')". The quotes around each value come
                // from the separator and the two literals.
                if (!mimeTypes.isNullOrEmpty()) {
                    "${MediaStore.Images.ImageColumns.BUCKET_ID} = $folderId AND ${MediaStore.Images.ImageColumns.MIME_TYPE} IN ('"+ mimeTypes.joinToString("', '") + "')"
                } else {
                    "${MediaStore.Images.ImageColumns.BUCKET_ID} = $folderId"
                }
            }
        } else {
            // Folder id 0 stands for every folder. "bucket_id != 0" selects all images outside
            // bucket 0.
            if (allFolder) "${MediaStore.Images.ImageColumns.BUCKET_ID} != $folderId"
            else {
                // Across all folders the mime filter stands alone, with no bucket condition.
                if (!mimeTypes.isNullOrEmpty()) {
                    "${MediaStore.Images.ImageColumns.MIME_TYPE} IN ('"+ mimeTypes.joinToString("', '") + "')"
                } else {
                    "${MediaStore.Images.ImageColumns.BUCKET_ID} != $folderId"
                }
            }
        }

        // use closes the cursor after the loop. A null cursor leaves the list empty.
        context.contentResolver.query(uri, projection, selection, null, sortOrder)?.use { cursor ->
            while (cursor.moveToNext()) {
                resultItems += cursor.toImageItem()
            }
        }

        return resultItems
    }

    companion object {

        /**
         * Column indexes are looked up by name on every row. id keeps _ID in string form, a null
         * name or mime type becomes "", and width, height and modified date are read as numbers.
         */
        private fun Cursor.toImageItem() : Image {
            val idCol = getColumnIndex(MediaStore.Images.ImageColumns._ID)
            val nameCol = getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)
            val datemodifiedCol = getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED)
            val mimetypeCol = getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE)
            val widthCol = getColumnIndex(MediaStore.Images.ImageColumns.WIDTH)
            val heightCol = getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT)

            val id = getString(idCol)
            val name = getString(nameCol) ?: ""
            val mime = getString(mimetypeCol) ?: ""
            val modified = getLong(datemodifiedCol)
            val width = getInt(widthCol)
            val height = getInt(heightCol)

            return Image(id, name, mime, width, height, modified)
        }
    }
}
