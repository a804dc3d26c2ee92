package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object UserNameAdapter : ResponseAdapter2<AndroidGetSoldPropertyTimelineQuery.Municipality> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches below rely
     * on those indices.
     */
    private val RESPONSE_NAMES = listOf("__typename", "id", "fullName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyTimelineQuery.Municipality? {
        var typename: String? = null
        var id: String? = null
        var fullName: String? = null
        loop@ while (true) {
            // Any result other than 0, 1 or 2 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> fullName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All three fields are required. The first missing one is reported and null is returned.
        if (typename == null) {
            com.apollographql.apollo.api.c.a(reader, "__typename")
            fail()
            return null
        }
        if (id == null) {
            com.apollographql.apollo.api.c.a(reader, "id")
            fail()
            return null
        }
        if (fullName == null) {
            com.apollographql.apollo.api.c.a(reader, "fullName")
            fail()
            return null
        }
        return AndroidGetSoldPropertyTimelineQuery.Municipality(
            typename = typename,
            id = id,
            fullName = fullName,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyTimelineQuery.Municipality) {
        // Writes all three fields, in the same order as RESPONSE_NAMES.
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fullName")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    }
}
