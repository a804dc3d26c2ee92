/*
 * Builds the compiled selection tree for the result-list query: three root fields with their
 * arguments, each pointing at lists of child fields. Shared pieces, such as the __typename and id
 * fields and the card selections from SearchResultFragmentSelections, are built once and reused in
 * several lists. Properties are declared in the order they depend on each other, because an object
 * initializes them top to bottom. getSearchQueryFields assembles the root fields from those lists
 * on each call.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The compiled selections of AndroidResultListQuery's root fields (searchForSaleListings, soldByUs,
 * searchResultPageArticles) with their arguments, and the fragments' fields
 * (SearchResultFragmentSelections), which the cache keeps for the watched result list.
 */
object SearchQuerySelections {
    /**
     * Each call builds a new ObjectType from just a name.
     */
    private fun type(name: String): ObjectType = ObjectType.Builder(name).build()

    /**
     * Binds an argument to a query variable; the two names can differ, as with search bound to
     * $searchInput.
     */
    private fun arg(name: String, variable: String): CompiledArgument =
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name).build()).value(CompiledVariable(variable)).build()

    /**
     * A single instance reused by every list below that selects __typename. It is declared first
     * so those lists see it already initialized.
     */
    private val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    private val id = CompiledField.Builder("id", GraphQLID.type.notNull()).build()

    private val customParameterFields: List<CompiledSelection> = listOf(
        typename,
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
    )

    /**
     * Points at the shared card selections, so cards in the results, in toplisting ads and in
     * recommendations all get one field set.
     */
    private val cardFields: List<CompiledSelection> = SearchResultFragmentSelections.listingCard

    private val toplistingAdFields: List<CompiledSelection> = listOf(
        typename,
        id,
        CompiledField.Builder("card", type("ListingCard").notNull()).selections(cardFields).build(),
    )

    /**
     * Typed so that cards is [ListingCard!]!, meaning neither the list nor its items may be null.
     */
    private val recommendationFields: List<CompiledSelection> = listOf(
        typename,
        CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("trackingName", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("cards", type("ListingCard").notNull().list().notNull()).selections(cardFields).build(),
    )

    /**
     * brokerTips has condition withBrokerTips with inverted set to false, so it is selected only
     * when that variable is true; toplistingAd works the same way with withTopListing.
     */
    private val searchForSaleFields: List<CompiledSelection> = listOf(
        typename,
        CompiledField.Builder("total", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("adTargeting", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("gaCustomParameters", GaCustomParameters.customParameterType.notNull().list().notNull())
            .selections(customParameterFields).build(),
        CompiledField.Builder("cards", type("ListingCard").notNull().list().notNull()).selections(cardFields).build(),
        CompiledField.Builder("brokerTips", type("BrokerTip").notNull().list())
            .condition(listOf(CompiledCondition("withBrokerTips", false))).selections(SearchResultFragmentSelections.brokerTip).build(),
        CompiledField.Builder("toplistingAd", type("ToplistingAd"))
            .condition(listOf(CompiledCondition("withTopListing", false))).selections(toplistingAdFields).build(),
        CompiledField.Builder("recommendations", type("ListingRecommendationResults").notNull().list().notNull())
            .selections(recommendationFields).build(),
    )

    private val soldByUsFields: List<CompiledSelection> = SearchResultFragmentSelections.soldByUs

    private val articleFields: List<CompiledSelection> = listOf(
        typename,
        CompiledField.Builder("path", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("categoryName", GraphQLString.type).build(),
        CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("articleImageUrl", GraphQLString.type).build(),
        CompiledField.Builder("sponsored", GraphQLBoolean.type.notNull()).build(),
    )

    /**
     * Each call builds new root field objects from the shared lists. searchForSaleListings takes
     * five arguments and soldByUs takes its search from $soldByUsInput. searchResultPageArticles
     * pages with $articlesOffset rather than $offset, so the two offsets move independently.
     */
    fun getSearchQueryFields(): List<CompiledSelection> = listOf(
        CompiledField.Builder("searchForSaleListings", SearchTypes.operation.notNull())
            .arguments(
                listOf(
                    arg("limit", "limit"),
                    arg("offset", "offset"),
                    arg("savedSearchId", "savedSearchId"),
                    arg("search", "searchInput"),
                    arg("sort", "sort"),
                ),
            )
            .selections(searchForSaleFields).build(),
        CompiledField.Builder("soldByUs", type("SoldByUsResult"))
            .arguments(listOf(arg("search", "soldByUsInput")))
            .selections(soldByUsFields).build(),
        CompiledField.Builder("searchResultPageArticles", type("Article").list().notNull())
            .arguments(listOf(arg("locationIds", "locationIds"), arg("offset", "articlesOffset")))
            .selections(articleFields).build(),
    )
}
