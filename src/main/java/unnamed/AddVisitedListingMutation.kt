// Written for the build: the operation that records a listing as visited from a saved search, in
// Apollo 4 codegen shape, from its adapters (VisitedListingAddAdapter, VisitedListingAddSelections) and its caller SavedSearchRepository2.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Mutation whose only variable is listingId; its result is a single non-null Boolean under
 * visitedListingAdd.
 */
data class AddVisitedListingMutation(
    val listingId: String,
) : Mutation<AddVisitedListingMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes listingId under the same name as the $listingId variable in OPERATION_DOCUMENT, so
     * renaming one side alone breaks the request.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("listingId")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, listingId)
    }

    /**
     * obj() wraps the data adapter so the root object's braces are read and written around its
     * field.
     */
    override fun adapter(): Adapter<Data> = VisitedListingAddAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ApiFieldDefinitions.mutationType).selections(VisitedListingAddSelections.selections).build()

    data class Data(
        val visitedListingAdd: Boolean,
    ) : Mutation.Data

    companion object {
        /**
         * id() returns this unchanged; nothing here derives it from OPERATION_DOCUMENT, so editing
         * the document leaves it as it is.
         */
        const val OPERATION_ID: String = "b58c773da6339868ea2e9d8fa309949a84db8a79b807f38fa04bc1665b82c37a"

        /**
         * The \$ escapes stop Kotlin from interpolating, so the sent text contains $listingId
         * literally.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AndroidVisitedListingAddMutation(\$listingId: ID!) { visitedListingAdd(listingId: \$listingId) }"

        /**
         * Matches the operation name inside OPERATION_DOCUMENT rather than the Kotlin class name.
         */
        const val OPERATION_NAME: String = "AndroidVisitedListingAddMutation"
    }
}
