// Written for the build: the mutation that turns a saved search's live push on or off, in Apollo 4
// codegen shape, from its adapters (ToggleLiveNotificationVariablesAdapter writes its variables,
// UpdateSavedSearchAdapter, SavedSearchResultJsonAdapter, TypedIdAdapter and ErrorListAdapter read
// its updateSavedSearch result, UpdateSavedSearchSelections selects it) and its caller
// SavedSearchRepository2.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.SavedSearchErrorType

/**
 * id and notifyByLivePush are both non-null and are the only values serializeVariables writes.
 */
data class ToggleLiveNotificationMutation(
    val id: String,
    val notifyByLivePush: Boolean,
) : Mutation<ToggleLiveNotificationMutation.ToggleLiveNotificationData> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * ToggleLiveNotificationVariablesAdapter writes both fields whatever withDefaultValues is.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        ToggleLiveNotificationVariablesAdapter.writeNotificationSettings(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() without buffering reads the data root once into ToggleLiveNotificationData.
     */
    override fun adapter(): Adapter<ToggleLiveNotificationData> = UpdateSavedSearchAdapter.obj()

    /**
     * The mutation's field tree hangs from ApiFieldDefinitions.mutationType with
     * UpdateSavedSearchSelections' fields, and describes the same response as OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ApiFieldDefinitions.mutationType)
            .selections(UpdateSavedSearchSelections.updateSavedSearchFields).build()

    /**
     * updateSavedSearch is non-null in the type, so every response carries either the saved search
     * or its failure.
     */
    data class ToggleLiveNotificationData(
        val updateSavedSearch: SavedSearchResult,
    ) : Mutation.Data

    /** `updateSavedSearch`: the saved search or its failure, told apart by __typename. */
    data class SavedSearchResult(
        val __typename: String,
        val brokerRef: BrokerRef?,
        val onSavedSearchFailure: OnSavedSearchFailure?,
    )

    /** `... on SavedSearch { __typename id ...GraphSavedSearch }` */
    data class BrokerRef(
        val __typename: String,
        val id: String,
        val savedSearch: GraphSavedSearch,
    )

    /**
     * errors is non-null in the type, so a failure always carries a list, though it may be empty.
     */
    data class OnSavedSearchFailure(
        val errors: List<Error>,
    )

    /**
     * type is read through SavedSearchErrorTypeAdapter as a SavedSearchErrorType.
     */
    data class Error(
        val __typename: String,
        val message: String,
        val type: SavedSearchErrorType,
    )

    companion object {
        const val OPERATION_ID: String = "a501a81fc474d0860d3684b0072922bec93657e72dffc2654b42de18ab2bb9c9"

        /**
         * ${'$'} writes a literal dollar sign for the GraphQL variables. The document ends with
         * every fragment it spreads, in a chain. GraphSavedSearch uses GraphListingSearchForSale,
         * which uses GraphBoundingBox and GraphLocation, and GraphBoundingBox uses
         * GraphGeometryPoint. The two SavedSearch branches are merged by GraphQL, so id comes back
         * beside the fragment's fields.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AndroidToggleLiveNotificationMutation(${'$'}id: ID!, ${'$'}notifyByLivePush: Boolean!) { updateSavedSearch(id: ${'$'}id, notifyByLivePush: ${'$'}notifyByLivePush) { __typename ... on SavedSearch { __typename ...GraphSavedSearch } ... on SavedSearchFailure { errors { __typename message type } } ... on SavedSearch { id } } }  fragment GraphGeometryPoint on GeometryPoint { __typename lat long }  fragment GraphBoundingBox on BoundingBox { __typename northEast { __typename ...GraphGeometryPoint } southWest { __typename ...GraphGeometryPoint } }  fragment GraphLocation on Location { __typename fullName id type }  fragment GraphListingSearchForSale on ListingSearchForSale { __typename boundingBox { __typename ...GraphBoundingBox } coastlineDistanceMax coastlineDistanceMin constructionYearMax constructionYearMin deactivatedBeforeOpenHouse expandLocations feeMax feeMin geometries housingFormGroups keywords landAreaMax landAreaMin livingAreaMax livingAreaMin locationIds locations { __typename ...GraphLocation } newConstruction openHouseWithin priceMax priceMin publishedSince roomsMax roomsMin squareMeterPriceMax squareMeterPriceMin waterDistanceMax waterDistanceMin foreclosure biddingStarted balcony elevator owned floor }  fragment GraphSavedSearch on SavedSearch { __typename id name notifyByEmail notifyByPush notifyByLivePush numberOfNewListings totalListings search { __typename ...GraphListingSearchForSale } }"

        /**
         * Matches the name written after "mutation" in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "AndroidToggleLiveNotificationMutation"
    }
}

/**
 * Reads and writes one entry of the failure's errors list; all three fields are required.
 */
object ToggleLiveNotificationErrorAdapter : Adapter<ToggleLiveNotificationMutation.Error> {
    /**
     * Index 0 is __typename, 1 is message and 2 is type, matching the when branches.
     */
    private val RESPONSE_NAMES = listOf("__typename", "message", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleLiveNotificationMutation.Error {
        var typename: String? = null
        var message: String? = null
        var type: SavedSearchErrorType? = null
        // Any result outside 0 to 2 ends the loop; a repeated key keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = SavedSearchErrorTypeAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments are positional and follow Error's order of __typename, message and type.
        // Swapping the two Strings would still compile but would store each value in the other's
        // field.
        return ToggleLiveNotificationMutation.Error(
            typename ?: missingField(reader, "__typename"),
            message ?: missingField(reader, "message"),
            type ?: missingField(reader, "type"),
        )
    }

    /**
     * Writes the three fields bare, under the names fromJson reads, into an object the caller
     * opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleLiveNotificationMutation.Error) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("type")
        SavedSearchErrorTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
