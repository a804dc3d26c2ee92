/*
 * Apollo JSON adapter for a housing form. It reads __typename, rewinds, and lets
 * GraphHousingFormAdapter parse the same object into the fragment, then pairs both in
 * GraphListingCard.HousingForm. Writing emits __typename and then hands the same writer to
 * GraphHousingFormAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object TypenameAndFragmentAdapter : Adapter<GraphListingCard.HousingForm> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphListingCard.HousingForm {
        var typename: String? = null
        while (true) {
            // Any result other than 0 ends the loop, so only __typename is read before the rewind.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinds so GraphHousingFormAdapter parses the whole object again from the beginning.
        reader.rewind()
        val graphHousingForm = GraphHousingFormAdapter.fromJson(reader, customScalarAdapters)

        // A typename still null after the loop throws through missingField, naming __typename.
        return GraphListingCard.HousingForm(typename ?: missingField(reader, "__typename"), graphHousingForm)
    }

    /**
     * Writes only names and values, with no begin or end of an object, so the caller must already
     * have an object open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphListingCard.HousingForm) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        GraphHousingFormAdapter.toJson(writer, customScalarAdapters, value.graphHousingForm)
    }
}
