/*
 * Defines a GraphQL query that fetches broker and broker-agency search summaries in one request,
 * plus the adapter that converts its JSON response. The query object returns its fixed id, name,
 * document text, root field and adapter, and SearchInputsAdapter writes the variables. Responses
 * go through ADAPTER. Its Data2Adapter reads both top-level fields with the shared readParts into
 * Parts, then copies each Parts into the twin searchBrokers or searchBrokerAgencies class family.
 * Writing mirrors this: toJson flattens each family back into writeParts, so both halves share one
 * JSON layout, and DESCRIPTION_NAMES fixes the slot order of descriptions.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField

data class AndroidGetMetadataForBrokerSearchQuery(
    val brokerSearchInput: BrokerSearchInput,
    val brokerAgenciesSearchInput: BrokerAgencySearchInput,
) : com.apollographql.apollo.api.Query<AndroidGetMetadataForBrokerSearchQuery.Data2> {
    /**
     * Constant operation id, returned as is on every call. Nothing here derives it from
     * QUERY_DOCUMENT, so editing the document leaves this value unchanged.
     */
    override fun id(): String = "991c0016eab82ebcd6bb7cd9ec8366cd230c6caa703bec3d0d289608c7f46351"

    override fun name(): String = "AndroidGetMetadataForBrokerSearch"

    override fun document(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Returns the shared ADAPTER instance instead of building a new adapter per call.
     */
    override fun adapter(): Adapter<Data2> = ADAPTER

    override fun rootField(): CompiledField {
        return DATA_FIELD
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Both inputs are written by the separate SearchInputsAdapter, which receives this query
        // whole; withDefaultValues is passed through unchanged.
        SearchInputsAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Top-level response. Both properties are non-null, so Data2Adapter fails through missingField
     * when either key is absent.
     */
    data class Data2(
        val searchBrokers: SearchBrokers,
        val searchBrokerAgencies: SearchBrokerAgencies,
    ) : com.apollographql.apollo.api.Query.Data {
        override fun toString(): String =
            "Data(searchBrokers=$searchBrokers, searchBrokerAgencies=$searchBrokerAgencies)"
    }

    /**
     * Text block for the broker half. locationDescription is the only property allowed to be null,
     * matching slot 5 of DESCRIPTION_NAMES.
     */
    data class SearchBrokersDescriptions(
        val typename: String,
        val title: String,
        val timeInterval: String,
        val verboseTitle: String,
        val verboseDescription: String,
        val locationDescription: String?,
    ) {
        override fun toString(): String =
            "Descriptions(__typename=$typename, title=$title, timeInterval=$timeInterval, verboseTitle=$verboseTitle, verboseDescription=$verboseDescription, locationDescription=$locationDescription)"
    }

    /**
     * Same shape as SearchBrokersDescriptions but a distinct type for the agency half, filled from
     * the same six slots.
     */
    data class SearchBrokerAgenciesDescriptions(
        val typename: String,
        val title: String,
        val timeInterval: String,
        val verboseTitle: String,
        val verboseDescription: String,
        val locationDescription: String?,
    ) {
        override fun toString(): String =
            "Descriptions1(__typename=$typename, title=$title, timeInterval=$timeInterval, verboseTitle=$verboseTitle, verboseDescription=$verboseDescription, locationDescription=$locationDescription)"
    }

    /**
     * Wraps one GraphLocation. When read, typename is copied from the fragment's own __typename,
     * so the two match after fromJson.
     */
    data class SearchBrokersLocation(
        val typename: String,
        val graphLocation: GraphLocation,
    ) {
        override fun toString(): String = "Location(__typename=$typename, graphLocation=$graphLocation)"
    }

    data class SearchBrokerAgenciesLocation(
        val typename: String,
        val graphLocation: GraphLocation,
    ) {
        override fun toString(): String = "Location1(__typename=$typename, graphLocation=$graphLocation)"
    }

    data class SearchBrokerAgencies(
        val typename: String,
        val total: Int,
        val locations: List<SearchBrokerAgenciesLocation>,
        val descriptions: SearchBrokerAgenciesDescriptions,
        val trackingData: SearchBrokerAgenciesTrackingData,
    ) {
        override fun toString(): String =
            "SearchBrokerAgencies(__typename=$typename, total=$total, locations=$locations, descriptions=$descriptions, trackingData=$trackingData)"
    }

    /**
     * total is read as its own field and is never checked against locations.size.
     */
    data class SearchBrokers(
        val typename: String,
        val total: Int,
        val locations: List<SearchBrokersLocation>,
        val descriptions: SearchBrokersDescriptions,
        val trackingData: SearchBrokersTrackingData,
    ) {
        override fun toString(): String =
            "SearchBrokers(__typename=$typename, total=$total, locations=$locations, descriptions=$descriptions, trackingData=$trackingData)"
    }

    /**
     * Like the location wrappers, typename here is taken from the wrapped fragment's __typename
     * when the response is read.
     */
    data class SearchBrokersTrackingData(
        val typename: String,
        val graphBrokerSearchTrackingData: GraphBrokerSearchTrackingData,
    ) {
        override fun toString(): String =
            "TrackingData(__typename=$typename, graphBrokerSearchTrackingData=$graphBrokerSearchTrackingData)"
    }

    data class SearchBrokerAgenciesTrackingData(
        val typename: String,
        val graphBrokerSearchTrackingData: GraphBrokerSearchTrackingData,
    ) {
        override fun toString(): String =
            "TrackingData1(__typename=$typename, graphBrokerSearchTrackingData=$graphBrokerSearchTrackingData)"
    }

    /** The parts that searchBrokers and searchBrokerAgencies share, read once for either. */
    private class Parts(
        val typename: String,
        val total: Int,
        val locations: List<GraphLocation>,
        val descriptions: Array<String?>,
        val tracking: GraphBrokerSearchTrackingData,
    )

    /**
     * Exposed as ADAPTER through obj(), so that wrapper supplies the surrounding beginObject and
     * endObject; fromJson and toJson handle only the fields inside.
     */
    private object Data2Adapter : Adapter<Data2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
            var brokers: Parts? = null
            var agencies: Parts? = null
            while (true) {
                // Reads top-level names until selectName returns a negative index. Index 0 or 1
                // picks which Parts slot to fill, and a repeated key overwrites the earlier value.
                when (reader.selectName(listOf("searchBrokers", "searchBrokerAgencies"))) {
                    0 -> brokers = readParts(reader, customScalarAdapters)
                    1 -> agencies = readParts(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both halves are required: a response holding only searchBrokers fails here on
            // searchBrokerAgencies.
            val b = brokers ?: missingField(reader, "searchBrokers")
            val a = agencies ?: missingField(reader, "searchBrokerAgencies")
            return Data2(
                searchBrokers = SearchBrokers(
                    typename = b.typename,
                    total = b.total,
                    locations = b.locations.map { SearchBrokersLocation(it.__typename, it) },
                    descriptions = SearchBrokersDescriptions(
                        b.descriptions[0]!!, b.descriptions[1]!!, b.descriptions[2]!!, b.descriptions[3]!!,
                        b.descriptions[4]!!, b.descriptions[5],
                    ),
                    trackingData = SearchBrokersTrackingData(b.tracking.__typename, b.tracking),
                ),
                searchBrokerAgencies = SearchBrokerAgencies(
                    typename = a.typename,
                    total = a.total,
                    locations = a.locations.map { SearchBrokerAgenciesLocation(it.__typename, it) },
                    descriptions = SearchBrokerAgenciesDescriptions(
                        a.descriptions[0]!!, a.descriptions[1]!!, a.descriptions[2]!!, a.descriptions[3]!!,
                        a.descriptions[4]!!, a.descriptions[5],
                    ),
                    trackingData = SearchBrokerAgenciesTrackingData(a.tracking.__typename, a.tracking),
                ),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2) {
            val b = value.searchBrokers
            writer.name("searchBrokers")
            // The description list must follow DESCRIPTION_NAMES order exactly, because writeParts
            // pairs names and values by index.
            writeParts(
                writer, customScalarAdapters, b.typename, b.total, b.locations.map { it.graphLocation },
                listOf(b.descriptions.typename, b.descriptions.title, b.descriptions.timeInterval, b.descriptions.verboseTitle,
                    b.descriptions.verboseDescription, b.descriptions.locationDescription),
                b.trackingData.graphBrokerSearchTrackingData,
            )
            val a = value.searchBrokerAgencies
            writer.name("searchBrokerAgencies")
            writeParts(
                writer, customScalarAdapters, a.typename, a.total, a.locations.map { it.graphLocation },
                listOf(a.descriptions.typename, a.descriptions.title, a.descriptions.timeInterval, a.descriptions.verboseTitle,
                    a.descriptions.verboseDescription, a.descriptions.locationDescription),
                a.trackingData.graphBrokerSearchTrackingData,
            )
        }

        /**
         * Shared name table. readParts uses a name's position as its array slot and writeParts
         * emits names in this order; the hardcoded indices 0 to 5 in fromJson also assume this
         * order.
         */
        private val DESCRIPTION_NAMES =
            listOf("__typename", "title", "timeInterval", "verboseTitle", "verboseDescription", "locationDescription")

        /** Each location and the tracking data are read through their fragments after a rewind. */
        private fun readParts(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Parts {
            // Unlike the top level, each half's object is opened and closed here, so readParts
            // must be called right after its field name has been selected.
            reader.beginObject()
            var typename: String? = null
            var total: Int? = null
            var locations: List<GraphLocation>? = null
            var descriptions: Array<String?>? = null
            var tracking: GraphBrokerSearchTrackingData? = null
            while (true) {
                when (reader.selectName(listOf("__typename", "total", "locations", "descriptions", "trackingData"))) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each location object before the fragment adapter reads it.
                    // list() reads the JSON array around them, and an empty array gives an empty
                    // list.
                    2 -> locations = LocationInfo2Adapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    3 -> {
                        // Six slots, all null at first. A key absent from the response leaves its
                        // slot null; for example, no locationDescription leaves values[5] null.
                        val values = arrayOfNulls<String>(DESCRIPTION_NAMES.size)
                        reader.beginObject()
                        while (true) {
                            val index = reader.selectName(DESCRIPTION_NAMES)
                            // A negative index ends the description object. A matched name such as
                            // "title" returns 1 and fills values[1].
                            if (index < 0) break
                            values[index] = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        }
                        reader.endObject()
                        descriptions = values
                    }
                    4 -> tracking = GraphBrokerSearchTrackingDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The object is closed before the required-field checks, so any missingField failure
            // comes after the whole object has been consumed.
            reader.endObject()
            return Parts(
                typename = typename ?: missingField(reader, "__typename"),
                total = total ?: missingField(reader, "total"),
                locations = locations ?: missingField(reader, "locations"),
                descriptions = descriptions ?: missingField(reader, "descriptions"),
                tracking = tracking ?: missingField(reader, "trackingData"),
            )
        }

        /**
         * Writes one half as a complete JSON object, opening and closing it here; the caller
         * writes only the field name first.
         */
        private fun writeParts(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            typename: String,
            total: Int,
            locations: List<GraphLocation>,
            descriptions: List<String?>,
            tracking: GraphBrokerSearchTrackingData,
        ) {
            writer.beginObject()
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, typename)
            writer.name("total")
            IntAdapter.toJson(writer, customScalarAdapters, total)
            writer.name("locations")
            LocationInfo2Adapter.obj(true).list().toJson(writer, customScalarAdapters, locations)
            writer.name("descriptions")
            writer.beginObject()
            // Every name is written even when its value is null, so a null locationDescription
            // appears as an explicit null entry.
            DESCRIPTION_NAMES.forEachIndexed { index, name ->
                writer.name(name)
                NullableStringAdapter.toJson(writer, customScalarAdapters, descriptions[index])
            }
            writer.endObject()
            writer.name("trackingData")
            GraphBrokerSearchTrackingDataAdapter.obj(true).toJson(writer, customScalarAdapters, tracking)
            writer.endObject()
        }
    }

    companion object {
        /**
         * A getter that returns a constant string. It declares both variables as required and uses
         * the GraphLocation and GraphBrokerSearchTrackingData fragments, whose fields the fragment
         * adapters read.
         */
        val QUERY_DOCUMENT: String
            get() = "query AndroidGetMetadataForBrokerSearch(\$brokerSearchInput: BrokerSearchInput!, \$brokerAgenciesSearchInput: BrokerAgencySearchInput!) { searchBrokers(search: \$brokerSearchInput) { __typename total locations { __typename ...GraphLocation } descriptions { __typename title timeInterval verboseTitle verboseDescription locationDescription } trackingData { __typename ...GraphBrokerSearchTrackingData } } searchBrokerAgencies(search: \$brokerAgenciesSearchInput) { __typename total locations { __typename ...GraphLocation } descriptions { __typename title timeInterval verboseTitle verboseDescription locationDescription } trackingData { __typename ...GraphBrokerSearchTrackingData } } }  fragment GraphLocation on Location { __typename fullName id type }  fragment GraphBrokerSearchTrackingData on BrokerSearchTrackingData { __typename activeFilters cities districts municipalities newConstructionZones postalAreas regions streets }"

        val ADAPTER: Adapter<Data2> = Data2Adapter.obj()

        /**
         * Root field named data on ObjectTypes.queryType.
         */
        val DATA_FIELD: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType).build()
    }
}
