/*
 * Defines compiled Apollo selection sets for a search query. rootFields selects three top-level
 * fields and binds their arguments to operation variables. Each nested list supplies the
 * selections of one of those fields, or of a list inside searchUpcomingListings. Every set starts
 * with __typename, and sets for polymorphic results add a fragment whose type condition gates a
 * shared selection list. Object properties initialize in declaration order, so each list must stay
 * above any list that references it, or the reference reads null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object SearchQueryFields {
  /**
   * Selections for each gaCustomParameters item: the GACustomParameter fragment reuses
   * NameValueFields.fields.
   */
  public val gaCustomParameterFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledFragment.Builder(
        "GACustomParameter",
        listOf("GACustomParameter"),
      ).selections(NameValueFields.fields).build(),
  )

  /**
   * Selections for each card: id is selected at this level in addition to the fields of the
   * ListingCard fragment.
   */
  public val listingCardFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledFragment.Builder(
        "ListingCard",
        listOf("ListingCard"),
      ).selections(ListingCardSelections.fields).build(),
      CompiledField.Builder(
        "id",
        GraphQLID.type.notNull(),
      ).build(),
  )

  /**
   * Recommendation items are selected through a ListingRecommendationResults fragment that reuses
   * the card fragment's nested selections.
   */
  public val listingRecommendationFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledFragment.Builder(
        "ListingRecommendationResults",
        listOf("ListingRecommendationResults"),
      ).selections(ListingCardFragmentSelections.nestedSelections).build(),
  )

  /**
   * Selections of searchUpcomingListings. total and adTargeting are required scalars. Each of the
   * three lists uses notNull().list().notNull(), meaning a required list of required items, and
   * each takes its item selection set from above.
   */
  public val upcomingListingsFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "total",
        GraphQLInt.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "adTargeting",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledField.Builder(
        "gaCustomParameters",
        GaCustomParameters.customParameterType.notNull().list().notNull(),
      ).selections(gaCustomParameterFields).build(),
      CompiledField.Builder(
        "cards",
        ListingCardConstants.listingCardType.notNull().list().notNull(),
      ).selections(listingCardFields).build(),
      CompiledField.Builder(
        "recommendations",
        RecommendationResultsHolder.listingRecommendationResultsType.notNull().list().notNull(),
      ).selections(listingRecommendationFields).build(),
  )

  /**
   * soldByUs results reuse the broker agency field list inside a SoldByUsResult fragment.
   */
  public val soldByUsResultFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledFragment.Builder(
        "SoldByUsResult",
        listOf("SoldByUsResult"),
      ).selections(CompiledFieldLists.brokerAgencyFields).build(),
  )

  public val articleFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
      ).build(),
      CompiledFragment.Builder(
        "Article",
        listOf("Article"),
      ).selections(ArticleFieldsHolder.fields).build(),
  )

  /**
   * searchUpcomingListings and searchResultPageArticles are non-null, while soldByUs has no
   * notNull wrapper and may be null. Every argument reads an operation variable except state,
   * which is fixed to UPCOMING, so articles are always requested for that state whatever the
   * variables hold.
   */
  public val rootFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "searchUpcomingListings",
        SearchUpcomingListingsType.type.notNull(),
      ).arguments(listOf(
        CompiledArgument.Builder(QueryType.searchUpcomingListingsLimit).value(CompiledVariable("limit")).build(),
        CompiledArgument.Builder(QueryType.searchUpcomingListingsOffset).value(CompiledVariable("offset")).build(),
        CompiledArgument.Builder(QueryType.searchUpcomingListingsSearchInput).value(CompiledVariable("searchInput")).build(),
      )).selections(upcomingListingsFields).build(),
      CompiledField.Builder(
        "soldByUs",
        SoldByUsResultType.soldByUsResultType,
      ).arguments(listOf(
        CompiledArgument.Builder(QueryType.soldByUsSoldByUsInput).value(CompiledVariable("soldByUsInput")).build(),
      )).selections(soldByUsResultFields).build(),
      CompiledField.Builder(
        "searchResultPageArticles",
        ArticleType.articleType.notNull().list().notNull(),
      ).arguments(listOf(
        CompiledArgument.Builder(QueryType.searchResultPageArticlesLocationIds).value(CompiledVariable("locationIds")).build(),
        CompiledArgument.Builder(QueryType.searchResultPageArticlesArticlesOffset).value(CompiledVariable("articlesOffset")).build(),
        CompiledArgument.Builder(QueryType.searchResultPageArticlesState).value("UPCOMING").build(),
      )).selections(articleFields).build(),
  )
}
