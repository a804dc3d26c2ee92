/*
 * Describes one Apollo mutation that takes a listingId. The Apollo runtime calls these overrides
 * to get the query text, name and id, to write the variables, and to parse the response through
 * ADAPTER into Data. The result's __typename tells which fragment branch applies: one of four
 * error types carrying an optional message, or a changed listing with its collection ids.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

data class RemoveListingCollectionOwnItemsMutation(
    val listingId: String,
) : Mutation<RemoveListingCollectionOwnItemsMutation.Data> {

    override fun document(): String = getDocument()

    override fun adapter(): Adapter<RemoveListingCollectionOwnItemsMutation.Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Writes the only variable, under the key the document declares as $listingId. Its ID!
        // type travels as a JSON string, and withDefaultValues has no effect because no variable
        // has a default.
        writer.name("listingId")
        StringAdapter.toJson(writer, customScalarAdapters, listingId)
    }

    /**
     * Constant for every instance; it does not vary with listingId.
     */
    override fun id(): String = "72264ae72d72217f1a615e89bc983b92841d6ca8887abf60cb0f0ba4df87174b"

    /**
     * Matches the operation name inside getDocument().
     */
    override fun name(): String = "AndroidRemoveListingCollectionOwnItems"

    override fun toString(): String = "AndroidRemoveListingCollectionOwnItemsMutation(listingId=$listingId)"

    companion object {
        /**
         * The aliases here, such as notFoundMessage, are the JSON keys in the response and match
         * the property names in the On* classes. Unlike the create field set, this document has no
         * limit-reached branch.
         */
        fun getDocument() = "mutation AndroidRemoveListingCollectionOwnItems(\$listingId: ID!) { removeListingCollectionOwnItems(listingId: \$listingId) { __typename ... on AltResultEntityNotFound { notFoundMessage: message } ... on AltResultInvalidArgument { invalidArgumentMessage: message } ... on AltResultLoginRequired { loginRequiredMessage: message } ... on AltResultOperationFailed { operationFailedMessage: message } ... on ListingCollectionItemsChanged { listing { __typename id listingCollectionIds } } } }"

        /**
         * obj() adapts RemoveListingCollectionOwnItemsAdapter so that it reads and writes Data as
         * a whole JSON object.
         */
        private val ADAPTER: Adapter<Data> = RemoveListingCollectionOwnItemsAdapter.obj()

        /**
         * The root is named "data" and has the mutation type; it holds the selection tree from
         * RemoveOwnItemsSelections.
         */
        private val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.Companion.mutationType).selections(
            RemoveOwnItemsSelections.selections
        ).build()
    }

    data class Data(
        val removeListingCollectionOwnItems: RemoveListingCollectionOwnItems
    ) : Mutation.Data {
        override fun toString(): String = "Data(removeListingCollectionOwnItems=$removeListingCollectionOwnItems)"
    }

    /**
     * Each on* property stands for one inline fragment. It is nullable because a fragment applies
     * only when __typename names its type.
     */
    data class RemoveListingCollectionOwnItems(
        val __typename: String,
        val onAltResultEntityNotFound: OnAltResultEntityNotFound?,
        val onAltResultInvalidArgument: OnAltResultInvalidArgument?,
        val onAltResultLoginRequired: OnAltResultLoginRequired?,
        val onAltResultOperationFailed: OnAltResultOperationFailed?,
        val onListingCollectionItemsChanged: OnListingCollectionItemsChanged?
    ) {
        override fun toString(): String = "RemoveListingCollectionOwnItems(__typename=$__typename, onAltResultEntityNotFound=$onAltResultEntityNotFound, onAltResultInvalidArgument=$onAltResultInvalidArgument, onAltResultLoginRequired=$onAltResultLoginRequired, onAltResultOperationFailed=$onAltResultOperationFailed, onListingCollectionItemsChanged=$onListingCollectionItemsChanged)"
    }

    data class OnAltResultEntityNotFound(
        val notFoundMessage: String?,
    ) {
        override fun toString(): String = "OnAltResultEntityNotFound(notFoundMessage=$notFoundMessage)"
    }

    data class OnAltResultInvalidArgument(
        val invalidArgumentMessage: String?,
    ) {
        override fun toString(): String = "OnAltResultInvalidArgument(invalidArgumentMessage=$invalidArgumentMessage)"
    }

    data class OnAltResultLoginRequired(
        val loginRequiredMessage: String?,
    ) {
        override fun toString(): String = "OnAltResultLoginRequired(loginRequiredMessage=$loginRequiredMessage)"
    }

    data class OnAltResultOperationFailed(
        val operationFailedMessage: String?,
    ) {
        override fun toString(): String = "OnAltResultOperationFailed(operationFailedMessage=$operationFailedMessage)"
    }

    data class OnListingCollectionItemsChanged(
        val listing: Listing
    ) {
        override fun toString(): String = "OnListingCollectionItemsChanged(listing=$listing)"
    }

    /**
     * listingCollectionIds is a non-null list of non-null ids, and an empty list is still a valid
     * value.
     */
    data class Listing(
        val __typename: String, val id: String,
        val listingCollectionIds: List<String>,
    ) {
        override fun toString(): String = "Listing(__typename=$__typename, id=$id, listingCollectionIds=$listingCollectionIds)"
    }
}

