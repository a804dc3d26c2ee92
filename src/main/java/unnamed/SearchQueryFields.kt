package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL

/**
 * Compiled selection tree for the search query. Field names, types and argument names must match
 * the operation text and schema, or cached and parsed results will not line up.
 */
object SearchQueryFields {
  /**
   * Every object selection here starts with __typename so that polymorphic results can be matched
   * to the right inline fragment.
   */
  public val gaCustomParameterFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename",
        CompiledGraphQL._notNull(StringType.type),
      ).build(),
      InlineFragment.Builder(
        "GACustomParameter",
        listOf("GACustomParameter"),
      ).selections(NameValueFields.fields).build(),
  )

  /**
   * id is selected at this level even when the fragment does not match, so every card carries one.
   */
  public val listingCardFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename",
        CompiledGraphQL._notNull(StringType.type),
      ).build(),
      InlineFragment.Builder(
        "ListingCard",
        listOf("ListingCard"),
      ).selections(ListingCardSelections.fields).build(),
      CompiledField.Builder(
        "id",
        CompiledGraphQL._notNull(IdType.type),
      ).build(),
  )

  public val listingRecommendationFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename",
        CompiledGraphQL._notNull(StringType.type),
      ).build(),
      InlineFragment.Builder(
        "ListingRecommendationResults",
        listOf("ListingRecommendationResults"),
      ).selections(ListingCardFragmentSelections.nestedSelections).build(),
  )

  /**
   * All list fields here are non-null lists of non-null items, so an empty list is valid but a
   * null item is not.
   */
  public val upcomingListingsFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename",
        CompiledGraphQL._notNull(StringType.type),
      ).build(),
      CompiledField.Builder(
        "total",
        CompiledGraphQL._notNull(IntType.type),
      ).build(),
      CompiledField.Builder(
        "adTargeting",
        CompiledGraphQL._notNull(StringType.type),
      ).build(),
      CompiledField.Builder(
        "gaCustomParameters",
        CompiledGraphQL._notNull(CompiledGraphQL._list_2(CompiledGraphQL._notNull(GaCustomParameters.customParameterType))),
      ).selections(gaCustomParameterFields).build(),
      CompiledField.Builder(
        "cards",
        CompiledGraphQL._notNull(CompiledGraphQL._list_2(CompiledGraphQL._notNull(ListingCardConstants.listingCardType))),
      ).selections(listingCardFields).build(),
      CompiledField.Builder(
        "recommendations",
        CompiledGraphQL._notNull(CompiledGraphQL._list_2(CompiledGraphQL._notNull(RecommendationResultsHolder.listingRecommendationResultsType))),
      ).selections(listingRecommendationFields).build(),
  )

  public val soldByUsResultFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename",
        CompiledGraphQL._notNull(StringType.type),
      ).build(),
      InlineFragment.Builder(
        "SoldByUsResult",
        listOf("SoldByUsResult"),
      ).selections(CompiledFieldLists.brokerAgencyFields).build(),
  )

  public val articleFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename",
        CompiledGraphQL._notNull(StringType.type),
      ).build(),
      InlineFragment.Builder(
        "Article",
        listOf("Article"),
      ).selections(ArticleFieldsHolder.fields).build(),
  )

  /**
   * Argument values are variable references that are resolved by name. Renaming "limit", "offset"
   * and the others requires changing the operation's variables too.
   */
  public val rootFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "searchUpcomingListings",
        CompiledGraphQL._notNull(SearchUpcomingListingsType.type),
      ).arguments(listOf(
        CompiledArgument.Builder(QueryType.searchUpcomingListingsLimit).value(VariableReference("limit")).build(),
        CompiledArgument.Builder(QueryType.searchUpcomingListingsOffset).value(VariableReference("offset")).build(),
        CompiledArgument.Builder(QueryType.searchUpcomingListingsSearchInput).value(VariableReference("searchInput")).build(),
      )).selections(upcomingListingsFields).build(),
      CompiledField.Builder(
        "soldByUs",
        SoldByUsResultType.soldByUsResultType,
      ).arguments(listOf(
        CompiledArgument.Builder(QueryType.soldByUsSoldByUsInput).value(VariableReference("soldByUsInput")).build(),
      )).selections(soldByUsResultFields).build(),
      CompiledField.Builder(
        "searchResultPageArticles",
        CompiledGraphQL._notNull(CompiledGraphQL._list_2(CompiledGraphQL._notNull(ArticleType.articleType))),
      ).arguments(listOf(
        CompiledArgument.Builder(QueryType.searchResultPageArticlesLocationIds).value(VariableReference("locationIds")).build(),
        CompiledArgument.Builder(QueryType.searchResultPageArticlesArticlesOffset).value(VariableReference("articlesOffset")).build(),
        CompiledArgument.Builder(QueryType.searchResultPageArticlesState).value("UPCOMING").build(),
      )).selections(articleFields).build(),
  )
}
