/*
 * Helpers that find an image's MIME type without decoding pixels. Each sets inJustDecodeBounds, so
 * BitmapFactory reads only enough to fill outMimeType. The GIF checks count a type as GIF when
 * j0_2.c(mimeType) is false and the type contains "gif".
 */
package app.image

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.net.Uri

import com.wangjing.utilslibrary.b_2
import com.wangjing.utilslibrary.j0_2

object ImageUtils {

    fun getMimeTypeFromUri(uri: Uri): String? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // use closes the resolver's stream once the bounds-only decode returns; the returned
        // bitmap is discarded.
        b_2.e().contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
        // This is null when the data cannot be decoded as an image.
        return options.outMimeType
    }


    fun getMimeTypeFromPath(path: String): String? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path, options)
        return options.outMimeType
    }

    fun isGifResource(resources: Resources?, id: Int): Boolean {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(resources, id, options)
        val mimeType = options.outMimeType
        // The match is on a substring, so "image/gif" passes, while types such as "image/png" or
        // "image/webp" do not.
        return !j0_2.c(mimeType) && mimeType.contains("gif")
    }

    fun isGifFile(path: String): Boolean {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val mimeType = options.outMimeType
        return !j0_2.c(mimeType) && mimeType.contains("gif")
    }


}
