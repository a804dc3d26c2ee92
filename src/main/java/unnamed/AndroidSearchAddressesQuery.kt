/*
 * Describes a GraphQL query that sends one required string variable and receives a searchAddresses
 * object with a list of address hits, each carrying coordinates and address parts. The Apollo
 * runtime calls id, name, document, serializeVariables, adapter and rootField on an instance.
 * Variables are written through SearchAddressesVariablesAdapter, and the response is parsed by
 * ADAPTER into Data2, which wraps SearchAddresses, whose hits hold Coordinates2 values. Each
 * nested class compares and hashes by every field, so two parsed results can be compared by value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

class AndroidSearchAddressesQuery(val query: String) :
    com.apollographql.apollo.api.Query<AndroidSearchAddressesQuery.Data2> {

    /**
     * Returns a constant identifier that is not derived from document here, so editing the
     * document text leaves this value unchanged.
     */
    override fun id(): String = "e3979b2026b8246ee45288442df0471d605592fd969917ce175439e798070cee"

    override fun name(): String = "AndroidSearchAddresses"

    /**
     * All instances share the companion's document text; only the query variable differs between
     * instances.
     */
    override fun document(): String = document

    override fun adapter(): Adapter<Data2> = ADAPTER
    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * Passes this instance so the variables adapter can read query; withDefaultValues is forwarded
     * unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: kotlin.Boolean) {
        SearchAddressesVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Equality depends only on query, matching hashCode below, so two instances built from the
     * same search text are interchangeable as map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidSearchAddressesQuery) return false

        if (query != other.query) return false

        return true
    }

    override fun hashCode(): Int = query.hashCode()

    override fun toString(): String = "AndroidSearchAddressesQuery(query=$query)"


    /**
     * hits is compared with List equality, so both the order of hits and each Hit's own equality
     * decide the result.
     */
    class SearchAddresses(
        val typename: String,
        val hits: List<Hit>,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SearchAddresses) return false

            if (typename != other.typename) return false
            if (hits != other.hits) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + hits.hashCode()
            return result
        }

        override fun toString(): String {
            return "SearchAddresses(__typename=$typename, hits=$hits)"
        }

    }

    /**
     * streetNumber is the only nullable field of a hit; all other fields are typed as non-null.
     */
    class Hit(
        val typename: String,
        val coordinates: Coordinates2,
        val normalizedAddress: String,
        val streetName: String,
        val streetNumber: String?,
        val postalArea: String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Hit) return false

            if (typename != other.typename) return false
            if (coordinates != other.coordinates) return false
            if (normalizedAddress != other.normalizedAddress) return false
            if (streetName != other.streetName) return false
            if (streetNumber != other.streetNumber) return false
            if (postalArea != other.postalArea) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + coordinates.hashCode()
            result = 31 * result + normalizedAddress.hashCode()
            result = 31 * result + streetName.hashCode()
            // A null streetNumber contributes 0, which stays consistent with equals treating two
            // nulls as equal.
            result = 31 * result + (streetNumber?.hashCode() ?: 0)
            result = 31 * result + postalArea.hashCode()
            return result
        }

        override fun toString(): String {
            return "Hit(__typename=$typename, coordinates=$coordinates, normalizedAddress=$normalizedAddress, streetName=$streetName, streetNumber=$streetNumber, postalArea=$postalArea)"
        }

    }

    class Coordinates2(
        val typename: String,
        val lat: Double,
        val lng: Double,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Coordinates2) return false

            if (typename != other.typename) return false
            // Doubles are compared with compareTo rather than ==, so NaN equals NaN and 0.0
            // differs from -0.0, in agreement with the Double.hashCode values used in hashCode.
            if (lat.compareTo(other.lat) != 0) return false
            if (lng.compareTo(other.lng) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + lat.hashCode()
            result = 31 * result + lng.hashCode()
            return result
        }

        override fun toString(): String {
            // The text labels the class "Coordinates" and prints lng under the name "long", the
            // field name used in the document.
            return "Coordinates(__typename=$typename, lat=$lat, long=$lng)"
        }

    }

    /**
     * This is the root type that adapter() produces and that the Query type parameter names.
     */
    class Data2(val searchAddresses: SearchAddresses) : com.apollographql.apollo.api.Query.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data2) return false

            if (searchAddresses != other.searchAddresses) return false

            return true
        }

        override fun hashCode(): Int = searchAddresses.hashCode()

        override fun toString(): String = "Data(searchAddresses=$searchAddresses)"

    }

    companion object {
        /**
         * The dollar signs are escaped so the string keeps the literal GraphQL variable reference
         * instead of interpolating the query property.
         */
        val document: String =
            "query AndroidSearchAddresses(\$query: String!) { searchAddresses(query: \$query) { __typename hits { __typename coordinates { __typename lat long } normalizedAddress streetName streetNumber postalArea } } }"
        /**
         * obj() wraps the field adapter so that it also reads and writes the surrounding JSON
         * object.
         */
        val ADAPTER: Adapter<Data2> = SearchAddressesAdapter.obj()
        /**
         * Roots the compiled selection tree at "data" on the query type, with
         * SearchAddressesFields supplying the nested selections.
         */
        val ROOT_FIELD: CompiledField =
            CompiledField.Builder("data", ObjectTypes.queryType).selections(SearchAddressesFields.rootFields).build()
    }
}
