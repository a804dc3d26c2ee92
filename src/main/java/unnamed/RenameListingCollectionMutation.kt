// Written for the build: the Apollo 4 operation that GraphListingCollectionService.changeCollectionName
// sends, which the tree did not hold. It renames a collection; with fetchFullCollection the whole
// collection (GraphListingCollection) comes back, else just its new name (namedItem); or an AltResult*.
// Its models are the ones the tree's union adapter (ResultAdapter) and its branch adapters read and build.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Holds the variables of the rename mutation. name and collectionId are sent as given, while
 * fetchFullCollection defaults to Optional.Absent so it can be left out of the request.
 */
data class RenameListingCollectionMutation(
    val name: String?,
    val collectionId: String,
    val fetchFullCollection: Optional<Boolean?> = Optional.Absent,
) : Mutation<RenameListingCollectionMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * name is written even when it is null, as a JSON null, and collectionId is always written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, name)
        writer.name("collectionId")
        StringAdapter.toJson(writer, customScalarAdapters, collectionId)
        // There are three cases. Present(true) writes true, and Present(null) writes a JSON null.
        // Absent with withDefaultValues writes false, the default declared in the document. Absent
        // without it writes nothing, leaving the server to apply that declared default.
        if (fetchFullCollection is Optional.Present) {
            writer.name("fetchFullCollection")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, fetchFullCollection.value)
        } else if (withDefaultValues) {
            writer.name("fetchFullCollection")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, false)
        }
    }

    /**
     * obj() wraps the data adapter so that the response's data object is opened and closed around
     * its fields.
     */
    override fun adapter(): Adapter<Data> = RenameListingCollectionDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType).build()

    data class Data(
        val renameListingCollection: RenameListingCollection,
    ) : Mutation.Data

    /**
     * __typename is the only non-null field here. Each branch field is nullable because the
     * document selects it under a type condition or a directive.
     */
    data class RenameListingCollection(
        val __typename: String,
        val onAltResultEntityNotFound: OnAltResultEntityNotFound?,
        val onAltResultInvalidArgument: OnAltResultInvalidArgument?,
        val onAltResultLoginRequired: OnAltResultLoginRequired?,
        val onAltResultNotEnoughPermissions: OnAltResultNotEnoughPermissions?,
        val onAltResultOperationFailed: OnAltResultOperationFailed?,
        val namedItem: NamedItem?,
        val onListingCollection: OnListingCollection?,
        val graphListingCollection: GraphListingCollection?,
    )

    /**
     * Each AltResult model holds the server's message under the alias the document gives it. That
     * is why the branch adapters read names such as notFoundMessage rather than message.
     */
    data class OnAltResultEntityNotFound(val notFoundMessage: String?)

    data class OnAltResultInvalidArgument(val invalidArgumentMessage: String?)

    data class OnAltResultLoginRequired(val loginRequiredMessage: String?)

    data class OnAltResultNotEnoughPermissions(val notEnoughPermissionsMessage: String?)

    data class OnAltResultOperationFailed(val operationFailedMessage: String?)

    data class NamedItem(
        val id: String,
        val name: String,
    )

    data class OnListingCollection(val id: String)

    companion object {
        const val OPERATION_ID: String = "7e1a3c5e7b9d2f4a6c8e0b1d3f5a7c9e2b4d6f8a0c1e3b5d7f9a2c4e6b8d0f1a"

        const val OPERATION_NAME: String = "AndroidRenameListingCollection"

        /**
         * This is a getter, so the string is rebuilt on every access, with the fragment
         * definitions from ListingCollectionAltResult appended after the operation. For example,
         * with fetchFullCollection true, the `{ id name }` selection is skipped and
         * ...GraphListingCollection is included; with false, it is the reverse. The last `... on
         * ListingCollection { id }` carries no directive, so id is requested in both cases.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AndroidRenameListingCollection(\$name: String!, \$collectionId: ID!, \$fetchFullCollection: Boolean! = false ) { " +
                "renameListingCollection(collectionId: \$collectionId, name: \$name) { __typename " +
                "... on AltResultEntityNotFound { notFoundMessage: message } " +
                "... on AltResultInvalidArgument { invalidArgumentMessage: message } " +
                "... on AltResultLoginRequired { loginRequiredMessage: message } " +
                "... on AltResultNotEnoughPermissions { notEnoughPermissionsMessage: message } " +
                "... on AltResultOperationFailed { operationFailedMessage: message } " +
                "... on ListingCollection @skip(if: \$fetchFullCollection) { id name } " +
                "...GraphListingCollection @include(if: \$fetchFullCollection) ... on ListingCollection { id } } } " +
                ListingCollectionAltResult.GRAPH_LISTING_COLLECTION_FRAGMENTS
    }
}
