// Written for the build: the Apollo 4 operation that GraphListingCollectionService.leaveListingCollection
// sends, which the tree did not hold. The current user leaves a collection shared with them; the
// result is an AltResult* (EntityDeleted when left); its models are the ones the tree's adapters
// (LeaveListingCollectionAdapter, ResultEntityAdapter) read and build.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * A mutation with one required variable, collectionId, which OPERATION_DOCUMENT declares as
 * $collectionId: ID!. Being a data class, two instances with the same collectionId are equal.
 */
data class LeaveListingCollectionMutation(
    val collectionId: String,
) : Mutation<LeaveListingCollectionMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes the single variable as a plain string under the name the document declares.
     * withDefaultValues is not read, since the document gives no variable a default.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("collectionId")
        StringAdapter.toJson(writer, customScalarAdapters, collectionId)
    }

    /**
     * obj() wraps LeaveListingCollectionAdapter so that the wrapper opens and closes the data
     * object. The wrapped adapter reads only the fields inside it.
     */
    override fun adapter(): Adapter<Data> = LeaveListingCollectionAdapter.instance.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType).build()

    data class Data(
        val leaveListingCollection: LeaveListingCollection,
    ) : Mutation.Data

    /**
     * __typename tells which AltResult member came back. Each On* field stands for one inline
     * fragment of the document, and every fragment selects only message.
     */
    data class LeaveListingCollection(
        val __typename: String,
        val onAltResultEntityDeleted: OnAltResultEntityDeleted?,
        val onAltResultEntityNotFound: OnAltResultEntityNotFound?,
        val onAltResultLoginRequired: OnAltResultLoginRequired?,
        val onAltResultOperationFailed: OnAltResultOperationFailed?,
    )

    data class OnAltResultEntityDeleted(val message: String?)

    data class OnAltResultEntityNotFound(val message: String?)

    data class OnAltResultLoginRequired(val message: String?)

    data class OnAltResultOperationFailed(val message: String?)

    companion object {
        const val OPERATION_ID: String = "5d0e3c1b7a9f2e4d6c8b0a1f3e5d7c9b2a4f6e8d0c1b3a5f7e9d2c4b6a8f0e1d"

        const val OPERATION_NAME: String = "AndroidLeaveListingCollection"

        /**
         * This is a getter, so the string is concatenated again on each call to document(). Its
         * four inline fragments name the same AltResult types the On* classes model. Adding a
         * member therefore means changing the document, the classes and
         * LeaveListingCollectionAdapter together.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AndroidLeaveListingCollection(\$collectionId: ID!) { leaveListingCollection(collectionId: \$collectionId) { __typename " +
                "... on AltResultEntityDeleted { message } ... on AltResultEntityNotFound { message } " +
                "... on AltResultLoginRequired { message } ... on AltResultOperationFailed { message } } }"
    }
}
