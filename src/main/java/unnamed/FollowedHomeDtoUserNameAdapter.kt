/*
 * Apollo adapter for FollowedHomeDto.UserName, reading and writing three string fields:
 * __typename, id and fullName. fromJson gathers them in one pass over the object's keys and then
 * requires all three. toJson writes them in fieldNames order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object FollowedHomeDtoUserNameAdapter : Adapter<FollowedHomeDto.UserName> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedHomeDto.UserName {
        var __typename: String? = null
        var id: String? = null
        var fullName: String? = null
        // Each key found in fieldNames gives an index from 0 to 2 and fills that variable. Any
        // other selectName result ends the loop. Repeated keys keep the last value.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required. The first still-null field, checked in the order
        // __typename, id, fullName, makes missingField throw.
        return FollowedHomeDto.UserName(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            fullName = fullName ?: missingField(reader, "fullName")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowedHomeDto.UserName) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fullName")
        StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    }

    /**
     * Order matters: selectName returns positions in this list, and the when branches above depend
     * on these positions.
     */
    val fieldNames = listOf("__typename", "id", "fullName")
}
