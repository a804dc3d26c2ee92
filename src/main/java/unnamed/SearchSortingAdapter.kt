/*
 * Reads and writes a ListingSearchForSaleSorting as its raw JSON string, mapping through
 * safeValueOf on the way in and rawValue on the way out.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import com.apollographql.apollo.api.json.JsonWriter

object SearchSortingAdapter : Adapter<ListingSearchForSaleSorting> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchForSaleSorting {
        // A JSON null here makes !! throw NullPointerException instead of producing a value.
        val rawValue = reader.nextString()!!
        return ListingSearchForSaleSorting.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingSearchForSaleSorting
    ) {
        writer.value(value.rawValue)
    }
}
