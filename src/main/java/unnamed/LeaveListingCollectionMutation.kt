// Written for the build: the Apollo 4 operation that GraphListingCollectionService.leaveListingCollection
// sends, which the tree did not hold. The current user leaves a collection shared with them; the
// result is an AltResult* (EntityDeleted when left).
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

data class LeaveListingCollectionMutation(
    val collectionId: String,
) : Mutation<LeaveListingCollectionMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("collectionId")
        StringAdapter.toJson(writer, customScalarAdapters, collectionId)
    }

    override fun adapter(): Adapter<Data> = LeaveListingCollectionMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType).build()

    data class Data(
        val leaveListingCollection: ListingCollectionAltResult,
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "5d0e3c1b7a9f2e4d6c8b0a1f3e5d7c9b2a4f6e8d0c1b3a5f7e9d2c4b6a8f0e1d"

        const val OPERATION_NAME: String = "AndroidLeaveListingCollection"

        val OPERATION_DOCUMENT: String
            get() = "mutation AndroidLeaveListingCollection(\$collectionId: ID!) { leaveListingCollection(collectionId: \$collectionId) { __typename " +
                ListingCollectionAltResult.ALT_RESULTS + " } }"
    }
}

object LeaveListingCollectionMutation_ResponseAdapter {
    object Data : Adapter<LeaveListingCollectionMutation.Data> {
        private val RESPONSE_NAMES = listOf("leaveListingCollection")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaveListingCollectionMutation.Data {
            var result: ListingCollectionAltResult? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> result = Result.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LeaveListingCollectionMutation.Data(result ?: missingField(reader, "leaveListingCollection"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaveListingCollectionMutation.Data) {
            writer.name("leaveListingCollection")
            Result.obj(true).toJson(writer, customScalarAdapters, value.leaveListingCollection)
        }
    }

    object Result : Adapter<ListingCollectionAltResult> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingCollectionAltResult {
            val read = ListingCollectionAltResult.read(reader, customScalarAdapters)
            return ListingCollectionAltResult(read.typename, read.message)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingCollectionAltResult) {
            ListingCollectionAltResult.write(writer, customScalarAdapters, value)
        }
    }
}
