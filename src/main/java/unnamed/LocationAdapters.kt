/*
 * Converts a broker-agency location JSON object to and from SearchBrokerAgenciesLocation. fromJson
 * first reads only __typename and then rewinds the reader. LocationInfo2Adapter then parses the
 * same object into the location fragment. toJson writes __typename and then the fragment's fields
 * into the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object LocationAdapters : Adapter<AndroidGetMetadataForBrokerSearchQuery.SearchBrokerAgenciesLocation> {
    /**
     * Index 0 from selectName maps to "__typename". Any other result ends the read loop below.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetMetadataForBrokerSearchQuery.SearchBrokerAgenciesLocation {
        var __typename: String? = null
        // This unlabelled break leaves the while loop, because a break inside a when branch
        // applies to the enclosing loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets the fragment adapter read the object from its start, including any fields
        // the loop stepped past.
        reader.rewind()
        val fragment_locationInfo = LocationInfo2Adapter.fromJson(reader, customScalarAdapters)
        // If __typename was absent, missingField fails the parse. The result is stored under the
        // property name typename, without the leading underscores.
        return AndroidGetMetadataForBrokerSearchQuery.SearchBrokerAgenciesLocation(typename = __typename ?: missingField(reader, "__typename"), graphLocation = fragment_locationInfo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetMetadataForBrokerSearchQuery.SearchBrokerAgenciesLocation) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment's fields are written into the current object with no name in front, which
        // matches how fromJson reads them.
        LocationInfo2Adapter.toJson(writer, customScalarAdapters, value.graphLocation)
    }
}
