/*
 * Converts HomeFollowedHomes.Item to and from JSON. Reading collects __typename and id, rewinds,
 * then parses the same object through FollowedHomeResponseAdapter. Writing emits both names and
 * then that adapter's fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object TypenameAndIdAdapter : Adapter<HomeFollowedHomes.Item> {
    /**
     * selectName returns an index into this list, so position 0 must stay __typename and position
     * 1 must stay id to match the branches in fromJson.
     */
    val fieldNames = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeFollowedHomes.Item {
        var __typename: String? = null
        var id: String? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()

        val myHomeFollowedHomeListItem = FollowedHomeResponseAdapter.fromJson(reader, customScalarAdapters)

        // A field still null here goes to missingField, which throws, so no Item is ever built
        // with a missing value.
        return HomeFollowedHomes.Item(
            typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            myHomeFollowedHomeListItem = myHomeFollowedHomeListItem
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeFollowedHomes.Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // No new object is opened, so the fragment's fields land beside __typename and id.
        FollowedHomeResponseAdapter.toJson(writer, customScalarAdapters, value.myHomeFollowedHomeListItem)
    }
}
