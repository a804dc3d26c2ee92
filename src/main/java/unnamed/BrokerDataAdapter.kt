/*
 * Converts the Broker object of AndroidGetListingQuery between JSON and its Kotlin class. fromJson
 * reads three named fields in any order, then rewinds the reader so GraphListingBrokerAdapter can
 * read the whole object again for the graphListingBroker fragment. toJson writes the same three
 * fields and then lets that adapter add its own fields to the same JSON object. __typename and id
 * are required, while primaryBrokerAgency may be null.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object BrokerDataAdapter : Adapter<AndroidGetListingQuery.Broker> {
    /**
     * The list order fixes the indices selectName returns: 0 is __typename, 1 is
     * primaryBrokerAgency and 2 is id.
     */
    private val RESPONSE_NAMES =
        listOf(
            "__typename",
            "primaryBrokerAgency",
            "id",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AndroidGetListingQuery.Broker {
        var typename: String? = null
        var primaryBrokerAgency: AndroidGetListingQuery.PrimaryBrokerAgency? = null
        var id: String? = null
        // The loop runs until selectName gives something other than 0, 1 or 2. A field that
        // appears twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) is Apollo's buffered object form. nullable lets a JSON null become a
                // null primaryBrokerAgency.
                1 ->
                    primaryBrokerAgency =
                        BrandedAccountAdapter.obj(true).nullable<AndroidGetListingQuery.PrimaryBrokerAgency>().fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Moves the reader back to the start of this object so that GraphListingBrokerAdapter reads the
        // same fields again. Without it, the fragment adapter would start at the end of the
        // object.
        reader.rewind()
        val graphListingBroker = GraphListingBrokerAdapter.fromJson(reader, customScalarAdapters)
        // missingField is reached only when __typename or id never appeared, so the Broker is not
        // built with a null required field.
        return AndroidGetListingQuery.Broker(
            __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            primaryBrokerAgency = primaryBrokerAgency,
            id = id ?: com.apollographql.apollo.api.missingField(reader, "id"),
            graphListingBroker = graphListingBroker,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetListingQuery.Broker,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("primaryBrokerAgency")
        BrandedAccountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryBrokerAgency)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // No name() call comes first, so the fragment's fields go into the same open object rather
        // than a nested one.
        GraphListingBrokerAdapter.toJson(writer, customScalarAdapters, value.graphListingBroker)
    }
}
