/*
 * Carries a fetched image source with its optional MIME type and data source.
 */
package unnamed

import coil3.decode.ImageSource
import coil3.decode.DataSource
import coil3.fetch.FetchResult

data class SourceFetchResult(
    val source: ImageSource,
    val mimeType: String?,
    val dataSource: DataSource
) : FetchResult
