/*
 * Builds the compiled GraphQL selection tree for a query that runs searchBrokers and
 * searchBrokerAgencies side by side, each bound to its own input variable. The init block
 * assembles leaf lists first and then the lists that embed them, ending with rootFields as the
 * entry point. Each sub-list starts with __typename, followed by plain scalar fields or a
 * type-conditioned fragment whose selections are defined elsewhere. The broker and agency branches
 * have the same shape and equal contents, differing only in the result and description types named
 * on their fields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.LocationType

object BrokerSearchFields {
    /**
     * Top-level selections, assigned last because they nest every other list here.
     */
    val rootFields: List<CompiledSelection>

    val locationInlineFields: List<CompiledSelection>

    val locationDescriptionFields: List<CompiledSelection>

    val trackingDataFields: List<CompiledSelection>

    val searchBrokersLocationFields: List<CompiledSelection>

    val locationFields: List<CompiledSelection>

    val agencyLocationDescriptionFields: List<CompiledSelection>

    val agencyTrackingDataFields: List<CompiledSelection>

    val searchBrokerAgenciesFields: List<CompiledSelection>

    /**
     * Each list is assigned before any list that embeds it, since passing it to selections takes
     * its value at that point.
     */
    init {
        locationInlineFields = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("Location", listOf("Location")).selections(LocationCompiledFields.fields).build()
        )
        locationDescriptionFields = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("timeInterval", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("verboseTitle", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("verboseDescription", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("locationDescription", GraphQLString.type).build()
        )
        trackingDataFields = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("BrokerSearchTrackingData", listOf("BrokerSearchTrackingData"))
                .selections(BrokerTrackingDataFields.fields).build()
        )
        // locations is a non-null list of non-null Location objects; total, descriptions and
        // trackingData are also required.
        searchBrokersLocationFields = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("total", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("locations", LocationType.type.notNull().list().notNull())
                .selections(locationInlineFields).build(),
            CompiledField.Builder("descriptions", BrokerResultDescriptionType.type.notNull())
                .selections(locationDescriptionFields).build(),
            CompiledField.Builder("trackingData", BrokerTrackingDataType.type.notNull())
                .selections(trackingDataFields).build()
        )
        // Same content as locationInlineFields, kept as a separate list for the agency branch.
        locationFields = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("Location", listOf("Location")).selections(LocationCompiledFields.fields).build()
        )
        agencyLocationDescriptionFields = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("timeInterval", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("verboseTitle", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("verboseDescription", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("locationDescription", GraphQLString.type).build()
        )
        agencyTrackingDataFields = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("BrokerSearchTrackingData", listOf("BrokerSearchTrackingData"))
                .selections(BrokerTrackingDataFields.fields).build()
        )
        searchBrokerAgenciesFields = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("total", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("locations", LocationType.type.notNull().list().notNull())
                .selections(locationFields).build(),
            CompiledField.Builder("descriptions", BrokerAgencyResultDescriptionType.type.notNull())
                .selections(agencyLocationDescriptionFields).build(),
            CompiledField.Builder("trackingData", BrokerTrackingDataType.type.notNull())
                .selections(agencyTrackingDataFields).build()
        )
        // Each root field takes one argument whose value is a query variable: brokerSearchInput
        // for brokers and brokerAgenciesSearchInput for agencies. The argument definitions come
        // from SearchQueryDefinitions.
        rootFields = listOf(
            CompiledField.Builder("searchBrokers", BrokerResultsType.type.notNull())
                .arguments(
                    listOf(
                        CompiledArgument.Builder(SearchQueryDefinitions.searchBrokersInput)
                            .value(CompiledVariable("brokerSearchInput")).build()
                    )
                )
                .selections(searchBrokersLocationFields).build(),
            CompiledField.Builder("searchBrokerAgencies", BrokerAgenciesResultsType.type.notNull())
                .arguments(
                    listOf(
                        CompiledArgument.Builder(SearchQueryDefinitions.searchBrokerAgenciesInput)
                            .value(CompiledVariable("brokerAgenciesSearchInput")).build()
                    )
                )
                .selections(searchBrokerAgenciesFields).build()
        )
    }
}
