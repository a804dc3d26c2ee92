/*
 * Maps an okio path to URI parts with the file scheme and the path's text; options are ignored.
 */
package unnamed

import okio.Path

class FileKeyConverter : ResultMapper<Path, UriComponents> {
    override fun map(data: Path, options: ImageOptions): UriComponents =
        createUriComponents(
            scheme = "file",
            path = data.toString(),
        )
}
