/*
 * Reads and writes AndroidUpcomingShowingsQuery.HousingForm1, which pairs the __typename string
 * with a GraphHousingForm fragment taken from the same JSON object. Reading makes two passes over
 * the object: the first collects __typename, and the second, after the rewind, parses the whole
 * object again through GraphHousingFormAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

public object UserTypenameAdapter : Adapter<AndroidUpcomingShowingsQuery.HousingForm1> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AndroidUpcomingShowingsQuery.HousingForm1 {
        var __typename: String? = null

        while (true) {
            // The first pass stops at the first selectName result other than 0.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The loop consumed the object, so rewind lets GraphHousingFormAdapter read the same object
        // from its start.
        reader.rewind()
        val graphHousingForm = GraphHousingFormAdapter.fromJson(reader,
            customScalarAdapters)

        // missingField throws when __typename was absent or null; this check runs only after the
        // fragment has already been parsed.
        return AndroidUpcomingShowingsQuery.HousingForm1(
            __typename = __typename ?: missingField(reader, "__typename"),
            graphHousingForm = graphHousingForm
        )
    }

    /**
     * Writes __typename and then lets GraphHousingFormAdapter append its fields to the same
     * object, mirroring the two-pass read.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidUpcomingShowingsQuery.HousingForm1
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        GraphHousingFormAdapter.toJson(writer, customScalarAdapters, value.graphHousingForm)
    }
}
