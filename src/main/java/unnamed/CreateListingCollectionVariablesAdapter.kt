package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

internal object CreateListingCollectionVariablesAdapter {

    /**
     * Writes listingId and then the collectionIds list. Both are always written; nothing here
     * checks for Optional.
     */
    fun write(
        writer: JsonWriter,
        value: RemoveListingCollectionItemMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("listingId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
        writer.name("collectionIds")
        Adapters._list_2(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.collectionIds)
    }
}
