/*
 * Describes one GraphQL mutation that adds a listing to a set of collections. The operation text
 * and id are fixed, and each instance holds the variables. The client reads id(), document() and
 * name() from companion constants, calls serializeVariables to write listingId and collectionIds,
 * and decodes the reply through ADAPTER into Data. Data holds a single union result whose
 * __typename names the concrete type. Its nullable on-fields follow the inline fragments in the
 * document, so callers check them to tell a changed listing from an error result.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Instances act as value objects: two mutations with the same listing id and the same ordered
 * collection ids are equal, and equals and hashCode below stay in step on that.
 */
class AddListingCollectionItemMutation(
        val listingId: String,
        val collectionIds: List<String>
) : Mutation<AddListingCollectionItemMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME


    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = RESPONSE_FIELD

    /**
     * Variable writing goes to ListingIdsWriter, which receives this instance and the
     * withDefaultValues flag unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        ListingIdsWriter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddListingCollectionItemMutation) return false

        if (listingId != other.listingId) return false
        // List equality compares elements in order, so ["a","b"] and ["b","a"] count as different
        // mutations.
        if (collectionIds != other.collectionIds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = listingId.hashCode()
        // Uses the same two fields as equals, so equal mutations hash alike: the result is 31 *
        // listingId.hashCode() + collectionIds.hashCode().
        result = 31 * result + collectionIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndroidAddListingCollectionItemMutation(listingId=$listingId, collectionIds=$collectionIds)"
    }

    data class Data(
            val addListingCollectionItem: AddListingCollectionItem
    ) : Mutation.Data

    data class AddListingCollectionItem(
            val __typename: String,
            val onAltResultEntityNotFound: OnAltResultEntityNotFound?,
            val onAltResultInvalidArgument: OnAltResultInvalidArgument?,
            val onAltResultLoginRequired: OnAltResultLoginRequired?,
            val onAltResultOperationFailed: OnAltResultOperationFailed?,
            val onListingCollectionItemsChanged: OnListingCollectionItemsChanged?
    )

    data class OnAltResultEntityNotFound(
            val notFoundMessage: String?
    )

    data class OnAltResultInvalidArgument(
            val invalidArgumentMessage: String?
    )

    data class OnAltResultLoginRequired(
            val loginMessage: String?
    )

    data class OnAltResultOperationFailed(
            val loginMessage: String?
    )

    data class OnListingCollectionItemsChanged(
            val listing: Listing
    )

    /**
     * Listing data returned in the success branch, including the listing's collection ids.
     */
    data class Listing(
            val __typename: String,
            val id: String,
            val listingCollectionIds: List<String>
    )

    companion object {
        const val OPERATION_ID: String = "fdc462aef3eab2a853c7239ed91c2b785359e618441e30b4eb0c0385bb3e8e5d"
        val OPERATION_DOCUMENT: String
            get() = "mutation AndroidAddListingCollectionItem(\$listingId: ID!, \$collectionIds: [ID!]!) { " +
                    "addListingCollectionItem(listingId: \$listingId, collectionIds: \$collectionIds) { " +
                    "__typename " +
                    "... on AltResultEntityNotFound { " +
                    "notFoundMessage: message } " +
                    "... on AltResultInvalidArgument { " +
                    "invalidArgumentMessage: message } " +
                    "... on AltResultLoginRequired { " +
                    "loginMessage: message } " +
                    "... on AltResultOperationFailed { " +
                    "loginMessage: message } " +
                    "... on ListingCollectionItemsChanged { " +
                    "listing { " +
                    "__typename " +
                    "id " +
                    "listingCollectionIds } } } }"


        const val OPERATION_NAME: String = "AndroidAddListingCollectionItem"

        /**
         * obj() wraps the data adapter so that it reads and writes the surrounding JSON object
         * itself.
         */
        private val ADAPTER: Adapter<Data> = AddListingCollectionItemDataAdapter.obj()

        /**
         * The root field is named data and typed by the schema's mutation type from
         * ApiFieldDefinitions.
         */
        private val RESPONSE_FIELD: CompiledField = CompiledField.Builder("data",
                ApiFieldDefinitions.mutationType).build()
    }
}

