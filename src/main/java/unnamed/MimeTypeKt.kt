/*
 * Looks up the MIME type for a file extension in Android's MimeTypeMap and returns null when there
 * is no mapping.
 */
package unnamed

import android.webkit.MimeTypeMap

internal fun getMimeType(extension: String): String? {
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
}
