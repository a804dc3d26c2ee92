/*
 * Apollo adapter that converts a municipality JSON object to
 * AndroidUpcomingShowingsQuery.Municipality and back. Both __typename and fullName are required
 * strings. fromJson reads known names until selectName returns an index with no branch, then
 * rejects any field that never appeared. toJson writes the same two fields in the same order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter

internal object UpcomingShowingsMunicipalityAdapter : Adapter<AndroidUpcomingShowingsQuery.Municipality> {

    /**
     * The index of each name must match the when branches in fromJson: 0 is __typename and 1 is
     * fullName. Reordering one side requires reordering the other.
     */
    private val RESPONSE_NAMES = listOf("__typename", "fullName")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidUpcomingShowingsQuery.Municipality {
        var __typename: String? = null
        var fullName: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // missingField returns Nothing. After these two checks both locals are smart-cast to
        // non-null String, which the constructor call below needs.
        if (__typename == null) com.apollographql.apollo.api.missingField(reader, "__typename")
        if (fullName == null) com.apollographql.apollo.api.missingField(reader, "fullName")

        return AndroidUpcomingShowingsQuery.Municipality(__typename, fullName)
    }

    /**
     * Writes only the name/value pairs; opening and closing the object is left to whatever wraps
     * this adapter.
     */
    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidUpcomingShowingsQuery.Municipality
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("fullName")
        StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    }
}
