/*
 * Writes the variables of a ListingFloorplanImagesQuery as one string field named id and ignores
 * withDefaultValues. The caller must already have opened the enclosing object, because only the
 * name and value are written here.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object ListingIdSerializer {
    fun write(writer: JsonWriter, value: ListingFloorplanImagesQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
