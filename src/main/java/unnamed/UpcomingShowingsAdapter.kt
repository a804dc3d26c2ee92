/*
 * Converts the query's Me object to and from JSON, requiring both __typename and upcomingShowings;
 * the latter is handled by UpcomingShowingsListAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object UpcomingShowingsAdapter : Adapter<AndroidUpcomingShowingsQuery.Me> {

    val RESPONSE_FIELD_NAMES = listOf("__typename", "upcomingShowings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidUpcomingShowingsQuery.Me {
        var __typename: String? = null
        var upcomingShowings: AndroidUpcomingShowingsQuery.UpcomingShowings? = null

        // Reads fields until selectName returns an index outside the list; a repeated field keeps
        // its last value.
        loop@ while (true) {
            val selectName = reader.selectName(RESPONSE_FIELD_NAMES)
            when (selectName) {
                0 ->
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                1 ->
                    upcomingShowings = UpcomingShowingsListAdapter.obj().fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // missingField throws, so either absent field fails the whole parse instead of building a
        // partial Me; past these checks both values are non-null.
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        if (upcomingShowings == null) {
            missingField(reader, "upcomingShowings")
        }

        return AndroidUpcomingShowingsQuery.Me(__typename = __typename, upcomingShowings = upcomingShowings)
    }

    /**
     * Writes both fields in the same order as RESPONSE_FIELD_NAMES, into an object the caller has
     * already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidUpcomingShowingsQuery.Me) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("upcomingShowings")
        UpcomingShowingsListAdapter.obj().toJson(writer, customScalarAdapters, value.upcomingShowings)

    }
}
