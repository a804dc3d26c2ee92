/*
 * Runs for-sale listing searches through an Apollo GraphQL client and turns the response into a
 * SearchListingsResult. searchForSaleListings sends the query on the IO dispatcher, then
 * toSearchListingResult maps the listings, articles, top listing ad, broker tips and
 * recommendation collections. Broker tips are mapped by the kind of property they link to: an
 * active listing, a project unit or a project. A recommendation collection holding exactly one
 * recommendation triggers a second query for its matching listings, issued one collection at a
 * time during mapping. Other collections go to resolveSearchRecommendation.
 */
package se.torlenor.android.v2.data

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.torlenor.android.apollo.SearchForSaleListingsQuery.SearchForSaleListings as GraphQLSearchForSaleListings
import se.torlenor.android.apollo.SearchForSaleListingsQuery
import se.torlenor.android.apollo.SearchForSaleRecommendListingsQuery
import se.torlenor.android.apollo.fragment.GraphBrokerTip
import se.torlenor.android.apollo.fragment.GraphBrokerTipPropertyListing
import se.torlenor.android.apollo.fragment.GraphRecommendationCollection
import se.torlenor.android.apollo.type.ListingSearchForSaleInput
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.common.extensions.graph.resolveSearchRecommendation
import se.torlenor.android.common.extensions.graph.toDtoRecommendations
import se.torlenor.android.common.extensions.graph.toPropertyListingItem
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats.formatAreaNoGroupingWithUnit
import se.torlenor.android.domain.extensions.toPropertyListingItem
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.network.graph.extensions.toGraphListingSearchForSaleInput
import se.torlenor.android.network.graph.extensions.toListingSearchForSaleSorting
import se.torlenor.android.recommendations.RecommendationsModel
import se.torlenor.android.v2.model.BrokerTipPropertyListingItem
import se.torlenor.android.v2.model.SearchListingsResult
import se.torlenor.android.v2.resultlist.sections.recommendations.listingrecoms.ListingRecommendationsModel

/**
 * Holds no state except the injected client, which the main search and every recommendation
 * follow-up query share.
 */
internal class SearchForSaleListGraphService(
   private val apolloClient: ApolloClient
): SearchForSaleService {
   /**
    * The sorting is sent as an optional query input and is also passed to the mapping, so each
    * listing item is built knowing the selected sort.
    */
   override suspend fun searchForSaleListings(
      searchInput: ListingSearchForSaleInput,
      limit: Int,
      offset: Int,
      sortingOptions: ListingSearchForSaleSorting,
      withBrokerTips: Boolean,
      withTopListing: Boolean
   ): SearchListingsResult {
       // The query and the whole mapping run on Dispatchers.IO, including any recommendation
       // queries that the mapping issues.
       return withContext(Dispatchers.IO) {
           // When the response carries no data or no searchForSaleListings, error() throws
           // IllegalStateException to the caller instead of returning an empty result.
           val response = apolloClient.query(
               SearchForSaleListingsQuery(
                   searchInput,
                   limit,
                   offset,
                   Input.optional(sortingOptions),
                   withBrokerTips,
                   withTopListing
               )
           ).await().data?.searchForSaleListings ?: error("Couldn't search ForSale listings")

           response.toSearchListingResult(sortingOptions)
       }
   }

   /**
    * Suspending because getRecommendations may query again. Without a sorting option, listing
    * items are converted with a null sort.
    */
   internal suspend fun GraphQLSearchForSaleListings.toSearchListingResult(selectedSortingOption: ListingSearchForSaleSorting? = null): SearchListingsResult {
       // This local list shadows the receiver's listings, so the listings argument below gets the
       // converted items. Items whose conversion returns null are dropped, so there can be fewer
       // items than limit while total, limit and offset pass through from the server unchanged.
       val listings = listings.mapNotNull {
           it.fragments.graphPropertyListingItemLarge.toPropertyListingItem(selectedSortingOption)
       }

       return SearchListingsResult(
           total = total,
           limit = limit,
           offset = offset,
           listings = listings,
           articles = articles.map { it.fragments.graphArticle },
           recommendations = getRecommendations(listings = this),
           adTargeting = adTargeting,
           topListing = toplistingAd?.listing?.fragments?.graphPropertyListingItemLarge?.toPropertyListingItem()?.apply {
               // apply runs only when the whole ad chain resolves to an item, so a missing ad or
               // listing leaves topListing null.
               isTopListing = true
               // The ad id is read again from the receiver through a safe call, because the item
               // itself carries no reference to its ad.
               topListingAdId = toplistingAd?.id
           },
           brokerTips = brokerTips?.mapNotNull { it.fragments.graphBrokerTip.toBrokerTipPropertyListingItem() },
           gaPageViewCustomDimensions = gaPageViewCustomDimensions.mapNotNull { it?.fragments?.graphCustomDimension }
       )
   }

    /**
     * Returns null when the linked property is none of the three handled kinds, so mapNotNull in
     * the caller drops that tip. Broker logo and name come from the property's broker, while the
     * agency logo comes from the tip itself.
     */
    private fun GraphBrokerTip.toBrokerTipPropertyListingItem(): BrokerTipPropertyListingItem? {
        val graphBrokerTipPropertyListing = propertyListing.fragments.graphBrokerTipPropertyListing

        return when {
            // An active listing takes its price from the formatted graphMoney and converts its
            // living area to Float before formatting it with a unit.
            graphBrokerTipPropertyListing.asActivePropertyListing != null -> {
                val listing = graphBrokerTipPropertyListing.asActivePropertyListing
                if (listing == null) {
                    null
                } else {
                    BrokerTipPropertyListingItem(
                        id = id,
                        propertyId = listing.id,
                        listingType = ListingPageType.ACTIVE_PROPERTY,
                        title = title,
                        imageUrl = imageUrls[0],
                        location = graphBrokerTipPropertyListing.getLocation(),
                        streetAddress = listing.streetAddress,
                        formattedAskingPrice = listing.askingPrice?.fragments?.graphMoney?.formatted,
                        formattedLivingArea = listing.livingArea?.toFloat()?.formatAreaNoGroupingWithUnit(),
                        housingFormEnum = listing.housingForm.fragments.graphHousingForm.symbol,
                        housingFormGroup = listing.housingForm.fragments.graphHousingForm.primaryGroup,
                        brokerLogoUrl = listing.broker?.profileImage?.url,
                        brokerName = listing.broker?.name,
                        brokerAgencyLogoUrl = brokerLogo?.url
                    )
                }
            }
            // A project unit fills the same fields as an active listing and differs only in its
            // listing type.
            graphBrokerTipPropertyListing.asProjectUnit != null -> {
                val unit = graphBrokerTipPropertyListing.asProjectUnit
                if (unit == null) {
                    null
                } else {
                    BrokerTipPropertyListingItem(
                        id = id,
                        propertyId = unit.id,
                        listingType = ListingPageType.PROJECTUNIT,
                        title = title,
                        imageUrl = imageUrls[0],
                        location = graphBrokerTipPropertyListing.getLocation(),
                        streetAddress = unit.streetAddress,
                        formattedAskingPrice = unit.askingPrice?.fragments?.graphMoney?.formatted,
                        formattedLivingArea = unit.livingArea?.toFloat()?.formatAreaNoGroupingWithUnit(),
                        housingFormEnum = unit.housingForm.fragments.graphHousingForm.symbol,
                        housingFormGroup = unit.housingForm.fragments.graphHousingForm.primaryGroup,
                        brokerLogoUrl = unit.broker?.profileImage?.url,
                        brokerName = unit.broker?.name,
                        brokerAgencyLogoUrl = brokerLogo?.url
                    )
                }
            }
            // A project has no single price or area, so it uses the preformatted lowest price and
            // living-area range, and hbpEnabled selects PROJECT_HBP over PROJECT.
            graphBrokerTipPropertyListing.asProject != null -> {
                val project = graphBrokerTipPropertyListing.asProject
                if (project == null) {
                    null
                } else {
                    BrokerTipPropertyListingItem(
                        id = id,
                        propertyId = project.id,
                        listingType = if (project.hbpEnabled) ListingPageType.PROJECT_HBP else ListingPageType.PROJECT,
                        title = title,
                        imageUrl = imageUrls[0],
                        location = graphBrokerTipPropertyListing.getLocation(),
                        streetAddress = project.streetAddress,
                        formattedAskingPrice = project.formattedLowestPrice,
                        formattedLivingArea = project.formattedLivingAreaRange,
                        housingFormEnum = project.housingForm.fragments.graphHousingForm.symbol,
                        housingFormGroup = project.housingForm.fragments.graphHousingForm.primaryGroup,
                        brokerLogoUrl = project.broker?.profileImage?.url,
                        brokerName = project.broker?.name,
                        brokerAgencyLogoUrl = brokerLogo?.url
                    )
                }
            }
            else -> null
        }
    }

   /**
    * Null or empty parts are removed before joining. For example, area "Centrum" with municipality
    * "Norrby kommun" gives "Centrum, Norrby kommun", and a null municipality gives just "Centrum".
    */
   private fun GraphBrokerTipPropertyListing.getLocation()= listOf(area, municipality?.fullName).filter { it.isNotNullNorEmpty() }.joinNotNull(", ")

   /**
    * Null collections and collections without the recommendation fragment are dropped before they
    * are resolved.
    */
   private suspend fun getRecommendations(listings: GraphQLSearchForSaleListings): List<RecommendationsModel> =
       getRecommendations(
        listings.recommendationCollections
            .mapNotNull {
                it?.fragments?.graphRecommendationCollection
            }
       )

    /**
     * Keeps the server's collection order and drops every collection that resolves to null.
     */
    private suspend fun getRecommendations(collections: List<GraphRecommendationCollection>)
    : List<RecommendationsModel> =
        collections.mapNotNull { collection ->
            // A collection with a single recommendation is shown with its matching listings
            if(collection.recommendations.size == 1) {
                // This path costs one extra network query for each such collection, made
                // sequentially inside mapNotNull.
                resolveListingRecommendation(collection)
            } else {
                // Collections with zero or several recommendations are handled by
                // resolveSearchRecommendation, with no query made here.
                collection.resolveSearchRecommendation()
            }
        }

   private suspend fun resolveListingRecommendation(collection: GraphRecommendationCollection)
           : ListingRecommendationsModel? {
       // A null first recommendation or a missing fragment returns null, which removes the whole
       // collection.
       val graphRecommendation = collection.recommendations[0]?.fragments?.graphRecommendation
           ?: return null

       // Requests the first page of up to 10 listings with the recommendation's own search and
       // sort. Missing data gives null here, where the main search throws.
       val recommendations = apolloClient.query(
           SearchForSaleRecommendListingsQuery(
               searchInput = graphRecommendation.search.fragments.graphListingSearch.toGraphListingSearchForSaleInput(),
               limit = 10,
               offset = 0,
               sort = Input.optional(graphRecommendation.sort.toListingSearchForSaleSorting())
           )
       ).await().data?.searchForSaleListings

       // Missing data or a total of zero or less yields null, so a collection with no matches is
       // not shown. total is the server's full count, while properties holds at most the 10
       // fetched.
       return if (recommendations == null || recommendations.total <= 0) null else ListingRecommendationsModel(
           title = collection.title,
           subtitle = graphRecommendation.subtitle,
           search = graphRecommendation.search.fragments.graphListingSearch,
           recommendations = collection.recommendations.toDtoRecommendations(),
           total = recommendations.total,
           sort = graphRecommendation.sort.toString(),
           properties = recommendations.listings.mapNotNull {
               // Unlike the main list, which uses the large fragment, these items are built from
               // the medium fragment, and null conversions are dropped.
               it.fragments.graphPropertyListingMedium.toPropertyListingItem()
           }
       )
   }

}
