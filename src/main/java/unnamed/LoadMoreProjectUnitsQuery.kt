/*
 * Defines a paged GraphQL query for a project listing's regular units. The four constructor values
 * become query variables, which LoadMoreProjectUnitsVariablesAdapter serialises. The response is
 * parsed through the Data adapter into Data, Listing, OnProject and RegularUnits. The query text
 * aliases projectUnits as regularUnits and includes fragments for money, housing form, image,
 * label, video and unit fields. equals and hashCode cover every variable, so two queries with the
 * same page arguments count as equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.Ternary
import com.apollographql.apollo.api.json.JsonWriter

/** Fetches a page of the regular units of a project listing. */
class LoadMoreProjectUnitsQuery(

    val propertyId: String,

    val offset: Int,

    val limit: Int,

    val featured: Ternary,

) : Query<LoadMoreProjectUnitsQuery.Data> {
    /**
     * Returns the full text built in the companion, including every fragment definition.
     */
    override fun document(): String = queryDocument

    /**
     * Returns a fixed identifier string for this operation, independent of the variable values.
     */
    override fun id(): String = "62fe8c4e3120a8c13e4e1a03595dd76eb21848bbf8aa52a410ddd43273c7aac1"

    /**
     * Matches the operation name declared in queryDocument.
     */
    override fun name(): String = "AndroidLoadMoreRegularProjectUnits"

    override fun adapter(): Adapter<Data> = adapter

    override fun rootField(): CompiledField = DATA_FIELD

    /**
     * Passes this query to LoadMoreProjectUnitsVariablesAdapter so it can read propertyId, offset,
     * limit and featured. withDefaultValues is forwarded unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = LoadMoreProjectUnitsVariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
            withDefaultValues)

    /**
     * Compares all four variables one by one. For example, two queries that differ only in offset
     * (0 vs 20) are unequal, so they stand for different pages.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadMoreProjectUnitsQuery) return false
        if (this.propertyId != other.propertyId) return false
        if (this.offset != other.offset) return false
        if (this.limit != other.limit) return false
        if (this.featured != other.featured) return false
        return true
    }

    /**
     * Combines the variable hashes with a multiplier of 31, in the same field order as equals, so
     * equal queries get equal hashes.
     */
    override fun hashCode(): Int {
        var result = propertyId.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + featured.hashCode()
        return result
    }

    /**
     * Uses the operation name with a Query suffix, not the class name.
     */
    override fun toString(): String =
        "AndroidLoadMoreRegularProjectUnitsQuery(propertyId=$propertyId, offset=$offset, limit=$limit, featured=$featured)"

    /**
     * listing is nullable. When no listing is returned, the result is Data(null), whose hash is 0.
     */
    data class Data(
        val listing: Listing?,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (this.listing != other.listing) return false
            return true
        }

        override fun hashCode(): Int {
            return listing?.hashCode() ?: 0
        }
    }

    /**
     * __typename tells which listing type came back. id appears both here and in OnProject because
     * the query selects it at both levels.
     */
    data class Listing(
        val __typename: String,

        val id: String,

        /** The GraphQL object OnProject, if possible. Null otherwise. */
        val onProject: OnProject?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Listing) return false
            if (this.__typename != other.__typename) return false
            if (this.id != other.id) return false
            if (this.onProject != other.onProject) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + (onProject?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * regularUnits holds the aliased projectUnits result for the requested offset and limit.
     */
    data class OnProject(
        val id: String,

        val regularUnits: RegularUnits,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnProject) return false
            if (this.id != other.id) return false
            if (this.regularUnits != other.regularUnits) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + regularUnits.hashCode()
            return result
        }
    }

    /**
     * graphProjectUnitResults carries the fragment's total and elements, which are the units of
     * this page.
     */
    data class RegularUnits(
        val __typename: String,

        val graphProjectUnitResults: GraphProjectUnitResults,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RegularUnits) return false
            if (this.__typename != other.__typename) return false
            if (this.graphProjectUnitResults != other.graphProjectUnitResults) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + graphProjectUnitResults.hashCode()
            return result
        }
    }

    companion object {
        /**
         * As a getter, the string is rebuilt on each access. ${'$'} inserts a literal dollar sign
         * for GraphQL variable names inside the Kotlin string.
         */
        val queryDocument: String get() = "query AndroidLoadMoreRegularProjectUnits(${'$'}propertyId: ID!, ${'$'}offset: Int!, ${'$'}limit: Int!, ${'$'}featured: Ternary!) { listing(id: ${'$'}propertyId) { __typename id ... on Project { id regularUnits: projectUnits(offset: ${'$'}offset, limit: ${'$'}limit, featured: ${'$'}featured) { __typename ...GraphProjectUnitResults } } } }  fragment GraphMoney on Money { __typename amountInCents formatted }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphImage on ListingImage { __typename filename lqip { __typename base64 } originalWidth originalHeight }  fragment GraphLabel on Label { __typename text identifier category }  fragment GraphVideoAttachment on VideoAttachment { __typename videoTorlenorUrl thumbnailUrl id }  fragment GraphProjectUnit on ProjectUnit { __typename id askingPrice { __typename ...GraphMoney } housingForm { __typename ...GraphHousingForm } listingBrokerUrl livingArea floorPlanImages { __typename ...GraphImage } formattedLivingAndSupplementalAreas formattedLandArea formattedNumberOfRooms formattedFloor(format: FRACTION) numberOfRooms fee { __typename ...GraphMoney } labels { __typename ...GraphLabel } listingTorlenorUrl thumbnail { __typename ...GraphImage } attachments { __typename ...GraphVideoAttachment } title }  fragment GraphProjectUnitResults on ProjectUnitResults { __typename total elements { __typename ...GraphProjectUnit } }"

        /**
         * obj() wraps the data adapter so it reads a JSON object.
         */
        val adapter: Adapter<Data> = LoadMoreProjectUnitsDataAdapter.obj()

        /**
         * Root field named data of the query type, with selections taken from
         * LoadMoreProjectUnitsQuerySelections.
         */
        val DATA_FIELD: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType).selections(LoadMoreProjectUnitsQuerySelections.getListingFields()).build()
    }
}
