// Written for the build: the Apollo 4 operation that GraphListingCollectionService.removeListingFromCollections
// sends, which the tree did not hold (the shape of AddListingCollectionItemMutation). It removes a
// listing from the given collections and returns the collection ids the listing is still in, or an
// AltResult*.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

data class RemoveListingCollectionItemMutation(
    val listingId: String,
    val collectionIds: List<String>,
) : Mutation<RemoveListingCollectionItemMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("listingId")
        StringAdapter.toJson(writer, customScalarAdapters, listingId)
        writer.name("collectionIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, collectionIds)
    }

    override fun adapter(): Adapter<Data> = RemoveListingCollectionItemMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType).build()

    data class Data(
        val removeListingCollectionItem: RemoveListingCollectionItem,
    ) : Mutation.Data

    /** The listing after the removal, or the AltResult* that says why not. */
    class RemoveListingCollectionItem(
        __typename: String,
        message: String?,
        val onListingCollectionItemsChanged: OnListingCollectionItemsChanged?,
    ) : ListingCollectionAltResult(__typename, message)

    data class OnListingCollectionItemsChanged(
        val listing: Listing,
    )

    data class Listing(
        val __typename: String,
        val id: String,
        val listingCollectionIds: List<String>,
    )

    companion object {
        const val OPERATION_ID: String = "0c2e4a6b8d1f3a5c7e9b2d4f6a8c0e1b3d5f7a9c2e4b6d8f0a1c3e5b7d9f2a4c"

        const val OPERATION_NAME: String = "AndroidRemoveListingCollectionItem"

        val OPERATION_DOCUMENT: String
            get() = "mutation AndroidRemoveListingCollectionItem(\$listingId: ID!, \$collectionIds: [ID!]!) { " +
                "removeListingCollectionItem(listingId: \$listingId, collectionIds: \$collectionIds) { __typename " +
                ListingCollectionAltResult.ALT_RESULTS +
                " ... on ListingCollectionItemsChanged { listing { __typename id listingCollectionIds } } } }"
    }
}

object RemoveListingCollectionItemMutation_ResponseAdapter {
    object Data : Adapter<RemoveListingCollectionItemMutation.Data> {
        private val RESPONSE_NAMES = listOf("removeListingCollectionItem")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveListingCollectionItemMutation.Data {
            var result: RemoveListingCollectionItemMutation.RemoveListingCollectionItem? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> result = Result.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RemoveListingCollectionItemMutation.Data(result ?: missingField(reader, "removeListingCollectionItem"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveListingCollectionItemMutation.Data) {
            writer.name("removeListingCollectionItem")
            Result.obj(true).toJson(writer, customScalarAdapters, value.removeListingCollectionItem)
        }
    }

    object Result : Adapter<RemoveListingCollectionItemMutation.RemoveListingCollectionItem> {
        private val RESPONSE_NAMES = listOf("listing")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveListingCollectionItemMutation.RemoveListingCollectionItem {
            val read = ListingCollectionAltResult.read(reader, customScalarAdapters)
            var listing: RemoveListingCollectionItemMutation.Listing? = null
            if (read.typename == "ListingCollectionItemsChanged") {
                reader.rewind()
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> listing = Listing.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
            }
            return RemoveListingCollectionItemMutation.RemoveListingCollectionItem(
                read.typename,
                read.message,
                listing?.let { RemoveListingCollectionItemMutation.OnListingCollectionItemsChanged(it) },
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveListingCollectionItemMutation.RemoveListingCollectionItem) {
            ListingCollectionAltResult.write(writer, customScalarAdapters, value)
            value.onListingCollectionItemsChanged?.let {
                writer.name("listing")
                Listing.obj().toJson(writer, customScalarAdapters, it.listing)
            }
        }
    }

    object Listing : Adapter<RemoveListingCollectionItemMutation.Listing> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "listingCollectionIds")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveListingCollectionItemMutation.Listing {
            var typename: String? = null
            var id: String? = null
            var ids: List<String>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> ids = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RemoveListingCollectionItemMutation.Listing(
                __typename = typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                listingCollectionIds = ids ?: missingField(reader, "listingCollectionIds"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveListingCollectionItemMutation.Listing) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("listingCollectionIds")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.listingCollectionIds)
        }
    }
}
