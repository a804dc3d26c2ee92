/*
 * Converts the ListingCollectionItemsStateFilter enum to and from its raw JSON string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.ListingCollectionItemsStateFilter
import com.apollographql.apollo.api.json.JsonWriter

object ItemsStateFilterAdapter : Adapter<ListingCollectionItemsStateFilter> {
    /**
     * The !! makes a null string fail here; non-null text is passed to safeValueOf, and toJson
     * writes back rawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = ListingCollectionItemsStateFilter.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingCollectionItemsStateFilter) {
        writer.value(value.rawValue)
    }
}
