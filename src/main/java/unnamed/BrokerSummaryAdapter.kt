/*
 * Reads and writes the BrokerAgency object of AndroidGetBrokerAgencySearchQuery as JSON. fromJson
 * loops over the reader's field names and passes each known field to its own adapter. It then
 * builds the result, calling missingField for any required field that never appeared. toJson
 * writes the same four fields in the same order. The nested brokerAgency goes through
 * BrokerProfileJsonAdapter, and activeProducts goes through a nullable adapter, so activeProducts
 * is the only field that may be absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BrokerSummaryAdapter : Adapter<AndroidGetBrokerAgencySearchQuery.BrokerAgency> {

    /**
     * Order matters: selectName returns an index into this list, and the when branches in fromJson
     * match on those indices.
     */
    private val RESPONSE_FIELDS = listOf(
        "__typename",
        "brokerAgency",
        "activeProducts",
        "salesCountInSearch"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidGetBrokerAgencySearchQuery.BrokerAgency {
        // Each local stays null until its field is read; if a name appears twice, the later value
        // overwrites the earlier one.
        var __typename: String? = null
        var brokerAgency: AndroidGetBrokerAgencySearchQuery.BrokerAgency1? = null
        var activeProducts: AndroidGetBrokerAgencySearchQuery.ActiveProducts? = null
        var salesCountInSearch: Int? = null

        // Any selectName result outside 0..3 reaches the else branch and ends the loop, and the
        // object is built from whatever was collected so far.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> brokerAgency = BrokerProfileJsonAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // Because activeProducts is read through nullable(), a JSON null leaves it null,
                // and it is passed on below without a missingField check.
                2 -> activeProducts = AndroidGetBrokerAgencySearchQuery.ActiveProductsAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                3 -> salesCountInSearch = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If __typename, brokerAgency or salesCountInSearch was never read, missingField is called
        // with the reader and that field's name instead of supplying a value.
        return AndroidGetBrokerAgencySearchQuery.BrokerAgency(
            __typename = __typename ?: missingField(reader, "__typename"),
            brokerAgency = brokerAgency ?: missingField(reader, "brokerAgency"),
            activeProducts = activeProducts,
            salesCountInSearch = salesCountInSearch ?: missingField(reader, "salesCountInSearch")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetBrokerAgencySearchQuery.BrokerAgency
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("brokerAgency")
        BrokerProfileJsonAdapter.obj(true).toJson(writer, customScalarAdapters, value.brokerAgency)
        // activeProducts is written even when it is null, because the nullable adapter handles the
        // null value.
        writer.name("activeProducts")
        AndroidGetBrokerAgencySearchQuery.ActiveProductsAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.activeProducts)
        writer.name("salesCountInSearch")
        IntAdapter.toJson(writer, customScalarAdapters, value.salesCountInSearch)
    }
}
