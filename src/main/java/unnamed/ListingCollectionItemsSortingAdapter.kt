/*
 * Converts the ListingCollectionItemsSorting enum to and from its raw GraphQL string.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.ListingCollectionItemsSorting
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * A type adapter for [se.torlenor.android.apollo.type.ListingCollectionItemsSorting]
 */
internal object ListingCollectionItemsSortingAdapter : Adapter<ListingCollectionItemsSorting> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ListingCollectionItemsSorting {
        val rawValue = reader.nextString()
        // The !! throws if nextString yields null; every non-null string, known or not, is handed
        // to safeValueOf.
        return ListingCollectionItemsSorting.safeValueOf(rawValue!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingCollectionItemsSorting,
    ) {
        // Writes rawValue, the same string form that fromJson accepts.
        writer.value(value.rawValue)
    }
}
