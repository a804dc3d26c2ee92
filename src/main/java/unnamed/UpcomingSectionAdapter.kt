/*
 * Converts the Broker object of the upcoming-listings query between JSON and its model. fromJson
 * reads fields in any order by matching names to their index in RESPONSE_NAMES, then requires
 * __typename, id and upcomingListings before building Broker, while name may stay null. toJson
 * writes the four fields in list order, mapping the model's typename property back to the
 * __typename key. Nested listings go through ListingsAdapter in a buffered obj wrapper on both
 * sides.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import unnamed.UpcomingListingsQuery.Broker
import unnamed.UpcomingListingsQuery.Listings

object UpcomingSectionAdapter : Adapter<Broker> {
    /**
     * Positions here are the indices matched by the when in fromJson, so both must change
     * together.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "name",
        "upcomingListings",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Broker {
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var upcomingListings: Listings? = null

        // The plain break inside the when leaves the while loop itself, ending the read once
        // selectName yields no listed name.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> upcomingListings = ListingsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Checked in this order; missingField throws, so only the first absent required field is
        // reported and the three values count as non-null below.
        if (__typename == null) {
            missingField(reader, "__typename")
        } else if (id == null) {
            missingField(reader, "id")
        } else if (upcomingListings == null) {
            missingField(reader, "upcomingListings")
        }

        return Broker(
            typename = __typename,
            id = id,
            name = name,
            upcomingListings = upcomingListings,
        )
    }

    /**
     * Writes only the inner fields; the enclosing braces come from the obj wrapper callers use.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Broker) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("upcomingListings")
        ListingsAdapter.obj(true).toJson(writer, customScalarAdapters, value.upcomingListings)
    }
}
