/*
 * Describes one Apollo GraphQL query that fetches a page of sold-listing search results, an
 * optional selling-price overview and a soldByUs result in a single request. The constructor
 * properties are the query variables, and serializeVariables hands the whole query to
 * SearchInputAdapter to write them. Responses are read by the companion's shared adapter into
 * Data, whose nested classes mirror the selection set in queryDocument. rootField describes that
 * same selection to Apollo, starting from the query type.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import se.torlenor.android.apollo.type.SaleSearchSorting
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * limit, withOverview and the two input objects are required variables in the query text, while
 * offset and sort are declared nullable there and so are wrapped in Optional here.
 */
data class AndroidSearchSoldListingsQuery(
  val searchInput: SaleSearchInput,
  val limit: Int,
  val offset: Optional<Int>,
  val sort: Optional<SaleSearchSorting?>,
  val withOverview: Boolean,
  val soldByUsInput: SoldByUsInput,
  ) : Query<AndroidSearchSoldListingsQuery.Data> {
  override fun document(): String = queryDocument()
  
  /**
   * Constant operation id, returned as is; Apollo can send it in place of the document text when
   * persisted queries are in use.
   */
  override fun id(): String = "91079720cd2e1e834746df6ad6103ec46b2da176b7d23db2d633d98ec9a28145"
  
  override fun name(): String = "AndroidSearchSoldListings"
  
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // All six properties are written by SearchInputAdapter, which receives this whole query;
    // withDefaultValues is passed through unchanged.
    SearchInputAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Both adapter() and rootField() return the companion's single instances, so repeated calls do
   * not rebuild them.
   */
  override fun adapter(): Adapter<Data> = adapter

  override fun rootField(): CompiledField = rootField

  data class Data(
    val searchSales: SearchSales,
    val soldByUs: SoldByUs?,
  ) : Query.Data
  
  data class SearchSales(
    val __typename: String,
    val adTargeting: String,
    val gaCustomParameters: List<GaCustomParameter>,
    val cards: List<Card>,
    val overview: Overview?,
    val total: Int,
  )
  
  data class SoldByUs(
    val __typename: String,
    val graphSoldByUs: GraphSoldByUs,
  )

    data class Overview(
      val __typename: String,
      val graphSellingPriceOverviewResult: GraphSellingPriceOverviewResult,
    )
  
    data class GaCustomParameter(
      val __typename: String,
      val graphCustomParameter: NameValue,
    )
  
    /**
     * id is selected both directly on cards and inside the GraphSaleCard fragment, so this id and
     * the one in graphSaleCard are read from the same response field.
     */
    data class Card(
      val __typename: String,
      val id: String,
      val graphSaleCard: GraphSaleCard,
    )
  
  companion object {
    private val adapter: Adapter<Data> = SoldListingsDataAdapter.obj()

    private val rootField: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType).selections(SearchSalesQueryFields.rootFields).build()

    /**
     * The escaped dollar signs keep literal GraphQL variable names in the Kotlin string. The
     * fragments follow the operation in the same string. mapThumbnail and thumbnail are each
     * fetched twice in two formats under different aliases, so the response keys use the alias
     * names.
     */
    fun queryDocument(): String = "query AndroidSearchSoldListings(\$searchInput: SaleSearchInput!, \$limit: Int!, \$offset: Int, \$sort: SaleSearchSorting, \$withOverview: Boolean!, \$soldByUsInput: SoldByUsInput!) { searchSales(search: \$searchInput, limit: \$limit, offset: \$offset, sort: \$sort) { __typename adTargeting gaCustomParameters { __typename ...GraphCustomParameter } cards { __typename ...GraphSaleCard id } overview @include(if: \$withOverview) { __typename ...GraphSellingPriceOverviewResult } total } soldByUs(search: \$soldByUsInput) { __typename ...GraphSoldByUs } }  fragment GraphCustomParameter on GACustomParameter { __typename name value }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphLabel on Label { __typename text identifier category }  fragment GraphSaleCard on SaleCard { __typename askingPrice brokerAgencyName brokerAgencyThumbnail brokerName brokerThumbnail coordinates { __typename ...GraphCoordinates } id listingCollectionIds fee finalPrice housingForm { __typename ...GraphHousingForm } labels { __typename ...GraphLabel } landArea listingId sourceListingId livingArea locationDescription basicMapThumbnail: mapThumbnail(format: PROPERTY_CARD2X) upgradedMapThumbnail: mapThumbnail(format: ITEMGALLERY_L) priceChange product saleRecordType: recordType rooms soldAt soldAtLabel squareMeterPrice streetAddress image { __typename filename lqipBase64 } basicThumbnail: thumbnail(format: PROPERTY_CARD2X) upgradedThumbnail: thumbnail(format: ITEMGALLERY_L) }  fragment GraphTimeSeriesPoint on TimeSeriesPoint { __typename count formattedTime formattedValue time value }  fragment GraphTimeSeries on TimeSeries { __typename label unit points { __typename ...GraphTimeSeriesPoint } }  fragment GraphSellingPriceOverview on SellingPriceOverview { __typename averageSquareMeterPrice housingFormGroup medianPrice priceRange sellingPriceCount timeSeries { __typename ...GraphTimeSeries } }  fragment GraphSellingPriceOverviewResult on SellingPriceOverviewResult { __typename numberOfMonths result { __typename ...GraphSellingPriceOverview } }  fragment GraphMoney on Money { __typename amountInCents formatted }  fragment GraphSoldByUs on SoldByUsResult { __typename areaId advertisementId matchType brokerAgency { __typename id name brokersCount brokerProfileImages { __typename url } brokerCustomization { __typename logoCompact: logoUrl(format: BROKER_CUSTOMIZATION_COMPACT) } } sales { __typename imageUrls sale { __typename id listingId housingForm { __typename ...GraphHousingForm } streetAddress soldAt sellingPrice { __typename ...GraphMoney } formattedNumberOfRooms formattedLivingArea } } }"
  }
}
