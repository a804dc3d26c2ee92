/*
 * Describes one GraphQL query that looks up saved collection ids for a single id by asking both
 * listings and saleCards for it. The Apollo runtime sends document() or id() together with the
 * variables written by serializeVariables. It then decodes the response through ADAPTER into Data,
 * while DATA_FIELD describes the selection tree under the query root. Two instances are equal
 * exactly when their id strings match.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public class AndroidGetSavedCollectionIdsForListingQuery(
    public val id: String,
) : Query<AndroidGetSavedCollectionIdsForListingQuery.Data> {
    public override fun document(): String = OPERATION_DOCUMENT

    public override fun id(): String =
            "175adc1cc39a75be19b277c170fcfc91bb94d310fbaec2e2f874ddf4dbc29d6f"

    public override fun name(): String = "AndroidGetSavedCollectionIdsForListing"

    /**
     * Writes the one variable under the name id, matching $id in the document; withDefaultValues
     * has no effect here.
     */
    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    public override fun adapter(): Adapter<Data> = ADAPTER

    public override fun rootField(): CompiledField = DATA_FIELD

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidGetSavedCollectionIdsForListingQuery) return false

        if (id != other.id) return false

        return true
    }

    public override fun hashCode(): Int = id.hashCode()

    public override fun toString(): String = "AndroidGetSavedCollectionIdsForListingQuery(id=$id)"

    public data class Data(
        public val listings: List<Listing>,
        public val saleCards: List<SaleCard>,
    ) : Query.Data

    public data class Listing(
        public val __typename: String,
        public val listingCollectionIds: List<String>,
    )

    public data class SaleCard(
        public val __typename: String,
        public val listingCollectionIds: List<String>,
        public val id: String,
    )

    public companion object {
        /**
         * The single $id is wrapped in a one-element list for both root fields, and only saleCards
         * also selects id.
         */
        public val OPERATION_DOCUMENT: String
            get() = "query AndroidGetSavedCollectionIdsForListing(${'$'}id: ID!) { listings(ids: [${'$'}id]) { __typename listingCollectionIds } saleCards(ids: [${'$'}id]) { __typename listingCollectionIds id } }"

        internal val DATA_FIELD: CompiledField = CompiledField.Builder(
            name = "data",
            type =  ObjectTypes.queryType
        ).selections(ListingQueryFields.root).build()

        /**
         * Decoding of Data is handed to ListingsDataAdapter, wrapped as an object adapter by
         * obj().
         */
        internal val ADAPTER: Adapter<Data> = ListingsDataAdapter.obj()
    }
}

/** Written for the build in place of the generated adapter. */
