/*
 * Reads and writes a wrapper holding __typename and a ResultsForCard fragment. fromJson scans for
 * __typename, rewinds, then lets ResultsForCardAdapter parse the same object again.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TypenameWrapperAdapter9 : Adapter<ResultsForCardQuery.TypenameWrapper> {

    private val TYPENAME_FIELDS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResultsForCardQuery.TypenameWrapper {
        var __typename: String? = null

        while (true) {
            // Only __typename is listed, so any result other than 0 ends the scan.
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Goes back to the start of the object so the fragment adapter sees all of its fields.
        reader.rewind()

        val resultsForCard = ResultsForCardAdapter.fromJson(reader, customScalarAdapters)

        return ResultsForCardQuery.TypenameWrapper(
            __typename = __typename ?: missingField(reader, "__typename"),
            resultsForCard = resultsForCard
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResultsForCardQuery.TypenameWrapper) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written for the fragment, so its fields go into the same object after
        // __typename.
        ResultsForCardAdapter.toJson(writer, customScalarAdapters, value.resultsForCard)

    }

}
