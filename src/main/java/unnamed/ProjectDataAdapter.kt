/*
 * Reads and writes a listing object of LoadMoreProjectUnitsQuery, whose __typename and id must be
 * present and whose project fragment is filled only when the type is Project. fromJson reads the
 * two names, then on any other name or the end of the object checks them and, for a Project,
 * rewinds so RegularUnitsAdapter reads the same object again.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object ProjectDataAdapter : Adapter<LoadMoreProjectUnitsQuery.Listing> {
    private val RESPONSE_NAMES = listOf("__typename", "id")
    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LoadMoreProjectUnitsQuery.Listing {
        var typename: String? = null
        var id: String? = null
        var project: LoadMoreProjectUnitsQuery.OnProject? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    if (typename == null) {
                        error("__typename was not found")
                    }
                    if (possibleTypes("Project").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)
                    ) {
                        // Rewinding lets the fragment adapter see every field of a Project object,
                        // not only those after id.
                        reader.rewind()
                        project = RegularUnitsAdapter.fromJson(reader, customScalarAdapters)
                    }
                    if (id == null) {
                        // Reports the absent id through missingField before any listing is built.
                        com.apollographql.apollo.api.missingField(reader, "id")
                    }
                    return LoadMoreProjectUnitsQuery.Listing(typename, id, project)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoadMoreProjectUnitsQuery.Listing,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // Fragment fields go into the same object after id, with no nested object, mirroring how
        // fromJson reads them.
        val project = value.onProject
        if (project != null) {
            RegularUnitsAdapter.toJson(writer, customScalarAdapters, project)
        }
    }
}
