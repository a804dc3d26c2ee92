/*
 * Keys file-URI images by the URI plus the file's current size, so a size change gives a new key;
 * other inputs yield null.
 */
package unnamed

import coil3.util.isFileUri
import okio.Path.Companion.toPath

internal class FileUriCacheKeyer : DataFormatter<UriComponents> {

    override fun key(data: UriComponents, options: ImageOptions): String? {
        if (!data.isFileUri()) return null
        if (!coil3.request.a.b(options)) return null

        val filePath = data.filePath()
        if (filePath != null) {
            val size = options.fileSystem.metadata(filePath.toPath()).size
            return "$data-$size"
        }

        return null
    }
}
