/*
 * Describes a GraphQL query for one broker's sold listings, paged by limit and offset, as an
 * Apollo Query. The companion object builds the query text, the response adapter and the root
 * field once, and every instance shares them; the overrides only return them. serializeVariables
 * writes the three constructor values as the operation variables. The response is read through
 * BrokerSoldListingsQueryDataAdapter into BrokerQueryData, which holds a Broker, which holds
 * SoldListings. Equality and hashing compare the constructor values, so two queries with the same
 * broker, limit and offset are equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

class AndroidGetBrokerSoldListingsQuery(
    val brokerId: String,
    val limit: Int,
    val offset: Int
) : Query<AndroidGetBrokerSoldListingsQuery.BrokerQueryData> {

    companion object BrokerDocument {
        
        /**
         * The selection aliases sellingPrice as soldListings. It also requests mapThumbnail and
         * thumbnail twice each under different aliases and formats, so every card carries two
         * image variants. All the fragments that follow the operation are sent together in this
         * one document.
         */
        val query: String = "query AndroidGetBrokerSoldListings(\$brokerId: ID!, \$limit: Int!, \$offset: Int!) { broker(id: \$brokerId) { __typename id name soldListings: sellingPrice(limit: \$limit, offset: \$offset) { __typename ...GraphListingResultsForSaleCard } } }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphLabel on Label { __typename text identifier category }  fragment GraphSaleCard on SaleCard { __typename askingPrice brokerAgencyName brokerAgencyThumbnail brokerName brokerThumbnail coordinates { __typename ...GraphCoordinates } id listingCollectionIds fee finalPrice housingForm { __typename ...GraphHousingForm } labels { __typename ...GraphLabel } landArea listingId sourceListingId livingArea locationDescription basicMapThumbnail: mapThumbnail(format: PROPERTY_CARD2X) upgradedMapThumbnail: mapThumbnail(format: ITEMGALLERY_L) priceChange product saleRecordType: recordType rooms soldAt soldAtLabel squareMeterPrice streetAddress image { __typename filename lqipBase64 } basicThumbnail: thumbnail(format: PROPERTY_CARD2X) upgradedThumbnail: thumbnail(format: ITEMGALLERY_L) }  fragment GraphListingResultsForSaleCard on SoldListingResults { __typename total cards { __typename ...GraphSaleCard id } }"
        
        /**
         * obj(false) wraps the adapter so that it opens and closes the JSON object itself, reading
         * fields in stream order without buffering them first.
         */
        private val responseAdapter: Adapter<BrokerQueryData> = BrokerSoldListingsQueryDataAdapter.obj(false)

        private val compiledField: CompiledField = CompiledField.Builder(
            "data",
            ObjectTypes.queryType
        ).build()
    }

    override fun adapter(): Adapter<BrokerQueryData> {
        return responseAdapter
    }

    override fun id(): String {
        // Fixed identifier for this operation, returned unchanged for every instance whatever its
        // variables.
        return "82eb197966761be10c5d1ec427263abc374bfde1567cb6da36caaf81e09042ab"
    }

    override fun rootField(): CompiledField {
        return compiledField
    }

    override fun document(): String {
        return query
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Writes name-value pairs into a JSON object the caller has already opened. All three
        // variables are declared non-null in the document, so each is always written, in the order
        // brokerId, limit, offset.
        writer.name("brokerId")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, brokerId)
        writer.name("limit")
        com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, limit)
        writer.name("offset")
        com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, offset)
    }

    override fun name(): String {
        return "AndroidGetBrokerSoldListings"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidGetBrokerSoldListingsQuery) return false
        if (brokerId != other.brokerId) return false
        if (limit != other.limit) return false
        return offset == other.offset
    }

    override fun hashCode(): Int {
        // Example: with a brokerId hash of h, limit 10 and offset 20, the result is (31*h + 10)*31
        // + 20 = 961*h + 330. Swapping limit and offset gives 961*h + 630, a different value.
        var result = brokerId.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + offset.hashCode()
        return result
    }

    override fun toString(): String = "AndroidGetBrokerSoldListingsQuery(brokerId=$brokerId, limit=$limit, offset=$offset)"

    /**
     * Top-level response. broker is nullable, and a null broker hashes to 0.
     */
    class BrokerQueryData(
        val broker: Broker?
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BrokerQueryData) return false
            if (broker != other.broker) return false
            return true
        }

        override fun hashCode(): Int {
            return broker?.hashCode() ?: 0
        }

        override fun toString(): String = "Data(broker=$broker)"
    }

    /**
     * Broker as it arrives in the response. typename, id and soldListings are required, while name
     * may be null, and hashCode maps a null name to 0.
     */
    class Broker(
        val typename: String,
        val id: String,
        val name: String?,
        val soldListings: SoldListings
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Broker) return false
            if (typename != other.typename) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (soldListings != other.soldListings) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + soldListings.hashCode()
            return result
        }

        override fun toString(): String = "Broker(__typename=$typename, id=$id, name=$name, soldListings=$soldListings)"
    }

    /**
     * Wraps the fragment result for the aliased soldListings field. toString labels listingResults
     * with the fragment name rather than the property name.
     */
    class SoldListings(
        val typename: String,
        val listingResults: GraphListingResultsForSaleCard
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SoldListings) return false
            if (typename != other.typename) return false
            if (listingResults != other.listingResults) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + listingResults.hashCode()
            return result
        }

        override fun toString(): String = "SoldListings(__typename=$typename, graphListingResultsForSaleCard=$listingResults)"
    }
}
