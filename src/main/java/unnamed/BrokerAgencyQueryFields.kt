/*
 * Builds, once, the static Apollo selection tree for a query whose single root field brokerAgency
 * takes the id variable. The init block assigns the leaf selection lists first and then nests
 * them: urlFields under a broker's profileImage, and brokerFields, awardFields,
 * brokerCustomizationFields and the three listing lists under agencyFields, which in turn sits
 * under rootFields. Each list is reused by reference as the selections of its parent field, so a
 * list must be assigned before the line that nests it. getRootFields hands out the finished root.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

/**
 * Kotlin runs the init block once, on first access to the object, so every field below is built
 * together and later reads see the same list instances.
 */
object BrokerAgencyQueryFields {
    /**
     * Selected under agencyFields.awards; the Award fragment applies the fields from
     * BrfYearlySelections.yearlySelections only when the returned __typename is Award.
     */
    @JvmField
    val awardFields: List<CompiledSelection>
    @JvmField
    val brokerCustomizationFields: List<CompiledSelection>
    @JvmField
    val urlFields: List<CompiledSelection>
    @JvmField
    val brokerFields: List<CompiledSelection>
    @JvmField
    val listingResultsFields: List<CompiledSelection>
    @JvmField
    val upcomingListingsFields: List<CompiledSelection>
    @JvmField
    val soldListingsFields: List<CompiledSelection>
    @JvmField
    val agencyFields: List<CompiledSelection>
    @JvmField
    val rootFields: List<CompiledSelection>

    init {
        // Every list starts with a non-null __typename field, which Apollo reads to decide whether
        // a fragment's type condition applies.
        val builder = GraphQLString.type.notNull()
        awardFields = listOf(
            CompiledField.Builder("__typename", builder).build(),
            CompiledFragment.Builder("Award", listOf("Award")).selections(BrfYearlySelections.yearlySelections).build()
        )
        val builder2 = GraphQLString.type.notNull()
        val builder3 = GraphQLBoolean.type.notNull()
        val builder4 = GraphQLBoolean.type.notNull()
        // Nested under agencyFields.brokerCustomization: logoUrl may be null, while both card
        // flags are declared non-null Booleans.
        brokerCustomizationFields =
            listOf(
                CompiledField.Builder("__typename", builder2).build(),
                CompiledField.Builder("logoUrl", GraphQLString.type).build(),
                CompiledField.Builder("enhancedBrokerAgencyCard", builder3).build(),
                CompiledField.Builder("enhancedBrokerCard", builder4).build()
            )
        val builder5 = GraphQLString.type.notNull()
        // url is typed with the WebUrlScalar custom scalar rather than a plain String, and is
        // required.
        val builder6 = WebUrlScalar.scalarType.notNull()
        urlFields =
            listOf(
                CompiledField.Builder("__typename", builder5).build(),
                CompiledField.Builder("url", builder6).build()
            )
        val builder7 = GraphQLString.type.notNull()
        val builder8 = GraphQLID.type.notNull()
        // profileImage is non-null and takes urlFields as its sub-selection, which is why
        // urlFields is built just above.
        val builder9 = BrokerProfileImageSelections.COMPANION.getBrokerProfileImageType().notNull()
        brokerFields =
            listOf(
                CompiledField.Builder("__typename", builder7).build(),
                CompiledField.Builder("id", builder8).build(),
                CompiledField.Builder("name", GraphQLString.type).build(),
                CompiledField.Builder("profileImage", builder9).selections(urlFields)
                    .build()
            )
        val builder10 = GraphQLString.type.notNull()
        // Selects SearchResultFields.searchFields through a ListingResults fragment and serves as
        // the selection of forSalePropertyListings.
        listingResultsFields = listOf(
            CompiledField.Builder("__typename", builder10).build(),
            CompiledFragment.Builder(
                "ListingResults",
                listOf("ListingResults")
            ).selections(SearchResultFields.searchFields).build()
        )
        // Same content as listingResultsFields but a separate list instance, used by
        // upcomingListings.
        upcomingListingsFields =
            listOf(
                CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
                CompiledFragment.Builder(
                    "ListingResults",
                    listOf("ListingResults")
                ).selections(SearchResultFields.searchFields).build()
            )
        // Used by soldPropertyListings: the fragment condition is SoldListingResults and its
        // fields come from SoldSearchResultFields instead of searchFields.
        soldListingsFields =
            listOf(
                CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
                CompiledFragment.Builder("SoldListingResults", listOf("SoldListingResults")).selections(
                    SoldSearchResultFields.INSTANCE.getSoldSearchFields()
                ).build()
            )
        val builder11 = GraphQLString.type.notNull()
        val builder12 = GraphQLID.type.notNull()
        // awards always receives the literal value true, not a variable.
        val builder13 = CompiledArgument.Builder(ArgumentConstants.awardsArgument).value(true).build()
        val builder14 = AwardListTypes.type.notNull()
        // Builds the awards type step by step: a non-null element, wrapped in a list, then made
        // non-null at the field, giving [AwardListTypes!]! in GraphQL notation.
        val builder15 = builder14.list()
        // Only the root argument is a variable; every argument here is a literal. brokers is a
        // required list of required entries sorted by SHUFFLE, and each of the three listing
        // fields requests the first page with limit 10 and offset 0, so paging further would mean
        // changing these literals or switching them to variables.
        agencyFields =
            listOf(
                CompiledField.Builder("__typename", builder11).build(),
                CompiledField.Builder("id", builder12).build(),
                CompiledField.Builder("awards", builder15.notNull()).arguments(
                    listOf(
                        builder13
                    )
                ).selections(awardFields).build(),
                CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
                CompiledField.Builder(
                    "email",
                    GraphQLString.type
                ).build(),
                CompiledField.Builder("phoneNumber", GraphQLString.type).build(),
                CompiledField.Builder(
                    "brokerCustomization",
                    CustomizationConstants.brokerCustomizationType
                ).selections(
                    brokerCustomizationFields
                ).build(),
                CompiledField.Builder("websiteUrl", GraphQLString.type).build(),
                CompiledField.Builder("brokers",
                    QueryVariables.companion.getBrokerType().notNull().list().notNull()
                ).arguments(
                    listOf(
                        CompiledArgument.Builder(ArgumentConstants.brokersSortArgument).value("SHUFFLE").build()
                    )
                ).selections(
                    brokerFields
                ).build(),
                CompiledField.Builder(
                    "forSalePropertyListings",
                    ListingResultsType.type.notNull()
                ).arguments(
                    listOf(
                        CompiledArgument.Builder(ArgumentConstants.forSaleListingsLimitArgument).value(
                            10
                        ).build(),
                        CompiledArgument.Builder(ArgumentConstants.forSaleListingsOffsetArgument).value(0).build()
                    )
                ).selections(
                    listingResultsFields
                ).build(),
                CompiledField.Builder(
                    "upcomingListings",
                    ListingResultsType.type.notNull()
                ).arguments(
                    listOf(
                        CompiledArgument.Builder(ArgumentConstants.upcomingListingsLimitArgument).value(10).build(),
                        CompiledArgument.Builder(ArgumentConstants.upcomingListingsOffsetArgument).value(0).build()
                    )
                ).selections(upcomingListingsFields)
                    .build(),
                CompiledField.Builder(
                    "soldPropertyListings",
                    SoldListingResultsHolder.soldListingResultsType.notNull()
                ).arguments(
                    listOf(
                        CompiledArgument.Builder(ArgumentConstants.soldListingsLimitArgument).value(
                            10
                        ).build(),
                        CompiledArgument.Builder(ArgumentConstants.soldListingsOffsetArgument).value(0).build()
                    )
                ).selections(soldListingsFields).build(),
                CompiledField.Builder("developer", GraphQLBoolean.type.notNull()).build(),
                CompiledField.Builder("isKronofogden", GraphQLBoolean.type.notNull()).build()
            )
        // Single root field. Its argument value is CompiledVariable("id") rather than a literal, and
        // agencyFields is its selection set.
        rootFields = listOf(
            CompiledField.Builder(
                "brokerAgency",
                ArgumentConstants.brokerAgencyType
            ).arguments(listOf(CompiledArgument.Builder(QueryType.brokerAgencyArgument).value(CompiledVariable("id")).build())).selections(agencyFields).build()
        )
    }

    /**
     * Returns the same list built in init on every call; callers share one selection tree.
     */
    fun getRootFields(): List<CompiledSelection> = rootFields
}
