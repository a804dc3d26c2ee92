// Written for the build: the Apollo 4 operation that GraphListingCollectionService.joinListingCollection
// sends, which the tree did not hold. It joins the collection of an invitation code and returns the
// joined collection (the GraphListingCollection fragment) or an AltResult*.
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

data class JoinListingCollectionMutation(
    val code: String,
) : Mutation<JoinListingCollectionMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, code)
    }

    override fun adapter(): Adapter<Data> = JoinListingCollectionMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType).build()

    data class Data(
        val joinListingCollection: JoinListingCollection,
    ) : Mutation.Data

    /** The joined collection, or the AltResult* that says why not. */
    class JoinListingCollection(
        __typename: String,
        message: String?,
        val graphListingCollection: GraphListingCollection?,
    ) : ListingCollectionAltResult(__typename, message)

    companion object {
        const val OPERATION_ID: String = "b8a4a4f0c1c7e43a51c7d2d4c1f3d9a8e2b7f6a5c4d3e2f1a0b9c8d7e6f5a4b3"

        const val OPERATION_NAME: String = "AndroidJoinListingCollection"

        val OPERATION_DOCUMENT: String
            get() = "mutation AndroidJoinListingCollection(\$code: String!) { joinListingCollection(code: \$code) { __typename " +
                ListingCollectionAltResult.ALT_RESULTS + " ...GraphListingCollection } } " +
                ListingCollectionAltResult.GRAPH_LISTING_COLLECTION_FRAGMENTS
    }
}

object JoinListingCollectionMutation_ResponseAdapter {
    object Data : Adapter<JoinListingCollectionMutation.Data> {
        private val RESPONSE_NAMES = listOf("joinListingCollection")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinListingCollectionMutation.Data {
            var result: JoinListingCollectionMutation.JoinListingCollection? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> result = Result.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return JoinListingCollectionMutation.Data(result ?: missingField(reader, "joinListingCollection"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinListingCollectionMutation.Data) {
            writer.name("joinListingCollection")
            Result.obj(true).toJson(writer, customScalarAdapters, value.joinListingCollection)
        }
    }

    object Result : Adapter<JoinListingCollectionMutation.JoinListingCollection> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinListingCollectionMutation.JoinListingCollection {
            val read = ListingCollectionAltResult.read(reader, customScalarAdapters)
            val collection = if (read.hasPreview) {
                reader.rewind()
                ListingPreviewAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return JoinListingCollectionMutation.JoinListingCollection(read.typename, read.message, collection)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinListingCollectionMutation.JoinListingCollection) {
            val collection = value.graphListingCollection
            if (collection != null) {
                ListingPreviewAdapter.toJson(writer, customScalarAdapters, collection)
            } else {
                ListingCollectionAltResult.write(writer, customScalarAdapters, value)
            }
        }
    }
}
