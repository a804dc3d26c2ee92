/*
 * Converts the SearchBrokerAgencies block of AndroidGetMetadataForBrokerSearchQuery to and from
 * JSON. That block holds a type name, a total, a list of locations, descriptions and tracking
 * data. fromJson fills one variable per field in whatever order the fields arrive, then requires
 * all five. toJson writes them in fixed order through the same nested adapters, so the two
 * directions stay symmetric.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object SearchResultAdapter9 : Adapter<AndroidGetMetadataForBrokerSearchQuery.SearchBrokerAgencies> {
    /**
     * Positions here match the when branches below, and reordering one without the other would
     * store values in the wrong variables.
     */
    val RESPONSE_NAMES = listOf("__typename", "total", "locations", "descriptions", "trackingData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetMetadataForBrokerSearchQuery.SearchBrokerAgencies {
        var typename: String? = null
        var total: Int? = null
        var locations: List<AndroidGetMetadataForBrokerSearchQuery.SearchBrokerAgencies.Location>? = null
        var descriptions: AndroidGetMetadataForBrokerSearchQuery.SearchBrokerAgenciesDescriptions? = null
        var trackingData: AndroidGetMetadataForBrokerSearchQuery.SearchBrokerAgenciesTrackingData? = null

        // The loop ends on the first name selectName does not map to 0 to 4.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                // Each location is read as a buffered object. The list and its elements are
                // non-null, unlike the notification list elsewhere.
                2 -> locations = TypenameFragmentAdapter16.obj(true).list().fromJson(reader, customScalarAdapters)
                // Descriptions use obj() without buffering, while the neighbouring locations and
                // trackingData turn buffering on.
                3 -> descriptions = DescriptionAdapters.obj().fromJson(reader, customScalarAdapters)
                4 -> trackingData =
                    TrackingDataAdapters.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is mandatory, and missingField throws for the first one that never appeared.
        return AndroidGetMetadataForBrokerSearchQuery.SearchBrokerAgencies(
            typename = typename ?: missingField(reader, "__typename"),
            total = total ?: missingField(reader, "total"),
            locations = locations ?: missingField(reader, "locations"),
            descriptions = descriptions ?: missingField(reader, "descriptions"),
            trackingData = trackingData ?: missingField(reader, "trackingData")
        )
    }

    /**
     * Writing follows the RESPONSE_NAMES order and puts names and values into an object the caller
     * has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetMetadataForBrokerSearchQuery.SearchBrokerAgencies) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("total")
        IntAdapter.toJson(writer, customScalarAdapters, value.total)

        writer.name("locations")
        // This mirrors the reading chain exactly, so a written value parses back into an equal
        // one.
        TypenameFragmentAdapter16.obj(true).list().toJson(
            writer,
            customScalarAdapters,
            value.locations
        )

        writer.name("descriptions")
        DescriptionAdapters.obj().toJson(writer, customScalarAdapters, value.descriptions)

        writer.name("trackingData")
        TrackingDataAdapters.obj(true).toJson(writer, customScalarAdapters, value.trackingData)
    }
}
