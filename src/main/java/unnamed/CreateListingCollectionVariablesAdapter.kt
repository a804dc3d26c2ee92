/*
 * Writes the two variables of a RemoveListingCollectionItemMutation through the given JsonWriter:
 * listingId as a string and collectionIds as a list of strings.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.json.JsonWriter

internal object CreateListingCollectionVariablesAdapter {

    fun write(
        writer: JsonWriter,
        value: RemoveListingCollectionItemMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Only names and values are written here, so the caller must already have begun the
        // enclosing JSON object.
        writer.name("listingId")
        StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
        writer.name("collectionIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.collectionIds)
    }
}
