/*
 * Describes a GraphQL query for the for-sale map that takes an optional pin label and a required
 * search input. The reply gives a total, sample pins, exact pins and a nullable exact-pin level.
 * Apollo calls document(), serializeVariables() and adapter() to send the request and parse the
 * reply into Data2, and the nested data classes follow the selection set in queryText. Equality
 * and hashing use only the two variables.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.apollo.type.MapSamplePinAppearance
import com.apollographql.apollo.api.json.JsonWriter

class MapSearchForSaleQuery(
    val label: Optional<MapExactPinLabel>,
    val search: ListingSearchForSaleInput
) : Query<MapSearchForSaleQuery.Data2> {
    override fun document(): String = queryText()

    override fun adapter(): Adapter<Data2> = ADAPTER

    override fun rootField(): CompiledField = DATA_FIELD

    /**
     * Variable writing is handed to MapSearchForSaleQueryVariablesAdapter, and withDefaultValues
     * is passed through unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = MapSearchForSaleQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapSearchForSaleQuery) return false

        // Optional.Absent and Optional.Present(null) are not equal, so a query that leaves out the
        // label differs from one that sends null.
        if (label != other.label) return false
        if (search != other.search) return false

        return true
    }

    override fun hashCode(): Int {
        // This is the usual 31-multiplier combination over the same two fields that equals
        // compares, so equal queries get equal hashes.
        var result = label.hashCode()
        result = 31 * result + search.hashCode()
        return result
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun toString(): String = "AndroidMapSearchForSaleQuery(label=$label, search=$search)"

    data class Data2(
        val forSaleMap: ForSaleMap
    ) : Query.Data {
        override fun toString(): String = "Data(forSaleMap=$forSaleMap)"
    }

    data class ForSaleMap(
        val __typename: String,
        val total: Int,
        val samplePins: List<SamplePin>,
        val exactPins: List<ExactPin>,
        val exactPinsLevel: Int?
    )

    data class SamplePin(
        val __typename: String,
        val id: String,
        val total: Int,
        val tile: String,
        val appearance: MapSamplePinAppearance,
        val coordinates: GeoCoordinates
    )

    data class ExactPin(
        val __typename: String,
        val ids: List<String>,
        val total: Int,
        val tile: String,
        val coordinates: GeoCoordinates,
        val label: String?,
        val housingFormGroup: HousingFormGroup,
        val newConstruction: Boolean
    )

    companion object {
        /**
         * obj() wraps ForSaleMapAdapter so the reply's JSON object is opened and closed around it
         * when Data2 is read or written.
         */
        val ADAPTER: Adapter<Data2> = ForSaleMapAdapter.obj()

        /**
         * Roots the compiled selections from MapSearchForSaleQuerySelections under a "data" field
         * of the query type, and rootField() returns it.
         */
        private val DATA_FIELD: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType).selections(MapSearchForSaleQuerySelections.root).build()

        /**
         * The dollar signs are escaped so that Kotlin does not interpolate them. In the query,
         * $label may be null, while the trailing ! makes $search required.
         */
        fun queryText(): String =
            "query AndroidMapSearchForSale(\$label: MapExactPinLabel, \$search: ListingSearchForSaleInput!) { forSaleMap(label: \$label, search: \$search) { __typename total samplePins { __typename id total tile appearance coordinates } exactPins { __typename ids total tile coordinates label housingFormGroup newConstruction } exactPinsLevel } }"

        const val OPERATION_ID = "7acad04e20ca4bb7ba2e2d31a676e02529b10a4895baadc5e50a44816b2f3d07"

        const val OPERATION_NAME = "AndroidMapSearchForSale"
    }
}
