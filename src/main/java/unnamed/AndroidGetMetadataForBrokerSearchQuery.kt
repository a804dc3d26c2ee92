package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * One operation fetches both broker and broker-agency search metadata, each root field bound to
 * its own input variable.
 */
data class AndroidGetMetadataForBrokerSearchQuery(
    val brokerSearchInput: BrokerSearchInput,
    val brokerAgenciesSearchInput: BrokerAgencySearchInput,
) : Operation<AndroidGetMetadataForBrokerSearchQuery.Data2> {
    /**
     * Identifier tied to QUERY_DOCUMENT. Change it whenever the document text changes, so the id
     * and the document never describe different queries.
     */
    override fun id(): String = "991c0016eab82ebcd6bb7cd9ec8366cd230c6caa703bec3d0d289608c7f46351"

    override fun name(): String = "AndroidGetMetadataForBrokerSearch"

    override fun document(): String {
        return QUERY_DOCUMENT
    }

    override fun adapter(): Adapter<Data2> = ADAPTER

    override fun rootField(): CompiledField {
        return DATA_FIELD
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The writer must emit the names $brokerSearchInput and $brokerAgenciesSearchInput exactly
        // as the document declares them, or the server cannot bind them.
        SearchInputsAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Both root fields are non-nullable here, so a response lacking either one cannot be built
     * into this type.
     */
    data class Data2(
        val searchBrokers: SearchBrokers,
        val searchBrokerAgencies: SearchBrokerAgencies,
    ) : Operation.Data {
        /**
         * Printed under the response name Data rather than the class name.
         */
        override fun toString(): String =
            "Data(searchBrokers=$searchBrokers, searchBrokerAgencies=$searchBrokerAgencies)"
    }

    /**
     * Same shape as SearchBrokerAgenciesDescriptions but kept as its own type, one per root field.
     * Only locationDescription may be null.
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
     * graphLocation carries the fields selected through the GraphLocation fragment.
     */
    data class SearchBrokersLocation(
        val typename: String,
        val graphLocation: LocationInfo2,
    ) {
        override fun toString(): String = "Location(__typename=$typename, graphLocation=$graphLocation)"
    }

    data class SearchBrokerAgenciesLocation(
        val typename: String,
        val graphLocation: LocationInfo2,
    ) {
        override fun toString(): String = "Location1(__typename=$typename, graphLocation=$graphLocation)"
    }

    /**
     * total is the server's count and is not derived from the size of locations.
     */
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

    companion object {
        /**
         * The operation is followed by both fragments it spreads. Any edit here must also be made
         * in the adapters, in DATA_FIELD's selections and in id().
         */
        val QUERY_DOCUMENT: String
            get() = "query AndroidGetMetadataForBrokerSearch(\$brokerSearchInput: BrokerSearchInput!, \$brokerAgenciesSearchInput: BrokerAgencySearchInput!) { searchBrokers(search: \$brokerSearchInput) { __typename total locations { __typename ...GraphLocation } descriptions { __typename title timeInterval verboseTitle verboseDescription locationDescription } trackingData { __typename ...GraphBrokerSearchTrackingData } } searchBrokerAgencies(search: \$brokerAgenciesSearchInput) { __typename total locations { __typename ...GraphLocation } descriptions { __typename title timeInterval verboseTitle verboseDescription locationDescription } trackingData { __typename ...GraphBrokerSearchTrackingData } } }  fragment GraphLocation on Location { __typename fullName id type }  fragment GraphBrokerSearchTrackingData on BrokerSearchTrackingData { __typename activeFilters cities districts municipalities newConstructionZones postalAreas regions streets }"

        val ADAPTER: Adapter<Data2> = Data2Adapter.obj()

        /**
         * Root field named data on the query type. Its selections must mirror QUERY_DOCUMENT so
         * that cached records line up with parsed data.
         */
        val DATA_FIELD: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType).selections(BrokerSearchMetadataSelections.rootFields).build()
    }
}
