/*
 * Writes a listing id holder to JSON as a single listingId string field.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object ListingIdInputAdapter {
    public fun toJson(
        writer: JsonWriter,
        value: ListingIdHolder,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Emits only the name/value pair, so the caller opens and closes the surrounding object.
        writer.name("listingId")
        StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    }
}
