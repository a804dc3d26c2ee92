package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads an object that carries both a __typename and the fields of GraphHousingFormAdapter, and
 * returns them as one HousingForm2.
 */
object UpcomingShowingsHousingForm2Adapter : Adapter<AndroidUpcomingShowingsQuery.HousingForm2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AndroidUpcomingShowingsQuery.HousingForm2 {
        var typename: String? = null
        while (true) {
            // Only __typename is looked up here, and any other result ends the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets GraphHousingFormAdapter read the same object again from its start, so it also
        // sees the fields the first pass stopped at.
        reader.rewind()
        val graphHousingForm = GraphHousingFormAdapter.fromJson(reader, customScalarAdapters)
        // A response with no __typename fails through missingField, even if the other fields
        // parsed.
        return typename?.let {
            AndroidUpcomingShowingsQuery.HousingForm2(__typename = it, graphHousingForm = graphHousingForm)
        } ?: missingField(reader, "__typename")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidUpcomingShowingsQuery.HousingForm2
    ) {
        // No begin or end of object is written here, so __typename and the fragment fields share
        // the object the caller has opened.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        GraphHousingFormAdapter.toJson(writer, customScalarAdapters, value.graphHousingForm)
    }
}
