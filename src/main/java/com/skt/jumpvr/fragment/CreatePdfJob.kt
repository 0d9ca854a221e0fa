/*
 * Builds a PDF with one page per selected image, each of size maxWidth by maxHeight. Each image is
 * loaded from MediaStore by its id, passed through compressBitmap, and drawn fitted and centered
 * over a background paint. Images that fail to decode, or any image met while context is null, get
 * no page. The document is written to the app's files directory and closed, and only after a
 * successful write is the elapsed time logged and toasted on the main thread.
 */
package com.skt.jumpvr.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.min

private suspend fun MeetupRoomImageSelectFragment.createPdfJob(
    maxWidth: Int, maxHeight: Int, backgroundPaint: Paint
) {
    val startTime = System.currentTimeMillis()
    val pdfDocument = PdfDocument()
    selectedImages.forEachIndexed { index, imageItem ->
        val pageNumber = index + 1
        val imageId = imageItem.id
        val contentUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId)

        context?.let { nonNullContext ->
            val bitmap: Bitmap? = try {
                // ImageDecoder is used from API 28 (P); older devices fall back to the MediaStore
                // getBitmap call.
                val b = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val source: ImageDecoder.Source = ImageDecoder.createSource(
                        nonNullContext.contentResolver, contentUri
                    )
                    ImageDecoder.decodeBitmap(source)
                } else {
                    MediaStore.Images.Media.getBitmap(nonNullContext.contentResolver, contentUri)
                }

                // The integer percentage never exceeds 50. For example, maxWidth 1000 and width
                // 4000 give 1000*100/4000 = 25, so 25 is passed, while width 1500 gives 66, which
                // is capped to 50.
                val oldBitmap = if (b.width > maxWidth) {
                    val ratio = maxWidth * 100 / b.width
                    compressBitmap(b, min(ratio, 50))
                } else {
                    compressBitmap(b, 50)
                }

                oldBitmap
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }

            bitmap?.let { bmp ->
                val bitmapWidth = bmp.width
                val bitmapHeight = bmp.height

                var targetHeight = 0f
                var targetWidth = 0f

                var offsetX: Float = 0f
                var offsetY = 0f

                // Fit the image into the page keeping its aspect ratio, centered on the shorter side
                if (bitmapWidth > bitmapHeight) {
                    // For example, a 2000x1000 bitmap on a 600x800 page gives width 600, height
                    // 300 and offsetY (800-300)/2 = 250. Square bitmaps take the else branch and
                    // are fitted by height.
                    targetWidth = maxWidth.toFloat()
                    targetHeight = maxWidth * (bitmapHeight.toFloat() / bitmapWidth.toFloat())

                    offsetY = (maxHeight - targetHeight) / 2
                } else {
                    targetHeight = maxHeight.toFloat()
                    targetWidth = maxHeight * (bitmapWidth.toFloat() / bitmapHeight)

                    offsetX = (maxWidth - targetWidth) / 2
                }

                // The page number is index + 1, so it follows the position in selectedImages even
                // when earlier images were skipped.
                val pageInfo = PdfDocument.PageInfo.Builder(
                    maxWidth, maxHeight, pageNumber
                ).create()

                val page = pdfDocument.startPage(pageInfo)

                val canvas = page.canvas

                // The whole page is filled first, so the bands left around a letterboxed image
                // show the background paint.
                canvas.drawPaint(backgroundPaint)

                canvas.drawBitmap(
                    bmp,
                    null,
                    RectF(offsetX, offsetY, offsetX + targetWidth, offsetY + targetHeight),
                    null
                )

                pdfDocument.finishPage(page)
            }
        }
    }

    // Unlike context?. above, requireContext throws when the fragment is detached. The fixed name
    // means every run overwrites the same file.
    val file = File(requireContext().filesDir, "test.pdf")
    try {
        // use closes the stream even when writeTo throws.
        FileOutputStream(file).use { pdfDocument.writeTo(it) }
    } catch (e: IOException) {
        e.printStackTrace()
        pdfDocument.close()
        return
    }

    // Reached only when writing succeeded; the failure path above closes the document itself.
    pdfDocument.close()
    withContext(Dispatchers.Main) {
        val toastManager = ToastManager.getInstance(context)
        val message = "pdf made ${System.currentTimeMillis() - startTime}"
        LogUtil.logDebug("MeetupRoomImageSelectFragment", message)
        toastManager.showToastDelayed(message)
    }

}
