/*
 * Describes one Apollo GraphQL query that fetches a single followed home by its ID under the me
 * field. The constructor holds the query variable. The overrides give Apollo the query text, the
 * operation ID and name, the response adapter and the compiled root field, all built once in the
 * companion and shared by every instance. On a request Apollo writes the variables through
 * serializeVariables, sends the query, and parses the returned data into Data. The nested classes
 * of Data follow the selections in the document, and __typename picks which result branch is
 * filled.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The id property is the $id query variable sent with the request; it is unrelated to id(), which
 * returns the fixed operation ID. As a data class, two queries with the same id compare equal.
 */
data class AndroidGetFollowedHomeQuery(
  public val id: String,
) : Query<AndroidGetFollowedHomeQuery.Data> {

  /**
   * Returns the full query text, including the fragment definitions its selections spread.
   */
  override fun document(): String = queryDocument()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Parses the JSON under the response's data key into Data, using the single adapter instance
   * held in the companion.
   */
  override fun adapter(): Adapter<Data> = DATA_ADAPTER

  /**
   * Root of the compiled field tree for this query, starting at the schema's query type.
   */
  override fun rootField(): CompiledField = COMPILED_DATA_FIELD

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes the variables object, here only the id value, and passes the default-values flag
    // through unchanged.
    AndroidGetFollowedHomeVariablesAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Parsed response root; me is non-nullable, matching the single me selection in the document.
   */
  data class Data(
    val me: Me,
  ) : Query.Data

  data class Me(
    val __typename: String,
    val myHomeFollowedHome: MyHomeFollowedHome,
  )

  /**
   * Result of myHomeFollowedHome, which can be one of four types, and __typename decides which
   * branch field is filled. For example, a MyHomeLoginRequired response sets only
   * onMyHomeLoginRequired and leaves the other three null. A type outside the four leaves all of
   * them null, so callers need to check each branch.
   */
  data class MyHomeFollowedHome(
    val __typename: String,
    val onMyHomeFollowedHome: OnMyHomeFollowedHome?,
    val onMyHomeLoginRequired: OnMyHomeLoginRequired?,
    val onMyHomeOperationFailed: OnMyHomeOperationFailed?,
    val onMyHomeFollowedHomeNotFound: OnMyHomeFollowedHomeNotFound?,
  )

  /**
   * The id comes from the second MyHomeFollowedHome inline fragment, and the other data comes from
   * the GraphMyHomeFollowedHome fragment. Both selections on the same type are merged into this
   * one class.
   */
  data class OnMyHomeFollowedHome(
    val __typename: String,
    val id: String,
    val graphMyHomeFollowedHome: GraphMyHomeFollowedHome,
  )

  /**
   * Each of the three message-only branches reads the same message field. The document aliases it
   * to loginRequiredMessage, operationErrorMessage or notFoundMessage, so each branch keeps its
   * own Kotlin property.
   */
  data class OnMyHomeLoginRequired(
    val loginRequiredMessage: String,
  )

  data class OnMyHomeOperationFailed(
    val operationErrorMessage: String,
  )

  data class OnMyHomeFollowedHomeNotFound(
    val notFoundMessage: String,
  )

  companion object {
    /**
     * Fixed string returned by id(); nothing here computes it, so editing queryDocument leaves it
     * unchanged.
     */
    const val OPERATION_ID: String = "6d491bdbdefcfdbeb97f5d05fc3cab7df49f986179f91126c891d63f3e2c3c50"

    /**
     * Created once when the companion initialises; obj() wraps the data adapter object as the
     * Adapter<Data> that adapter() returns.
     */
    val DATA_ADAPTER: Adapter<Data> = AndroidGetFollowedHomeDataAdapter.obj()

    /**
     * Names the root field data on the schema query type and attaches the root selections, which
     * describe the fields requested in the document.
     */
    val COMPILED_DATA_FIELD: CompiledField = CompiledField.Builder("data", ObjectTypes.Companion.queryType).selections(AndroidGetFollowedHomeSelections.root).build()

    /**
     * Equals the operation name declared at the start of queryDocument.
     */
    const val OPERATION_NAME: String = "AndroidGetFollowedHome"

    /**
     * The ${'$'} inserts a literal dollar sign so Kotlin does not read $id as a string template;
     * the server sees $id declared as ID! and passed to myHomeFollowedHome. After the operation
     * the text carries the fragment definitions, because a GraphQL document has to define each
     * fragment it uses. similarListingCards and similarSaleCards are each requested with limit 10.
     * Changing any selection changes the response shape that DATA_ADAPTER parses into the classes
     * above.
     */
    fun queryDocument(): String = "query AndroidGetFollowedHome(${'$'}id: ID!) { me { __typename myHomeFollowedHome(id: ${'$'}id) { __typename ... on MyHomeFollowedHome { __typename ...GraphMyHomeFollowedHome } ... on MyHomeLoginRequired { loginRequiredMessage: message } ... on MyHomeOperationFailed { operationErrorMessage: message } ... on MyHomeFollowedHomeNotFound { notFoundMessage: message } ... on MyHomeFollowedHome { id } } } }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphMyHomeFollowedHomeAddress on MyHomeFollowedHomeAddress { __typename apartmentNumber torlenorStreet { __typename fullName parent { __typename id fullName parent { __typename id fullName } } } coordinates { __typename ...GraphCoordinates } formatted normalized postalArea streetNumber }  fragment GraphLocation on Location { __typename fullName id type }  fragment GraphBuyerDemand on BuyerDemand { __typename approxP50DaysToSell avgListingViewers { __typename formatted } avgSoldPriceToAskingPrice { __typename formatted } location { __typename ...GraphLocation } }  fragment GraphDaysToSale on DemandDaysToSale { __typename formattedLocation higher middle lower }  fragment GraphMyHomeFollowedHomeCondition on MyHomeFollowedHomeCondition { __typename bathroom { __typename score } kitchen { __typename score } otherRooms { __typename score } }  fragment GraphMyHomeMeasurement on MyHomeMeasurement { __typename formatted unit value }  fragment GraphMoney on Money { __typename amountInCents formatted }  fragment GraphMyHomeFollowedHomeDetails on MyHomeFollowedHomeDetails { __typename condition { __typename ...GraphMyHomeFollowedHomeCondition } constructionYear landArea { __typename ...GraphMyHomeMeasurement } livingArea { __typename ...GraphMyHomeMeasurement } monthlyFee { __typename ...GraphMoney } numberOfRooms supplementalArea { __typename ...GraphMyHomeMeasurement } tenure { __typename name symbol } }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphMyHomeFollowedHomeNotificationSettings on MyHomeFollowedHomeNotificationSettings { __typename emailNotificationEnabled pushNotificationEnabled }  fragment GraphMyHomeFollowedHomeValuationConfidenceLevel on MyHomeFollowedHomeValuationConfidenceLevel { __typename formatted value }  fragment GraphMyHomeFollowedHomeValuationPriceChangeSection on MyHomeFollowedHomeValuationPriceChangeSection { __typename formatted raw }  fragment GraphMyHomeFollowedHomeValuationPriceChange on MyHomeFollowedHomeValuationPriceChange { __typename monthlyChange { __typename ...GraphMyHomeFollowedHomeValuationPriceChangeSection } yearlyChange { __typename ...GraphMyHomeFollowedHomeValuationPriceChangeSection } }  fragment GraphMyHomeFollowedHomeValuationRangeSection on MyHomeFollowedHomeValuationRangeSection { __typename formatted raw quantifier }  fragment GraphMyHomeFollowedHomeValuationRange on MyHomeFollowedHomeValuationRange { __typename upper { __typename ...GraphMyHomeFollowedHomeValuationRangeSection } point { __typename ...GraphMyHomeFollowedHomeValuationRangeSection } lower { __typename ...GraphMyHomeFollowedHomeValuationRangeSection } pointPosition }  fragment GraphMyHomeFollowedHomeValuationTimeSeriesPoint on MyHomeFollowedHomeValuationTimeSeriesPoint { __typename formattedPriceRange range { __typename ...GraphMyHomeFollowedHomeValuationRange } soldAt }  fragment GraphMyHomeFollowedHomeValuationAvailable on MyHomeFollowedHomeValuationAvailable { __typename confidenceLevel { __typename ...GraphMyHomeFollowedHomeValuationConfidenceLevel } feedback formattedPriceRange priceChange { __typename ...GraphMyHomeFollowedHomeValuationPriceChange } range { __typename ...GraphMyHomeFollowedHomeValuationRange } soldAt timeSeries { __typename ...GraphMyHomeFollowedHomeValuationTimeSeriesPoint } }  fragment GraphMyHomeFollowedValuation on MyHomeFollowedHomeValuation { __typename ... on MyHomeFollowedHomeValuationAvailable { __typename ...GraphMyHomeFollowedHomeValuationAvailable } ... on MyHomeFollowedHomeValuationMissingRequiredFields { missingRequiredFieldsMessage: message } ... on MyHomeFollowedHomeValuationPending { pendingMessage: message } ... on MyHomeFollowedHomeValuationServiceError { serviceErrorMessage: message } ... on MyHomeFollowedHomeValuationUnavailable { unavailableMessage: message } }  fragment GraphMyHomeFollowedHomeListItem on MyHomeFollowedHome { __typename id address { __typename ...GraphMyHomeFollowedHomeAddress } buyerDemand { __typename ...GraphBuyerDemand } demand { __typename daysToSale { __typename ...GraphDaysToSale } } details { __typename ...GraphMyHomeFollowedHomeDetails } followIntent followedAt housingForm { __typename ...GraphHousingForm } notificationSettings { __typename ...GraphMyHomeFollowedHomeNotificationSettings } valuation { __typename ...GraphMyHomeFollowedValuation } }  fragment GraphAward on Award { __typename category placement years }  fragment GraphBrokerAgency on BrokerAgency { __typename id email city name phoneNumber streetAddress brokerCustomization { __typename logoCompact: logoUrl(format: BROKER_CUSTOMIZATION_COMPACT) logoLarge: logoUrl(format: BROKER_CUSTOMIZATION_LARGE) enhancedBrokerAgencyCard enhancedBrokerCard } offersSellingPrices salesCount websiteUrl isActive brokersCount developer isKronofogden }  fragment GraphBroker on Broker { __typename id name phoneNumber textMessageNumber email hasActiveProfile profileImage { __typename url(format: BROKER_PROFILE_LARGE) } awards(aggregated: true) { __typename ...GraphAward } salesCount primaryBrokerAgency { __typename ...GraphBrokerAgency id } }  fragment GraphLogo on Logo { __typename darkModeUrl lightModeUrl }  fragment GraphLabeledSalesInt on LabeledInt { __typename label value }  fragment GraphRecommendedBroker on RecommendedBroker { __typename broker { __typename ...GraphBroker id } brokerAgencyPresentation { __typename ... on BrokerAgencyNamePresentation { name } ... on Logo { __typename ...GraphLogo } } numberOfRecentSalesNearby { __typename ...GraphLabeledSalesInt } totalNumberOfRecentSales { __typename ...GraphLabeledSalesInt } }  fragment GraphRecommendedBrokers on RecommendedBrokers { __typename brokers { __typename ...GraphRecommendedBroker } findMoreBrokersLocation { __typename ...GraphLocation } }  fragment GraphLabel on Label { __typename text identifier category }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename ...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id labels { __typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription markedAsNew newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings squareMeterPrice streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename filename lqipBase64 } design { __typename level } listingCollectionIds galleryHighlight { __typename title description backgroundImage { __typename ...ImageFragment } logoUrl } teaser }  fragment GraphSaleCard on SaleCard { __typename askingPrice brokerAgencyName brokerAgencyThumbnail brokerName brokerThumbnail coordinates { __typename ...GraphCoordinates } id listingCollectionIds fee finalPrice housingForm { __typename ...GraphHousingForm } labels { __typename ...GraphLabel } landArea listingId sourceListingId livingArea locationDescription basicMapThumbnail: mapThumbnail(format: PROPERTY_CARD2X) upgradedMapThumbnail: mapThumbnail(format: ITEMGALLERY_L) priceChange product saleRecordType: recordType rooms soldAt soldAtLabel squareMeterPrice streetAddress image { __typename filename lqipBase64 } basicThumbnail: thumbnail(format: PROPERTY_CARD2X) upgradedThumbnail: thumbnail(format: ITEMGALLERY_L) }  fragment GraphMyHomeFollowedHome on MyHomeFollowedHome { __typename ...GraphMyHomeFollowedHomeListItem recommendedBrokers { __typename ...GraphRecommendedBrokers } similarListingCards(limit: 10) { __typename ...GraphListingCard id } similarSaleCards(limit: 10) { __typename ...GraphSaleCard id } id }"
  }
}
