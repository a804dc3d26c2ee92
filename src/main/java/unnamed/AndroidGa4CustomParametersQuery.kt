/*
 * Describes one GraphQL query that runs three searches in a single request: for-sale listings,
 * upcoming listings and sales. Each search uses limit 0, so the response carries only each
 * search's total and its list of custom parameters. The three constructor inputs are passed as the
 * operation's variables through Ga4CustomParametersVariablesAdapter. The JSON response is read
 * back through ADAPTER into GaCustomParametersData, whose forSale, upcoming and searchSales
 * properties match the aliases in the query text. Every class compares and hashes by value, so two
 * queries with equal inputs are equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Query to fetch GA4 custom parameters data
 */
class AndroidGa4CustomParametersQuery(
  val forSaleSearchInput: ListingSearchForSaleInput,
  val upcomingSearchInput: ListingSearchUpcomingInput,
  val soldSearchInput: SaleSearchInput,
) : Query<AndroidGa4CustomParametersQuery.GaCustomParametersData> {
  /**
   * Fixed identifier string returned unchanged on every call; it sits beside queryText and is not
   * computed from it here.
   */
  override fun id(): String = "a3fdaac42ad5045e6eb35b9717cb648ea199295b2d226111ecfe92085bd291ad"

  override fun name(): String = "AndroidGa4CustomParametersQuery"

  /**
   * Returns the companion's queryText, whose getter builds the string again on each read.
   */
  override fun document(): String = queryText

  /**
   * Root selection that Apollo walks to read the response; its nested field tree comes from
   * SearchListingFields.searchFields under the query type.
   */
  override fun rootField(): CompiledField = DATA_FIELD

  /**
   * Hands this query, which holds the three required inputs, to
   * Ga4CustomParametersVariablesAdapter, and passes withDefaultValues through unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = Ga4CustomParametersVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<GaCustomParametersData> = ADAPTER

  /**
   * Equal only when all three search inputs are equal by their own equals, so query objects built
   * from the same inputs act as one key in hashed collections.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AndroidGa4CustomParametersQuery) return false
    if (forSaleSearchInput != other.forSaleSearchInput) return false
    if (upcomingSearchInput != other.upcomingSearchInput) return false
    if (soldSearchInput != other.soldSearchInput) return false
    return true
  }

  /**
   * Combines the input hashes as 31 * (31 * a + b) + c, with Int overflow wrapping around. For
   * hashes 1, 2 and 3 this gives 31 * 33 + 3 = 1026. It uses the same three fields as equals, so
   * equal queries always hash alike.
   */
  override fun hashCode(): Int {
    var result = forSaleSearchInput.hashCode()
    result = 31 * result + upcomingSearchInput.hashCode()
    result = 31 * result + soldSearchInput.hashCode()
    return result
  }

  override fun toString(): String = "AndroidGa4CustomParametersQuery(forSaleSearchInput=$forSaleSearchInput, upcomingSearchInput=$upcomingSearchInput, soldSearchInput=$soldSearchInput)"

  /**
   * Root of the decoded response; its three non-null properties hold the aliased forSale, upcoming
   * and searchSales results in the query's top-level order.
   */
  class GaCustomParametersData(
    val forSale: ForSale,
    val upcoming: Upcoming,
    val searchSales: SearchSales,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GaCustomParametersData) return false
      if (forSale != other.forSale) return false
      if (upcoming != other.upcoming) return false
      if (searchSales != other.searchSales) return false
      return true
    }

    override fun hashCode(): Int {
      var result = forSale.hashCode()
      result = 31 * result + upcoming.hashCode()
      result = 31 * result + searchSales.hashCode()
      return result
    }

    override fun toString(): String = "Data(forSale=$forSale, upcoming=$upcoming, searchSales=$searchSales)"
  }

  /**
   * Result of the for-sale search; total and gaCustomParameters are taken from the response's
   * fields of the same names, with no listings, since the query asks for limit 0.
   */
  class ForSale(
    val __typename: String,
    val total: Int,
    val gaCustomParameters: List<GaCustomParameter>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ForSale) return false
      if (__typename != other.__typename) return false
      if (total != other.total) return false
      if (gaCustomParameters != other.gaCustomParameters) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + total.hashCode()
      result = 31 * result + gaCustomParameters.hashCode()
      return result
    }

    override fun toString(): String = "ForSale(__typename=$__typename, total=$total, gaCustomParameters=$gaCustomParameters)"
  }

  /**
   * Same shape as ForSale for the upcoming search, but with its own element type
   * GaCustomParameter1. Non-empty lists from different searches therefore never compare equal,
   * even with the same content.
   */
  class Upcoming(
    val __typename: String,
    val total: Int,
    val gaCustomParameters: List<GaCustomParameter1>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Upcoming) return false
      if (__typename != other.__typename) return false
      if (total != other.total) return false
      if (gaCustomParameters != other.gaCustomParameters) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + total.hashCode()
      result = 31 * result + gaCustomParameters.hashCode()
      return result
    }

    override fun toString(): String = "Upcoming(__typename=$__typename, total=$total, gaCustomParameters=$gaCustomParameters)"
  }

  /**
   * Result of the sold search, read from the searchSales alias, with GaCustomParameter2 as its
   * element type.
   */
  class SearchSales(
    val __typename: String,
    val total: Int,
    val gaCustomParameters: List<GaCustomParameter2>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SearchSales) return false
      if (__typename != other.__typename) return false
      if (total != other.total) return false
      if (gaCustomParameters != other.gaCustomParameters) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + total.hashCode()
      result = 31 * result + gaCustomParameters.hashCode()
      return result
    }

    override fun toString(): String = "SearchSales(__typename=$__typename, total=$total, gaCustomParameters=$gaCustomParameters)"
  }

  /**
   * Entry of the for-sale parameter list. graphCustomParameter is typed NameValue, while the
   * query's GraphCustomParameter fragment selects __typename, name and value.
   */
  class GaCustomParameter(
    val __typename: String,
    val graphCustomParameter: NameValue,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GaCustomParameter) return false
      if (__typename != other.__typename) return false
      if (graphCustomParameter != other.graphCustomParameter) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + graphCustomParameter.hashCode()
      return result
    }

    override fun toString(): String = "GaCustomParameter(__typename=$__typename, graphCustomParameter=$graphCustomParameter)"
  }

  /**
   * Entry of the upcoming list, compared only with other GaCustomParameter1 values.
   */
  class GaCustomParameter1(
    val __typename: String,
    val graphCustomParameter: NameValue,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GaCustomParameter1) return false
      if (__typename != other.__typename) return false
      if (graphCustomParameter != other.graphCustomParameter) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + graphCustomParameter.hashCode()
      return result
    }

    override fun toString(): String = "GaCustomParameter1(__typename=$__typename, graphCustomParameter=$graphCustomParameter)"
  }

  /**
   * Entry of the sold list, compared only with other GaCustomParameter2 values.
   */
  class GaCustomParameter2(
    val __typename: String,
    val graphCustomParameter: NameValue,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GaCustomParameter2) return false
      if (__typename != other.__typename) return false
      if (graphCustomParameter != other.graphCustomParameter) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + graphCustomParameter.hashCode()
      return result
    }

    override fun toString(): String = "GaCustomParameter2(__typename=$__typename, graphCustomParameter=$graphCustomParameter)"
  }

  companion object {
    /**
     * Declares three required input variables and runs the three searches with limit 0. Each
     * search selects total and gaCustomParameters through the shared GraphCustomParameter fragment
     * on GACustomParameter. The aliases forSale, upcoming and searchSales become the response
     * keys.
     */
    val queryText: String
      get() = "query AndroidGa4CustomParametersQuery(\$forSaleSearchInput: ListingSearchForSaleInput!, \$upcomingSearchInput: ListingSearchUpcomingInput!, \$soldSearchInput: SaleSearchInput!) { forSale: searchForSaleListings(search: \$forSaleSearchInput, limit: 0) { __typename total gaCustomParameters { __typename ...GraphCustomParameter } } upcoming: searchUpcomingListings(search: \$upcomingSearchInput, limit: 0) { __typename total gaCustomParameters { __typename ...GraphCustomParameter } } searchSales: searchSales(search: \$soldSearchInput, limit: 0) { __typename total gaCustomParameters { __typename ...GraphCustomParameter } } }  fragment GraphCustomParameter on GACustomParameter { __typename name value }"

    /**
     * Root field named data on the query type; its nested selections are supplied by
     * SearchListingFields.searchFields.
     */
    val DATA_FIELD: CompiledField =
      CompiledField.Builder(
        "data",
        ObjectTypes.queryType,
      ).selections(SearchListingFields.searchFields).build()

    /**
     * Built once with the companion; obj() wraps the data adapter so it reads the response's data
     * object as a whole.
     */
    val ADAPTER: Adapter<GaCustomParametersData> = Ga4CustomParametersDataAdapter.obj()
  }
}
