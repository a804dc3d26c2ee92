/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime. It carries the normalizedAddress
 * variable and gives Apollo the query text, a constant operation id, the operation name, the
 * response adapter and the root compiled field. Writing the variables is handed to
 * NormalizedAddressWriter. The response is modelled as Data, which wraps one result object whose
 * __typename tells which outcome the server returned. That object has one nullable property per
 * inline fragment, holding that outcome's fields, such as a message or the followed home's id and
 * fragment data. Every model class compares by value and hashes consistently with its equals.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * Equality, hashing and toString use only normalizedAddress. Two mutations built for the same
 * address are therefore interchangeable, for example as map keys or when deduplicating requests.
 */
public class AndroidFollowHomeByNormalizedAddressMutation(
  public val normalizedAddress: kotlin.String,
) : Mutation<AndroidFollowHomeByNormalizedAddressMutation.Data> {
  /**
   * Reads the companion property. That property is a getter over a single string literal, so every
   * call yields the same text.
   */
  public override fun document(): kotlin.String = document

  /**
   * A constant identifier returned as is. It is not computed from the document at runtime, so
   * editing the document text leaves this value unchanged.
   */
  public override fun id(): String = "b6e2c42e852876b84ea2034e8ef7083c2761201314f604406c51e0fc31b6bc2a"

  /**
   * Matches the operation name declared at the start of the document text, so the two must be kept
   * in step when either is renamed.
   */
  public override fun name(): String = "AndroidFollowHomeByNormalizedAddress"

  public override fun adapter(): Adapter<Data> = dataAdapter

  public override fun rootField(): CompiledField = dataField

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: kotlin.Boolean) {
    // Passes this instance so the writer can read normalizedAddress. The withDefaultValues flag
    // and the scalar adapters are forwarded unchanged.
    NormalizedAddressWriter.write(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is AndroidFollowHomeByNormalizedAddressMutation) return false

    // The equals check is the only condition. The class is not a data class, so this override
    // alone defines equality.
    return normalizedAddress == other.normalizedAddress
  }

  public override fun hashCode(): kotlin.Int = normalizedAddress.hashCode()

  public override fun toString(): kotlin.String =
      "AndroidFollowHomeByNormalizedAddressMutation(normalizedAddress=$normalizedAddress)"

  /**
   * Top of the parsed response. Its single property mirrors the single root field the mutation
   * selects. The property is non-null, so a response without that field cannot be represented by
   * this type.
   */
  public data class Data(
    public val myHomeFollowHomeByNormalizedAddress: MyHomeFollowHomeByNormalizedAddress,
  ) : Mutation.Data {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (myHomeFollowHomeByNormalizedAddress != other.myHomeFollowHomeByNormalizedAddress) return false

      return true
    }

    public override fun hashCode(): kotlin.Int =
        myHomeFollowHomeByNormalizedAddress.hashCode()

    public override fun toString(): kotlin.String =
        "Data(myHomeFollowHomeByNormalizedAddress=$myHomeFollowHomeByNormalizedAddress)"
  }

  /**
   * Result of the root field. __typename is always present. Each on-property is filled only when
   * the result's type matches that inline fragment's type condition, and otherwise stays null.
   * Callers tell the outcomes apart by checking which property is non-null or by reading
   * __typename.
   */
  public data class MyHomeFollowHomeByNormalizedAddress(
    public val __typename: kotlin.String,
    public val onMyHomeAlreadyFollowedHome: OnMyHomeAlreadyFollowedHome?,
    public val onMyHomeFollowedHome: OnMyHomeFollowedHome?,
    public val onMyHomeLoginRequired: OnMyHomeLoginRequired?,
    public val onMyHomeOperationFailed: OnMyHomeOperationFailed?,
    public val onMyHomeTooManyFollowedHomes: OnMyHomeTooManyFollowedHomes?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is MyHomeFollowHomeByNormalizedAddress) return false

      if (__typename != other.__typename) return false
      if (onMyHomeAlreadyFollowedHome != other.onMyHomeAlreadyFollowedHome) return false
      if (onMyHomeFollowedHome != other.onMyHomeFollowedHome) return false
      if (onMyHomeLoginRequired != other.onMyHomeLoginRequired) return false
      if (onMyHomeOperationFailed != other.onMyHomeOperationFailed) return false
      if (onMyHomeTooManyFollowedHomes != other.onMyHomeTooManyFollowedHomes) return false

      return true
    }

    public override fun hashCode(): kotlin.Int {
      // Uses a 31-multiplier fold in which a null branch contributes 0. For example, with all five
      // branches null the result is __typename.hashCode() times 31^5, which is 28629151, and the
      // multiplication wraps on Int overflow.
      var result = __typename.hashCode()
      result = 31 * result + (onMyHomeAlreadyFollowedHome?.hashCode() ?: 0)
      result = 31 * result + (onMyHomeFollowedHome?.hashCode() ?: 0)
      result = 31 * result + (onMyHomeLoginRequired?.hashCode() ?: 0)
      result = 31 * result + (onMyHomeOperationFailed?.hashCode() ?: 0)
      result = 31 * result + (onMyHomeTooManyFollowedHomes?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): kotlin.String =
        """MyHomeFollowHomeByNormalizedAddress(__typename=$__typename, onMyHomeAlreadyFollowedHome=$onMyHomeAlreadyFollowedHome, onMyHomeFollowedHome=$onMyHomeFollowedHome, onMyHomeLoginRequired=$onMyHomeLoginRequired, onMyHomeOperationFailed=$onMyHomeOperationFailed, onMyHomeTooManyFollowedHomes=$onMyHomeTooManyFollowedHomes)"""
  }

  /**
   * Holds the server's message field, aliased as alreadyFollowedMessage in the document. The alias
   * gives each outcome's message its own property name even though all of them read the same
   * message field.
   */
  public data class OnMyHomeAlreadyFollowedHome(
    public val alreadyFollowedMessage: kotlin.String,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is OnMyHomeAlreadyFollowedHome) return false

      if (alreadyFollowedMessage != other.alreadyFollowedMessage) return false

      return true
    }

    public override fun hashCode(): kotlin.Int = alreadyFollowedMessage.hashCode()

    public override fun toString(): kotlin.String =
        "OnMyHomeAlreadyFollowedHome(alreadyFollowedMessage=$alreadyFollowedMessage)"
  }

  /**
   * Success branch of the result. The id comes from the separate "... on MyHomeFollowedHome { id
   * }" selection at the end of the root selection. graphMyHomeFollowedHome carries the fields of
   * the GraphMyHomeFollowedHome fragment spread on the same type.
   */
  public data class OnMyHomeFollowedHome(
    public val __typename: kotlin.String,
    public val id: kotlin.String,
    public val graphMyHomeFollowedHome: GraphMyHomeFollowedHome,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is OnMyHomeFollowedHome) return false

      if (__typename != other.__typename) return false
      if (id != other.id) return false
      if (graphMyHomeFollowedHome != other.graphMyHomeFollowedHome) return false

      return true
    }

    /**
     * No field here is nullable, so unlike the parent result's fold every term goes straight into
     * the 31-multiplier fold without a null fallback.
     */
    public override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + graphMyHomeFollowedHome.hashCode()
      return result
    }

    public override fun toString(): kotlin.String =
        """OnMyHomeFollowedHome(__typename=$__typename, id=$id, graphMyHomeFollowedHome=$graphMyHomeFollowedHome)"""
  }

  /**
   * Carries the message aliased as loginRequiredMessage. It is filled only when the result's type
   * is MyHomeLoginRequired.
   */
  public data class OnMyHomeLoginRequired(
    public val loginRequiredMessage: kotlin.String,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is OnMyHomeLoginRequired) return false

      if (loginRequiredMessage != other.loginRequiredMessage) return false

      return true
    }

    public override fun hashCode(): kotlin.Int = loginRequiredMessage.hashCode()

    public override fun toString(): kotlin.String =
        "OnMyHomeLoginRequired(loginRequiredMessage=$loginRequiredMessage)"
  }

  /**
   * Carries the message aliased as operationErrorMessage. It is filled only when the result's type
   * is MyHomeOperationFailed.
   */
  public data class OnMyHomeOperationFailed(
    public val operationErrorMessage: kotlin.String,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is OnMyHomeOperationFailed) return false

      if (operationErrorMessage != other.operationErrorMessage) return false

      return true
    }

    public override fun hashCode(): kotlin.Int = operationErrorMessage.hashCode()

    public override fun toString(): kotlin.String =
        "OnMyHomeOperationFailed(operationErrorMessage=$operationErrorMessage)"
  }

  /**
   * Carries the message aliased as tooManyFollowedMessage. It is filled only when the result's
   * type is MyHomeTooManyFollowedHomes.
   */
  public data class OnMyHomeTooManyFollowedHomes(
    public val tooManyFollowedMessage: kotlin.String,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is OnMyHomeTooManyFollowedHomes) return false

      if (tooManyFollowedMessage != other.tooManyFollowedMessage) return false

      return true
    }

    public override fun hashCode(): kotlin.Int = tooManyFollowedMessage.hashCode()

    public override fun toString(): kotlin.String =
        "OnMyHomeTooManyFollowedHomes(tooManyFollowedMessage=$tooManyFollowedMessage)"
  }

  public companion object {
    /**
     * The text defines every fragment the selection reaches, including fragments spread inside
     * other fragments, because a spread fragment must be defined in the same request. The
     * backslash before each dollar sign keeps the GraphQL variable reference in the string instead
     * of triggering Kotlin interpolation. Fixed arguments such as limit: 10 on the similar cards
     * and image formats are part of this text and are not variables.
     */
    public val document: kotlin.String
      get() =
        "mutation AndroidFollowHomeByNormalizedAddress(\$normalizedAddress: String!) { myHomeFollowHomeByNormalizedAddress(normalizedAddress: \$normalizedAddress) { __typename ... on MyHomeAlreadyFollowedHome { alreadyFollowedMessage: message } ... on MyHomeFollowedHome { __typename ...GraphMyHomeFollowedHome } ... on MyHomeLoginRequired { loginRequiredMessage: message } ... on MyHomeOperationFailed { operationErrorMessage: message } ... on MyHomeTooManyFollowedHomes { tooManyFollowedMessage: message } ... on MyHomeFollowedHome { id } } }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphMyHomeFollowedHomeAddress on MyHomeFollowedHomeAddress { __typename apartmentNumber torlenorStreet { __typename fullName parent { __typename id fullName parent { __typename id fullName } } } coordinates { __typename ...GraphCoordinates } formatted normalized postalArea streetNumber }  fragment GraphLocation on Location { __typename fullName id type }  fragment GraphBuyerDemand on BuyerDemand { __typename approxP50DaysToSell avgListingViewers { __typename formatted } avgSoldPriceToAskingPrice { __typename formatted } location { __typename ...GraphLocation } }  fragment GraphDaysToSale on DemandDaysToSale { __typename formattedLocation higher middle lower }  fragment GraphMyHomeFollowedHomeCondition on MyHomeFollowedHomeCondition { __typename bathroom { __typename score } kitchen { __typename score } otherRooms { __typename score } }  fragment GraphMyHomeMeasurement on MyHomeMeasurement { __typename formatted unit value }  fragment GraphMoney on Money { __typename amountInCents formatted }  fragment GraphMyHomeFollowedHomeDetails on MyHomeFollowedHomeDetails { __typename condition { __typename ...GraphMyHomeFollowedHomeCondition } constructionYear landArea { __typename ...GraphMyHomeMeasurement } livingArea { __typename ...GraphMyHomeMeasurement } monthlyFee { __typename ...GraphMoney } numberOfRooms supplementalArea { __typename ...GraphMyHomeMeasurement } tenure { __typename name symbol } }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphMyHomeFollowedHomeNotificationSettings on MyHomeFollowedHomeNotificationSettings { __typename emailNotificationEnabled pushNotificationEnabled }  fragment GraphMyHomeFollowedHomeValuationConfidenceLevel on MyHomeFollowedHomeValuationConfidenceLevel { __typename formatted value }  fragment GraphMyHomeFollowedHomeValuationPriceChangeSection on MyHomeFollowedHomeValuationPriceChangeSection { __typename formatted raw }  fragment GraphMyHomeFollowedHomeValuationPriceChange on MyHomeFollowedHomeValuationPriceChange { __typename monthlyChange { __typename ...GraphMyHomeFollowedHomeValuationPriceChangeSection } yearlyChange { __typename ...GraphMyHomeFollowedHomeValuationPriceChangeSection } }  fragment GraphMyHomeFollowedHomeValuationRangeSection on MyHomeFollowedHomeValuationRangeSection { __typename formatted raw quantifier }  fragment GraphMyHomeFollowedHomeValuationRange on MyHomeFollowedHomeValuationRange { __typename upper { __typename ...GraphMyHomeFollowedHomeValuationRangeSection } point { __typename ...GraphMyHomeFollowedHomeValuationRangeSection } lower { __typename ...GraphMyHomeFollowedHomeValuationRangeSection } pointPosition }  fragment GraphMyHomeFollowedHomeValuationTimeSeriesPoint on MyHomeFollowedHomeValuationTimeSeriesPoint { __typename formattedPriceRange range { __typename ...GraphMyHomeFollowedHomeValuationRange } soldAt }  fragment GraphMyHomeFollowedHomeValuationAvailable on MyHomeFollowedHomeValuationAvailable { __typename confidenceLevel { __typename ...GraphMyHomeFollowedHomeValuationConfidenceLevel } feedback formattedPriceRange priceChange { __typename ...GraphMyHomeFollowedHomeValuationPriceChange } range { __typename ...GraphMyHomeFollowedHomeValuationRange } soldAt timeSeries { __typename ...GraphMyHomeFollowedHomeValuationTimeSeriesPoint } }  fragment GraphMyHomeFollowedValuation on MyHomeFollowedHomeValuation { __typename ... on MyHomeFollowedHomeValuationAvailable { __typename ...GraphMyHomeFollowedHomeValuationAvailable } ... on MyHomeFollowedHomeValuationMissingRequiredFields { missingRequiredFieldsMessage: message } ... on MyHomeFollowedHomeValuationPending { pendingMessage: message } ... on MyHomeFollowedHomeValuationServiceError { serviceErrorMessage: message } ... on MyHomeFollowedHomeValuationUnavailable { unavailableMessage: message } }  fragment GraphMyHomeFollowedHomeListItem on MyHomeFollowedHome { __typename id address { __typename ...GraphMyHomeFollowedHomeAddress } buyerDemand { __typename ...GraphBuyerDemand } demand { __typename daysToSale { __typename ...GraphDaysToSale } } details { __typename ...GraphMyHomeFollowedHomeDetails } followIntent followedAt housingForm { __typename ...GraphHousingForm } notificationSettings { __typename ...GraphMyHomeFollowedHomeNotificationSettings } valuation { __typename ...GraphMyHomeFollowedValuation } }  fragment GraphAward on Award { __typename category placement years }  fragment GraphBrokerAgency on BrokerAgency { __typename id email city name phoneNumber streetAddress brokerCustomization { __typename logoCompact: logoUrl(format: BROKER_CUSTOMIZATION_COMPACT) logoLarge: logoUrl(format: BROKER_CUSTOMIZATION_LARGE) enhancedBrokerAgencyCard enhancedBrokerCard } offersSellingPrices salesCount websiteUrl isActive brokersCount developer isKronofogden }  fragment GraphBroker on Broker { __typename id name phoneNumber textMessageNumber email hasActiveProfile profileImage { __typename url(format: BROKER_PROFILE_LARGE) } awards(aggregated: true) { __typename ...GraphAward } salesCount primaryBrokerAgency { __typename ...GraphBrokerAgency id } }  fragment GraphLogo on Logo { __typename darkModeUrl lightModeUrl }  fragment GraphLabeledSalesInt on LabeledInt { __typename label value }  fragment GraphRecommendedBroker on RecommendedBroker { __typename broker { __typename ...GraphBroker id } brokerAgencyPresentation { __typename ... on BrokerAgencyNamePresentation { name } ... on Logo { __typename ...GraphLogo } } numberOfRecentSalesNearby { __typename ...GraphLabeledSalesInt } totalNumberOfRecentSales { __typename ...GraphLabeledSalesInt } }  fragment GraphRecommendedBrokers on RecommendedBrokers { __typename brokers { __typename ...GraphRecommendedBroker } findMoreBrokersLocation { __typename ...GraphLocation } }  fragment GraphLabel on Label { __typename text identifier category }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename ...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id labels { __typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription markedAsNew newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings squareMeterPrice streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename filename lqipBase64 } design { __typename level } listingCollectionIds galleryHighlight { __typename title description backgroundImage { __typename ...ImageFragment } logoUrl } teaser }  fragment GraphSaleCard on SaleCard { __typename askingPrice brokerAgencyName brokerAgencyThumbnail brokerName brokerThumbnail coordinates { __typename ...GraphCoordinates } id listingCollectionIds fee finalPrice housingForm { __typename ...GraphHousingForm } labels { __typename ...GraphLabel } landArea listingId sourceListingId livingArea locationDescription basicMapThumbnail: mapThumbnail(format: PROPERTY_CARD2X) upgradedMapThumbnail: mapThumbnail(format: ITEMGALLERY_L) priceChange product saleRecordType: recordType rooms soldAt soldAtLabel squareMeterPrice streetAddress image { __typename filename lqipBase64 } basicThumbnail: thumbnail(format: PROPERTY_CARD2X) upgradedThumbnail: thumbnail(format: ITEMGALLERY_L) }  fragment GraphMyHomeFollowedHome on MyHomeFollowedHome { __typename ...GraphMyHomeFollowedHomeListItem recommendedBrokers { __typename ...GraphRecommendedBrokers } similarListingCards(limit: 10) { __typename ...GraphListingCard id } similarSaleCards(limit: 10) { __typename ...GraphSaleCard id } id }"

    @JvmField
    public val dataAdapter: Adapter<Data> = HomeFollowAdapter.obj()

    /**
     * Root field named "data" on the mutation type, returned from rootField(). Its selections come
     * from AndroidFollowHomeByNormalizedAddressMutationSelections.root, which must describe the
     * same fields the document selects.
     */
    @JvmField
    public val dataField: CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType)
      .selections(AndroidFollowHomeByNormalizedAddressMutationSelections.root)
      .build()
  }
}
