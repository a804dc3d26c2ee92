/*
 * Defines a GraphQL query that searches off-market cards for a geo input, a page limit and an
 * optional offset. It carries the document text, response adapter, compiled root field and
 * variable writer that the Apollo runtime calls. The response nests as Data2 holding one
 * OffMarketSearch, and each of its cards pairs a __typename with PropertyDetails. Equality and
 * hashing are written out for the query and for each nested class, so two queries with the same
 * variables compare equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * offset is the only Optional variable, matching the nullable $offset in the document; input,
 * limit and streetViewOptions are required.
 */
class OffMarketCardsSearchQuery(
    val input: GeoTilesInput,
    val limit: Int,
    val offset: Optional<Int>,
    val streetViewOptions: StreetViewImageUrlInput,
) : Query<OffMarketCardsSearchQuery.Data2> {
    /**
     * One search result; graphOffMarketCard holds the fields of the GraphOffMarketCard fragment
     * spread on each card.
     */
    class Card(
        val typename: String,
        val graphOffMarketCard: PropertyDetails,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Card) return false
            if (typename != other.typename) return false
            if (graphOffMarketCard != other.graphOffMarketCard) return false

            return true
        }

        /**
         * Combines the field hashes with a 31 multiplier over the same fields that equals
         * compares, so equal cards hash alike.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + graphOffMarketCard.hashCode()
            return result
        }

        override fun toString(): String = "Card(__typename=$typename, graphOffMarketCard=$graphOffMarketCard)"
    }

    /**
     * Mirrors the offMarketSearch selection: __typename, total, limit, offset and the list of
     * cards.
     */
    class OffMarketSearch(
        val typename: String,
        val total: Int,
        val limit: Int,
        val offset: Int,
        val cards: List<Card>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OffMarketSearch) return false
            if (typename != other.typename) return false
            if (total != other.total) return false
            if (limit != other.limit) return false
            if (offset != other.offset) return false
            // List equality compares the cards element by element using Card.equals.
            if (cards != other.cards) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + total.hashCode()
            result = 31 * result + limit.hashCode()
            result = 31 * result + offset.hashCode()
            result = 31 * result + cards.hashCode()
            return result
        }

        override fun toString(): String =
            "OffMarketSearch(__typename=$typename, total=$total, limit=$limit, offset=$offset, cards=$cards)"
    }

    companion object {
        /**
         * Single-line document; it includes both fragment definitions that the selection uses, and
         * $streetViewOptions is read only inside GraphOffMarketCard.
         */
        fun queryText(): String = "query AndroidOffMarketCardsSearch(\$input: OffMarketSearchInput!, \$limit: Int!, \$offset: Int, \$streetViewOptions: StreetViewImageUrlInput!) { offMarketSearch(input: \$input, limit: \$limit, offset: \$offset) { __typename total limit offset cards { __typename ...GraphOffMarketCard } } }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphOffMarketCard on OffMarketCard { __typename id coordinates { __typename lat long } housingForm { __typename ...GraphHousingForm } livingArea locationDescription normalizedAddress numberOfApartments streetAddress streetViewImageUrl(options: \$streetViewOptions) valuationRange }"

        /**
         * obj() wraps the field adapter so that it reads and writes the enclosing JSON object.
         */
        val RESPONSE_ADAPTER: Adapter<Data2> = OffMarketSearchAdapter.obj()
        /**
         * Root field named data on the query type, with the selection tree taken from
         * OffMarketCardsSearchQuerySelections.
         */
        val DATA_FIELD: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType)
            .selections(OffMarketCardsSearchQuerySelections.root()).build()
    }

    override fun document(): String = queryText()

    override fun adapter(): Adapter<Data2> = RESPONSE_ADAPTER

    override fun rootField(): CompiledField = DATA_FIELD

    /**
     * Delegates variable output to OffMarketCardsSearchVariablesWriter and passes
     * withDefaultValues through unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        OffMarketCardsSearchVariablesWriter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Two queries are equal when all four variables match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OffMarketCardsSearchQuery) return false
        if (input != other.input) return false
        if (limit != other.limit) return false
        if (offset != other.offset) return false
        if (streetViewOptions != other.streetViewOptions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = input.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + streetViewOptions.hashCode()
        return result
    }

    /**
     * Constant operation id reported to the Apollo runtime alongside name().
     */
    override fun id(): String = "835edd8cc030cfc303d486ad0448baaaed222950b7d659284d13c13a9d487ec8"

    /**
     * Matches the operation name declared in queryText.
     */
    override fun name(): String = "AndroidOffMarketCardsSearch"

    /**
     * Prints the operation name as the prefix, not the class name.
     */
    override fun toString(): String =
        "AndroidOffMarketCardsSearchQuery(input=$input, limit=$limit, offset=$offset, streetViewOptions=$streetViewOptions)"

    /**
     * Top-level response data; its toString prints Data rather than Data2.
     */
    class Data2(
        val offMarketSearch: OffMarketSearch,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data2) return false
            if (offMarketSearch != other.offMarketSearch) return false

            return true
        }

        override fun hashCode(): Int = offMarketSearch.hashCode()

        override fun toString(): String = "Data(offMarketSearch=$offMarketSearch)"
    }
}
