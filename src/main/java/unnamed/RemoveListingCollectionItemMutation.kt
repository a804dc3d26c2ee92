// Written for the build: the Apollo 4 operation that GraphListingCollectionService.removeListingFromCollections
// sends, which the tree did not hold (the shape of AddListingCollectionItemMutation). It removes a
// listing from the given collections and returns the collection ids the listing is still in, or an
// AltResult*; its models are the ones the tree's adapters (RemoveListingCollectionItemAdapter,
// ResultTypeAdapter) read and build.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

/**
 * The two constructor values are the operation's variables. serializeVariables writes them under
 * the names the document declares, $listingId and $collectionIds.
 */
data class RemoveListingCollectionItemMutation(
    val listingId: String,
    val collectionIds: List<String>,
) : Mutation<RemoveListingCollectionItemMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Both variables are non-null in the document, so both are written on every call.
     * collectionIds goes out as a JSON array of strings, and an empty list is written as [].
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("listingId")
        StringAdapter.toJson(writer, customScalarAdapters, listingId)
        writer.name("collectionIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, collectionIds)
    }

    /**
     * obj() wraps the data adapter so that its fields are read inside a begin and end of the
     * response object.
     */
    override fun adapter(): Adapter<Data> = RemoveListingCollectionItemAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType).build()

    data class Data(
        val removeListingCollectionItem: RemoveListingCollectionItem,
    ) : Mutation.Data

    /**
     * The on* fields mirror the document's five inline fragments, and __typename tells which of
     * them carries values.
     */
    data class RemoveListingCollectionItem(
        val __typename: String,
        val onAltResultEntityNotFound: OnAltResultEntityNotFound?,
        val onAltResultInvalidArgument: OnAltResultInvalidArgument?,
        val onAltResultLoginRequired: OnAltResultLoginRequired?,
        val onAltResultOperationFailed: OnAltResultOperationFailed?,
        val onListingCollectionItemsChanged: OnListingCollectionItemsChanged?,
    )

    /**
     * Each of the four AltResult classes holds the message field under the alias the document
     * gives it for that type. The field is nullable in all four.
     */
    data class OnAltResultEntityNotFound(val notFoundMessage: String?)

    data class OnAltResultInvalidArgument(val invalidArgumentMessage: String?)

    data class OnAltResultLoginRequired(val loginRequiredMessage: String?)

    data class OnAltResultOperationFailed(val operationFailedMessage: String?)

    data class OnListingCollectionItemsChanged(
        val listing: Listing,
    )

    data class Listing(
        val __typename: String,
        val id: String,
        val listingCollectionIds: List<String>,
    )

    companion object {
        /**
         * id() returns this constant unchanged. Nothing here computes it from the document.
         */
        const val OPERATION_ID: String = "0c2e4a6b8d1f3a5c7e9b2d4f6a8c0e1b3d5f7a9c2e4b6d8f0a1c3e5b7d9f2a4c"

        const val OPERATION_NAME: String = "AndroidRemoveListingCollectionItem"

        /**
         * The getter builds the string on each call instead of holding a constant. The \$ escapes
         * keep the GraphQL variable names literal rather than Kotlin templates. The per-type
         * aliases of message match the field names of the AltResult classes.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AndroidRemoveListingCollectionItem(\$listingId: ID!, \$collectionIds: [ID!]!) { " +
                "removeListingCollectionItem(listingId: \$listingId, collectionIds: \$collectionIds) { __typename " +
                "... on AltResultEntityNotFound { notFoundMessage: message } " +
                "... on AltResultInvalidArgument { invalidArgumentMessage: message } " +
                "... on AltResultLoginRequired { loginRequiredMessage: message } " +
                "... on AltResultOperationFailed { operationFailedMessage: message } " +
                "... on ListingCollectionItemsChanged { listing { __typename id listingCollectionIds } } } }"
    }
}
