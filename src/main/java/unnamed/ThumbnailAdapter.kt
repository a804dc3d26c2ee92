/*
 * Reads and writes ListingQueryData.OnProject as JSON holding one nullable thumbnail object. The
 * object itself is handled by ListingQueryDataThumbnailAdapter, and the result is stored as
 * mainImage.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ThumbnailAdapter : Adapter<ListingQueryData.OnProject> {
    private val RESPONSE_NAMES: List<String> = listOf("thumbnail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingQueryData.OnProject {
        var thumbnail: ListingQueryData.Thumbnail? = null
        // Scans until selectName stops finding thumbnail. A missing key or a JSON null leaves the
        // value null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so its adapter can rewind inside it, and
                // nullable() accepts a JSON null.
                0 -> thumbnail = ListingQueryDataThumbnailAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ListingQueryData.OnProject(mainImage = thumbnail)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingQueryData.OnProject) {
        writer.name("thumbnail")
        ListingQueryDataThumbnailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.mainImage)
    }
}
