/*
 * Converts FollowedHomeDetails.Condition1 to and from JSON. fromJson reads only __typename,
 * rewinds the reader, and hands the same object to RoomsAdapter as a fragment. toJson writes
 * __typename first and then lets RoomsAdapter write its fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object TypenameRefAdapter : Adapter<FollowedHomeDetails.Condition1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            FollowedHomeDetails.Condition1 {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Every result other than 0 ends the scan, leaving the other fields for the
                // fragment pass after the rewind.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // the fragment adapter reads the same object again from the start
        reader.rewind()
        // Parsed before the __typename check, so a fragment error is raised ahead of a missing
        // type name.
        val condition = RoomsAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            missingField(reader, "__typename")
        }
        // The fragment result goes in as the second argument, which toJson later reads back as
        // graphMyHomeFollowedHomeCondition.
        return FollowedHomeDetails.Condition1(
          typename,
          condition
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FollowedHomeDetails.Condition1,
    ) {
        writer.name("__typename") 
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Written without a preceding name, so the fragment's fields share the object with
        // __typename.
        RoomsAdapter.toJson(writer, customScalarAdapters, value.graphMyHomeFollowedHomeCondition)
    }
}
