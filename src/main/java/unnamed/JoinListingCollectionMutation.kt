// Written for the build: the Apollo 4 operation that GraphListingCollectionService.joinListingCollection
// sends, which the tree did not hold. It joins the collection of an invitation code and returns the
// joined collection (the GraphListingCollection fragment) or an AltResult*; its models are the ones the
// tree's adapters (JoinListingCollectionDataAdapter, JoinListingCollectionAdapter) read and build.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Its single field is the mutation's only variable, always written under code. withDefaultValues
 * is not consulted because no variable is optional.
 */
data class JoinListingCollectionMutation(
    val code: String,
) : Mutation<JoinListingCollectionMutation.Data> {
    /**
     * This is a fixed literal. Nothing here derives it from OPERATION_DOCUMENT, so editing the
     * document leaves it unchanged.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, code)
    }

    override fun adapter(): Adapter<Data> = JoinListingCollectionDataAdapter.obj(false)

    /**
     * The compiled root holds only the mutation type and no child selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType).build()

    data class Data(
        val joinListingCollection: JoinListingCollection,
    ) : Mutation.Data

    /**
     * As JoinListingCollectionAdapter fills it, an AltResult typename sets just its own on* field,
     * while ListingCollection sets both onListingCollection and graphListingCollection. Any other
     * typename leaves all seven null.
     */
    data class JoinListingCollection(
        val __typename: String,
        val onAltResultCollectionLimitReached: OnAltResultCollectionLimitReached?,
        val onAltResultEntityNotFound: OnAltResultEntityNotFound?,
        val onAltResultInvalidArgument: OnAltResultInvalidArgument?,
        val onAltResultLoginRequired: OnAltResultLoginRequired?,
        val onAltResultOperationFailed: OnAltResultOperationFailed?,
        val onListingCollection: OnListingCollection?,
        val graphListingCollection: GraphListingCollection?,
    )

    /**
     * The five message classes take their values from aliases in the document, such as
     * limitReachedMessage: message. Each AltResult's message field therefore arrives under a
     * distinct key in the shared object.
     */
    data class OnAltResultCollectionLimitReached(val limitReachedMessage: String?)

    data class OnAltResultEntityNotFound(val notFoundMessage: String?)

    data class OnAltResultInvalidArgument(val invalidArgumentMessage: String?)

    data class OnAltResultLoginRequired(val loginRequiredMessage: String?)

    data class OnAltResultOperationFailed(val operationFailedMessage: String?)

    /**
     * Filled from the ... on ListingCollection { id } selection, and id is non-null here.
     */
    data class OnListingCollection(val id: String)

    companion object {
        const val OPERATION_ID: String = "b8a4a4f0c1c7e43a51c7d2d4c1f3d9a8e2b7f6a5c4d3e2f1a0b9c8d7e6f5a4b3"

        const val OPERATION_NAME: String = "AndroidJoinListingCollection"

        /**
         * As a getter, the string is concatenated again on each access.
         * ListingCollectionAltResult.GRAPH_LISTING_COLLECTION_FRAGMENTS is placed right after the
         * operation's closing braces.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AndroidJoinListingCollection(\$code: String!) { joinListingCollection(code: \$code) { __typename " +
                "... on AltResultCollectionLimitReached { limitReachedMessage: message } " +
                "... on AltResultEntityNotFound { notFoundMessage: message } " +
                "... on AltResultInvalidArgument { invalidArgumentMessage: message } " +
                "... on AltResultLoginRequired { loginRequiredMessage: message } " +
                "... on AltResultOperationFailed { operationFailedMessage: message } " +
                "...GraphListingCollection ... on ListingCollection { id } } } " +
                ListingCollectionAltResult.GRAPH_LISTING_COLLECTION_FRAGMENTS
    }
}
