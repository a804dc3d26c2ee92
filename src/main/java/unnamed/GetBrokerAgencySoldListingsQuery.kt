/*
 * Defines a paged query for an agency's sold listings and the adapters that turn its response into
 * Kotlin objects. serializeVariables writes the three required variables. On the way back,
 * DataAdapter reads brokerAgency and passes that object to BrokerAgencyAdapter.
 * BrokerAgencyAdapter reads __typename and the soldListings page through CardPageAdapter, then
 * wraps the page in SoldListings. toJson runs the same chain outward. id(), document() and
 * rootField() return companion values, and ROOT_FIELD is built once with no nested selections.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * One page of an agency's sold listings; brokerAgency is null for an unknown id.
 */
data class GetBrokerAgencySoldListingsQuery(
    val brokerAgencyId: String,
    val limit: Int,
    val offset: Int,
) : Query<GetBrokerAgencySoldListingsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "AndroidGetBrokerAgencySoldListings"

    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * All three variables are declared non-null in the document (ID!, Int!, Int!), so
     * withDefaultValues changes nothing here. The key names must match the $ names in
     * OPERATION_DOCUMENT exactly.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("brokerAgencyId")
        StringAdapter.toJson(writer, customScalarAdapters, brokerAgencyId)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, limit)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, offset)
    }

    /**
     * obj() wraps DataAdapter so that beginObject and endObject happen around its field loop;
     * DataAdapter itself only reads and writes names inside the object.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * brokerAgency is null both when the server sends null and when the key is absent, because
     * DataAdapter starts it at null.
     */
    data class Data(
        val brokerAgency: BrokerAgency?,
    ) : Query.Data

    data class BrokerAgency(
        val __typename: String,
        val soldListings: SoldListings,
    )

    /**
     * __typename is copied from the page's own __typename rather than read on its own, so both
     * always hold the same value.
     */
    data class SoldListings(
        val __typename: String,
        val results: GraphListingResultsForSaleCard,
    )

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var brokerAgency: BrokerAgency? = null
            while (true) {
                when (reader.selectName(listOf("brokerAgency"))) {
                    // nullable() lets a JSON null through as null instead of failing inside the
                    // object adapter; a repeated brokerAgency key overwrites the earlier value.
                    0 -> brokerAgency = BrokerAgencyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(brokerAgency = brokerAgency)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("brokerAgency")
            BrokerAgencyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brokerAgency)
        }
    }

    private object BrokerAgencyAdapter : Adapter<BrokerAgency> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerAgency {
            var __typename: String? = null
            var results: GraphListingResultsForSaleCard? = null
            while (true) {
                when (reader.selectName(listOf("__typename", "soldListings"))) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole soldListings object before CardPageAdapter
                    // parses it, so that object can be read more than once.
                    1 -> results = CardPageAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // soldListings is checked before __typename, so a response missing both reports
            // soldListings. For example, a page whose __typename is SoldListingResults gives
            // SoldListings("SoldListingResults", page).
            val fragment = results ?: missingField(reader, "soldListings")
            return BrokerAgency(
                __typename = __typename ?: missingField(reader, "__typename"),
                soldListings = SoldListings(fragment.__typename, fragment),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerAgency) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("soldListings")
            // Only the page is written under soldListings; SoldListings.__typename is not written
            // separately because it repeats the page's value.
            CardPageAdapter.obj(true).toJson(writer, customScalarAdapters, value.soldListings.results)
        }
    }

    companion object {
        const val OPERATION_ID: String = "4f2528eac9e4330adcd792ca0422bcbc0385f6355910b105153f077cfebbb980"

        /**
         * The document aliases the server field soldPropertyListings to soldListings, which is the
         * key BrokerAgencyAdapter selects, so renaming the alias means changing that key too.
         * ${'$'} yields a literal dollar sign inside the string.
         */
        val OPERATION_DOCUMENT: String
            get() = "query AndroidGetBrokerAgencySoldListings(${'$'}brokerAgencyId: ID!, ${'$'}limit: Int!, ${'$'}offset: Int!) { brokerAgency(id: ${'$'}brokerAgencyId) { __typename soldListings: soldPropertyListings(limit: ${'$'}limit, offset: ${'$'}offset) { __typename ...GraphListingResultsForSaleCard } } }  fragment GraphCoordinates on GeometryPoint { __typename lat long }   fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }   fragment GraphLabel on Label { __typename text identifier category }   fragment GraphSaleCard on SaleCard { __typename askingPrice brokerAgencyName brokerAgencyThumbnail brokerName brokerThumbnail coordinates { __typename ...GraphCoordinates } id listingCollectionIds fee finalPrice housingForm { __typename ...GraphHousingForm } labels { __typename ...GraphLabel } landArea listingId sourceListingId livingArea locationDescription basicMapThumbnail: mapThumbnail(format: PROPERTY_CARD2X) upgradedMapThumbnail: mapThumbnail(format: ITEMGALLERY_L) priceChange product saleRecordType: recordType rooms soldAt soldAtLabel squareMeterPrice streetAddress image { __typename filename lqipBase64 } basicThumbnail: thumbnail(format: PROPERTY_CARD2X) upgradedThumbnail: thumbnail(format: ITEMGALLERY_L) }   fragment GraphListingResultsForSaleCard on SoldListingResults { __typename total cards { __typename ...GraphSaleCard id } }"

        val ROOT_FIELD: CompiledField = CompiledField.Builder(
            name = "data",
            type = ObjectTypes.queryType,
        ).build()
    }
}
