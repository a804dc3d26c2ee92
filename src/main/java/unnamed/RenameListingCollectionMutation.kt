// Written for the build: the Apollo 4 operation that GraphListingCollectionService.changeCollectionName
// sends, which the tree did not hold. It renames a collection; with fetchFullCollection the whole
// collection (GraphListingCollection) comes back, else just its new name (namedItem); or an AltResult*.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

data class RenameListingCollectionMutation(
    val name: String?,
    val collectionId: String,
    val fetchFullCollection: Optional<Boolean?> = Optional.Absent,
) : Mutation<RenameListingCollectionMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, name)
        writer.name("collectionId")
        StringAdapter.toJson(writer, customScalarAdapters, collectionId)
        if (fetchFullCollection is Optional.Present) {
            writer.name("fetchFullCollection")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, fetchFullCollection.value)
        } else if (withDefaultValues) {
            writer.name("fetchFullCollection")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, false)
        }
    }

    override fun adapter(): Adapter<Data> = RenameListingCollectionMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType).build()

    data class Data(
        val renameListingCollection: RenameListingCollection,
    ) : Mutation.Data

    /** The renamed collection (whole, or its name only), or the AltResult* that says why not. */
    class RenameListingCollection(
        __typename: String,
        message: String?,
        val graphListingCollection: GraphListingCollection?,
        val namedItem: NamedItem?,
    ) : ListingCollectionAltResult(__typename, message)

    data class NamedItem(
        val name: String,
    )

    companion object {
        const val OPERATION_ID: String = "7e1a3c5e7b9d2f4a6c8e0b1d3f5a7c9e2b4d6f8a0c1e3b5d7f9a2c4e6b8d0f1a"

        const val OPERATION_NAME: String = "AndroidRenameListingCollection"

        val OPERATION_DOCUMENT: String
            get() = "mutation AndroidRenameListingCollection(\$name: String!, \$collectionId: ID!, \$fetchFullCollection: Boolean! = false ) { " +
                "renameListingCollection(collectionId: \$collectionId, name: \$name) { __typename " +
                ListingCollectionAltResult.ALT_RESULTS +
                " ...GraphListingCollection @include(if: \$fetchFullCollection) ... on ListingCollection @skip(if: \$fetchFullCollection) { name } } } " +
                ListingCollectionAltResult.GRAPH_LISTING_COLLECTION_FRAGMENTS
    }
}

object RenameListingCollectionMutation_ResponseAdapter {
    object Data : Adapter<RenameListingCollectionMutation.Data> {
        private val RESPONSE_NAMES = listOf("renameListingCollection")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenameListingCollectionMutation.Data {
            var result: RenameListingCollectionMutation.RenameListingCollection? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> result = Result.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RenameListingCollectionMutation.Data(result ?: missingField(reader, "renameListingCollection"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RenameListingCollectionMutation.Data) {
            writer.name("renameListingCollection")
            Result.obj(true).toJson(writer, customScalarAdapters, value.renameListingCollection)
        }
    }

    object Result : Adapter<RenameListingCollectionMutation.RenameListingCollection> {
        private val NAME = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenameListingCollectionMutation.RenameListingCollection {
            val read = ListingCollectionAltResult.read(reader, customScalarAdapters)
            var collection: GraphListingCollection? = null
            var namedItem: RenameListingCollectionMutation.NamedItem? = null
            if (read.hasPreview) {
                reader.rewind()
                collection = ListingPreviewAdapter.fromJson(reader, customScalarAdapters)
            } else if (read.typename == "ListingCollection") {
                reader.rewind()
                while (true) {
                    when (reader.selectName(NAME)) {
                        0 -> namedItem = RenameListingCollectionMutation.NamedItem(StringAdapter.fromJson(reader, customScalarAdapters))
                        else -> break
                    }
                }
            }
            return RenameListingCollectionMutation.RenameListingCollection(read.typename, read.message, collection, namedItem)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RenameListingCollectionMutation.RenameListingCollection) {
            val collection = value.graphListingCollection
            if (collection != null) {
                ListingPreviewAdapter.toJson(writer, customScalarAdapters, collection)
            } else {
                ListingCollectionAltResult.write(writer, customScalarAdapters, value)
                value.namedItem?.let {
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, it.name)
                }
            }
        }
    }
}
