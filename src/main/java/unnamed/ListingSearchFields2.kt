/*
 * Holds Apollo compiled selection sets that describe, field by field, what a for-sale listing
 * search query requests. SearchQueryFields is the root: it asks for three top-level fields, passes
 * operation variables as arguments, and nests the other lists here as sub-selections. Those lists
 * in turn point to selection lists defined elsewhere. Each object selection starts with __typename
 * so a fragment's type condition can be checked against the concrete type. Kotlin initializes
 * object properties top-down, so a list must be declared above any list that references it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ListingSearchFields2 {
  /**
   * Wraps the name/value selections in a fragment on GACustomParameter and, unlike the card lists
   * below, requests no id.
   */
  val GACustomParameterFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("GACustomParameter",
      listOf("GACustomParameter")).selections(NameValueFields.fields).build()
  )

  /**
   * Selection for each item of the search result's cards list: the ListingCard fragment plus a
   * required id.
   */
  val ListingCardFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ListingCard", listOf("ListingCard")).selections(ListingCardSelections.fields).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  val BrokerTipFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BrokerTip",
      listOf("BrokerTip")).selections(ListingSelections4.fields).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * Same three selections as ListingCardFields. SearchResultCardFields uses this list for its card
   * field.
   */
  val ListingCardSummaryFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ListingCard",
      listOf("ListingCard")).selections(ListingCardSelections.fields).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * Used for toplistingAd, whose card is a required ListingCard object read through
   * ListingCardSummaryFields.
   */
  val SearchResultCardFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("card", CardType.listingCardType.notNull()).selections(
        ListingCardSummaryFields).build()
  )

  val ListingRecommendationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ListingRecommendationResults",
      listOf("ListingRecommendationResults")).selections(
        ListingCardFragmentSelections.nestedSelections).build()
  )

  /**
   * Nullability follows the wrappers: notNull().list().notNull() is a required list of required
   * items. So total, adTargeting, gaCustomParameters, cards and recommendations must all be
   * present. brokerTips may be a null list and toplistingAd a null object. Each of these two
   * carries a non-inverted condition, so it is only requested when the withBrokerTips or
   * withTopListing variable is true.
   */
  val SearchForSaleListingsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("total", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("adTargeting", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("gaCustomParameters",
        GaCustomParameters.customParameterType.notNull().list().notNull()).selections(
        GACustomParameterFields).build(),
    CompiledField.Builder("cards",
        CardType.listingCardType.notNull().list().notNull()).selections(
        ListingCardFields).build(),
    CompiledField.Builder("brokerTips", BrokerTipType.type.notNull().list()).condition(
        listOf(CompiledCondition("withBrokerTips",
        false))).selections(BrokerTipFields).build(),
    CompiledField.Builder("toplistingAd",
        ToplistingAd.type).condition(listOf(CompiledCondition("withTopListing",
        false))).selections(SearchResultCardFields).build(),
    CompiledField.Builder("recommendations",
        RecommendationResultsHolder.type.notNull().list().notNull()).selections(
        ListingRecommendationFields).build()
  )

  /**
   * The soldByUs result is read only through the SoldByUsResult fragment.
   */
  val SoldByUsResultFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SoldByUsResult",
      listOf("SoldByUsResult")).selections(CompiledFieldLists.brokerAgencyFields).build()
  )

  val SearchArticleFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Article",
      listOf("Article")).selections(ArticleFieldsHolder.fields).build()
  )

  /**
   * Each CompiledVariable names the operation variable that feeds its argument. limit and offset
   * page the listings, while articlesOffset pages the articles separately. The articles type
   * argument is the fixed literal FOR_SALE rather than a variable. soldByUs has no notNull
   * wrapper, so a null result is allowed for it.
   */
  val SearchQueryFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("searchForSaleListings",
        SearchForSaleListingsType.type.notNull()).arguments(listOf(
        CompiledArgument.Builder(ObjectTypes.limitArg6).value(CompiledVariable("limit")).build(),
        CompiledArgument.Builder(ObjectTypes.offsetArg4).value(CompiledVariable("offset")).build(),
        CompiledArgument.Builder(ObjectTypes.savedSearchIdArg).value(CompiledVariable("savedSearchId")).build(),
        CompiledArgument.Builder(ObjectTypes.searchArg7).value(CompiledVariable("searchInput")).build(),
        CompiledArgument.Builder(ObjectTypes.sortArg3).value(CompiledVariable("sort")).build()
      )).selections(SearchForSaleListingsFields).build(),
    CompiledField.Builder("soldByUs",
        SoldByUsResultType.soldByUsResultType).arguments(listOf(CompiledArgument.Builder(ObjectTypes.searchArg10).value(CompiledVariable("soldByUsInput")).build())).selections(SoldByUsResultFields).build(),
    CompiledField.Builder("searchResultPageArticles",
        ArticleType.articleType.notNull().list().notNull()).arguments(listOf(
        CompiledArgument.Builder(ObjectTypes.locationIdsArg2).value(CompiledVariable("locationIds")).build(),
        CompiledArgument.Builder(ObjectTypes.offsetArg5).value(CompiledVariable("articlesOffset")).build(),
        CompiledArgument.Builder(ObjectTypes.typeArg).value("FOR_SALE").build()
      )).selections(SearchArticleFields).build()
  )
}
