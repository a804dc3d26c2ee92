package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

/**
 * Reads __typename and id, then reparses the whole object for the nested listing fields.
 */
object TypenameIdAdapter : ResponseAdapter2<ListingItemOperation.Item> {
    private val fieldNames = listOf(
        "__typename",
        "id"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.b,
        customScalarAdapters: CustomScalarAdapters
    ): ListingItemOperation.Item {
        var typename: String? = null
        var id: String? = null
        // Fields may arrive in either order. The loop ends on an index other than 0 or 1, and a
        // repeated field keeps its last value.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds to the object start so ListingAdapter3 sees every field, including the two
        // already read.
        reader.rewind()
        val listingNested = ListingAdapter3.fromJson(reader, customScalarAdapters)
        return ListingItemOperation.Item(
            typename = typename ?: com.apollographql.apollo.api.c.a(reader, "__typename"),
            id = id ?: com.apollographql.apollo.api.c.a(reader, "id"),
            listingNested = listingNested
        )
    }

    /**
     * Write order follows fieldNames. The nested listing fields are written last, into the same
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingItemOperation.Item) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        ListingAdapter3.toJson(writer, customScalarAdapters, value.listingNested)
    }
}
