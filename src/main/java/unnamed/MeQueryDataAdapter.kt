/*
 * Converts the upcoming-showings query's top-level data to and from JSON. Its only field, `me`, is
 * delegated to `UpcomingShowingsAdapter` wrapped as an object adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MeQueryDataAdapter : Adapter<AndroidUpcomingShowingsQuery.Data> {

    val RESPONSE_NAMES = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidUpcomingShowingsQuery.Data {
        var me: AndroidUpcomingShowingsQuery.Me? = null

        while (true) {
            // `selectName` gives the index into `RESPONSE_NAMES`, so 0 means `me` and any other
            // result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = UpcomingShowingsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If `me` was never read, `missingField` ends parsing with an error instead of building
        // data with a null `me`.
        return me?.let {
            AndroidUpcomingShowingsQuery.Data(me = it)
        } ?: missingField(reader, "me")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidUpcomingShowingsQuery.Data) {
        writer.name("me")
        UpcomingShowingsAdapter.obj().toJson(writer, customScalarAdapters, value.me)
    }
}
