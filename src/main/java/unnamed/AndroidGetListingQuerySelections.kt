/*
 * Describes, as static Apollo Kotlin compiled selection trees, the full response shape of a query
 * that fetches one listing by its id variable. Small leaf lists select __typename and then either
 * plain scalars or an inline fragment whose body comes from a Graph*Selections object. Mid-level
 * lists hold the fields for each kind of listing, and listingFieldSelections joins them under the
 * listing field that root exposes. Each property reads only properties declared above it, because
 * object properties initialize from top to bottom. Query variables such as imagesLimit, fetchBrf
 * or priceTrendPeriods are named here and get their values only when the operation runs.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.apollo.type.SellerPackageRecommendationEnum
import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.apollo.type.VerifiedBiddingProvider
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.ObjectType
import se.torlenor.android.apollo.type.LocationType

/**
 * Holds only read-only lists, built once when the object is first accessed and never changed
 * afterwards. Each list is the selection set of one field, so a field's selections must be
 * declared before the field that nests them. If that order is reversed, the reference is still
 * null while this object initializes, and the tree gets a null child instead of failing.
 */
object AndroidGetListingQuerySelections {
  /**
   * Element shape for each entry of the awards list. __typename comes first here and in every
   * sibling list so the runtime knows the concrete type before matching fragments. The Award
   * fragment lists only "Award" as a possible type, so its fields from GraphAwardSelections.root
   * apply whenever __typename is Award.
   */
  val awardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Award", listOf("Award")).selections(GraphAwardSelections.root).build()
  )

  /**
   * Shape of the broker's nullable primaryBrokerAgency field, nested by brokerSelections just
   * below. Besides the fragment fields it selects id directly as a non-null ID, so an agency
   * object in the response always carries an id key.
   */
  val brokerAgencySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BrokerAgency", listOf("BrokerAgency")).selections(GraphListingBrokerAgencySelections.root).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * Shape of the listing's nullable broker. It combines the Broker fragment fields, a nested
   * primaryBrokerAgency that reuses brokerAgencySelections, and a non-null id. When
   * primaryBrokerAgency comes back null, its sub-selections are not read.
   */
  val brokerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Broker", listOf("Broker")).selections(GraphListingBrokerSelections.root).build(),
    CompiledField.Builder("primaryBrokerAgency", BrokerAgencyType.type).selections(brokerAgencySelections).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * Shape of the listing's own brokerAgency field. Its three selections match
   * brokerAgencySelections, but only listingFieldSelections references this list.
   */
  val brokerAgencyRefSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BrokerAgency", listOf("BrokerAgency")).selections(GraphListingBrokerAgencySelections.root).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * Read for the listing's nullable coordinates; GraphCoordinatesSelections supplies the point fields.
   */
  val coordinatesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("GeometryPoint", listOf("GeometryPoint")).selections(GraphCoordinatesSelections.root).build()
  )

  /**
   * County shape: plain scalars with no fragment, and only fullName, which is non-null. Unlike
   * districtSelections and municipalitySelections, it does not select id.
   */
  val countySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledField.Builder("fullName",
      GraphQLString.type.notNull()).build()
  )

  /**
   * Element shape for districts. That field is typed as a non-null list of non-null locations, so
   * an empty list is valid but a null element is not.
   */
  val districtSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledField.Builder("fullName",
      GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * Shape of the nullable fee. The Money fragment fields come from GraphMoneySelections.root.
   * runningCosts, the two yearly fees, squareMeterPrice and askingPrice below use identical lists
   * of their own.
   */
  val moneySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Money", listOf("Money")).selections(GraphMoneySelections.root).build()
  )

  /**
   * Element shape for floorPlanImages. Each image object matches the ListingImage fragment when
   * its __typename is ListingImage.
   */
  val listingImageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ListingImage", listOf("ListingImage")).selections(GraphImageSelections.root).build()
  )

  /**
   * Shape of housingForm, which listingFieldSelections declares non-null, so every listing
   * response carries this object.
   */
  val housingFormSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("HousingForm", listOf("HousingForm")).selections(GraphHousingFormSelections.root).build()
  )

  /**
   * Element shape for labels. That field is requested with a fixed list of five category strings
   * passed as an argument in listingFieldSelections.
   */
  val labelSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Label", listOf("Label")).selections(GraphLabelSelections.root).build()
  )

  /**
   * Municipality shape: non-null fullName and id as plain scalars.
   */
  val municipalitySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledField.Builder("fullName",
      GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * Shape of the nullable priceTrend. The parent field passes two variables, priceTrendPeriods and
   * priceTrendMonthCount, so the content can differ per request while this shape stays fixed.
   */
  val priceTrendSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PriceTrend", listOf("PriceTrend")).selections(GraphPriceTrendSelections.root).build()
  )

  /**
   * Element shape for relevantAmenities. The fragment's type condition is the abstract Amenity,
   * but its possible types list three concrete types. An element whose __typename is
   * ElevatorAmenity gets the AmenityFields.fields selections. An element with any __typename
   * outside those three gets only __typename.
   */
  val amenitySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Amenity", listOf("BalconyAmenity", "ElevatorAmenity", "PatioAmenity")).selections(AmenityFields.fields).build()
  )

  /**
   * Shape of the nullable runningCosts amount, read as Money fragment fields.
   */
  val runningCostsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Money", listOf("Money")).selections(GraphMoneySelections.root).build()
  )

  /**
   * Shape of sellerPackageRecommendation: only the non-null packageCode, typed by the
   * SellerPackageRecommendationEnum schema type.
   */
  val packageRecommendationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledField.Builder("packageCode",
      SellerPackageRecommendationEnum.type.notNull()).build()
  )

  /**
   * Element shape for similarListingCards. The parent field fixes its limit argument at the
   * literal 10 rather than a variable, so changing that count means editing
   * listingFieldSelections.
   */
  val similarListingCardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ListingCard", listOf("ListingCard")).selections(GraphListingCardSelections.root).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * Element shape for similarSaleCards. Unlike the listing cards, the parent's limit comes from
   * the similarSoldPropertiesLimit variable.
   */
  val similarSaleCardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SaleCard", listOf("SaleCard")).selections(GraphSaleCardSelections.root).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * Tenure shape: a non-null display name plus a non-null symbol typed by TenureEnum.
   * listingFieldSelections declares tenure itself non-null.
   */
  val tenureSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name",
      GraphQLString.type.notNull()).build(),
    CompiledField.Builder("symbol",
      TenureEnum.type.notNull()).build()
  )

  /**
   * Shape of the nullable yearlyArrendeFee, read as Money fragment fields.
   */
  val yearlyArrendeFeeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Money", listOf("Money")).selections(GraphMoneySelections.root).build()
  )

  /**
   * Shape of the nullable yearlyLeaseholdFee, read as Money fragment fields.
   */
  val yearlyLeaseholdFeeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Money", listOf("Money")).selections(GraphMoneySelections.root).build()
  )

  /**
   * Shape of the nullable squareMeterPrice, read as Money fragment fields.
   */
  val squareMeterPriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Money", listOf("Money")).selections(GraphMoneySelections.root).build()
  )

  /**
   * Shape of the nullable askingPrice, read as Money fragment fields.
   */
  val askingPriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Money", listOf("Money")).selections(GraphMoneySelections.root).build()
  )

  /**
   * Shape of soldListing under the DeactivatedPropertyListing fragment: __typename and a non-null
   * id only.
   */
  val soldListingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id",
      GraphQLID.type.notNull()).build()
  )

  /**
   * Fragment body for listings whose __typename is DeactivatedPropertyListing. It has no
   * __typename of its own because listingFieldSelections already selects it before its fragments.
   * Its fields merge with the common listing fields in the same object, so a deactivated listing
   * carries both.
   */
  val deactivatedListingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("soldListing", SoldListingType.type).selections(soldListingSelections).build(),
    CompiledField.Builder("deactivatedAt", DateTimeScalar.type).build(),
    CompiledField.Builder("isTeaser", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("listingCollectionIds",
      GraphQLID.type.notNull().list().notNull()).build()
  )

  /**
   * Shape of soldListing under the DeactivatedBeforeOpenHousePropertyListing fragment. It has the
   * same two fields as soldListingSelections.
   */
  val soldListingIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id",
      GraphQLID.type.notNull()).build()
  )

  /**
   * Shape of energyClassification for the deactivated-before-open-house fragment. Here
   * classification is a nullable string, so an object may be present with no class in it.
   */
  val energyClassificationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledField.Builder("classification", GraphQLString.type).build()
  )

  /**
   * Shape of priceChange under the deactivated-before-open-house fragment, read as PriceChange
   * fragment fields.
   */
  val priceChangeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PriceChange", listOf("PriceChange")).selections(GraphPriceChangeSelections.root).build()
  )

  /**
   * Fragment body for listings whose __typename is DeactivatedBeforeOpenHousePropertyListing.
   * Compared with deactivatedListingSelections, it drops deactivatedAt. It adds description,
   * broker URL, publish time, energy class, floor and price change.
   */
  val deactivatedBeforeOpenHouseSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("soldListing", SoldListingType.type).selections(soldListingIdSelections).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("listingBrokerUrl", GraphQLString.type).build(),
    CompiledField.Builder("publishedAt", DateTimeScalar.type).build(),
    CompiledField.Builder("energyClassification", EnergyClassificationHolder.energyClassification).selections(energyClassificationSelections).build(),
    CompiledField.Builder("formattedFloor", GraphQLString.type).build(),
    CompiledField.Builder("isTeaser", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("priceChange", PriceChangeType.PRICE_CHANGE).selections(priceChangeSelections).build(),
    CompiledField.Builder("listingCollectionIds",
      GraphQLID.type.notNull().list().notNull()).build()
  )

  /**
   * Shape of priceChange for active listings. It has the same content as priceChangeSelections but
   * is only referenced from activeListingSelections.
   */
  val priceChangeRefSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PriceChange", listOf("PriceChange")).selections(GraphPriceChangeSelections.root).build()
  )

  /**
   * Shape of the videoAttachment alias of the attachment field, read as VideoAttachment fragment
   * fields.
   */
  val videoAttachmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("VideoAttachment", listOf("VideoAttachment")).selections(GraphVideoAttachmentSelections.root).build()
  )

  /**
   * Shape of the threeDAttachment alias of the attachment field, read as ThreeDAttachment fragment
   * fields.
   */
  val threeDAttachmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ThreeDAttachment", listOf("ThreeDAttachment")).selections(GraphThreeDAttachmentSelections.root).build()
  )

  /**
   * Shape of the nullable costEstimate of an active listing.
   */
  val costEstimateSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CostEstimate", listOf("CostEstimate")).selections(GraphCostEstimateSelections.root).build()
  )

  /**
   * Shape of the non-null images result for an active listing. The paging arguments live on the
   * parent field, not here.
   */
  val imageResultsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ListingImageResults", listOf("ListingImageResults")).selections(GraphListingImageResultsSelections.root).build()
  )

  /**
   * Shape of housingCooperative for active listings. The parent field is conditional on fetchBrf,
   * so this object may be absent from the response.
   */
  val housingCooperativeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("HousingCooperative", listOf("HousingCooperative")).selections(GraphHousingCooperativeSelections.root).build()
  )

  /**
   * Shape of brf for active listings. This field is the conditional counterpart of
   * housingCooperative in activeListingSelections.
   */
  val brfSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Brf", listOf("Brf")).selections(GraphBrfSelections.root).build()
  )

  /**
   * Element shape for upcomingOpenHouses. That list is nullable, but its elements are not.
   */
  val openHouseSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("OpenHouse", listOf("OpenHouse")).selections(GraphOpenHouseSelections.root).build()
  )

  /**
   * Element shape for an active listing's articles. The fragment body comes from
   * ArticleFieldsHolder.fields.
   */
  val articleSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Article", listOf("Article")).selections(ArticleFieldsHolder.fields).build()
  )

  /**
   * Shape of verifiedBidding: only the non-null provider, typed by the VerifiedBiddingProvider
   * schema type.
   */
  val verifiedBiddingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledField.Builder("provider",
      VerifiedBiddingProvider.type.notNull()).build()
  )

  /**
   * Shape of the bankGroup alias in activeListingSelections, which asks calculatorGroup for
   * "living_cost".
   */
  val livingCostSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CalculatorGroup", listOf("CalculatorGroup")).selections(GraphCalculatorGroupSelections.root).build()
  )

  /**
   * Shape of the bankAltGroup alias, which asks calculatorGroup for "living_cost_alt".
   */
  val livingCostAltSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CalculatorGroup", listOf("CalculatorGroup")).selections(GraphCalculatorGroupSelections.root).build()
  )

  /**
   * Shape of the bankComparisonGroup alias, which asks calculatorGroup for
   * "living_cost_comparison".
   */
  val livingCostComparisonSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CalculatorGroup", listOf("CalculatorGroup")).selections(GraphCalculatorGroupSelections.root).build()
  )

  /**
   * Shape of the nullable photoAttribution of an active listing.
   */
  val photoAttributionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PhotoAttribution", listOf("PhotoAttribution")).selections(GraphPhotoAttributionSelections.root).build()
  )

  /**
   * Shape of energyClassification for active listings. It has the same two fields as
   * energyClassificationSelections.
   */
  val energyClassificationFieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledField.Builder("classification", GraphQLString.type).build()
  )

  /**
   * Read for each element of the teased-listing list. GraphTeaserListingSelections supplies the fields.
   */
  val teaserListingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TeaserListing", listOf("TeaserListing")).selections(GraphTeaserListingSelections.root).build()
  )

  /**
   * Shape of similarTeasedListings, which wraps a non-null list named listings whose non-null
   * elements use teaserListingSelections. Only the wrapper appears when the list is empty.
   */
  val teaserListingsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledField.Builder("listings",
      TeaserListingType.type.notNull().list().notNull()).selections(teaserListingSelections).build()
  )

  /**
   * Element shape for saleHistory: __typename and a non-null id for each event.
   */
  val saleHistoryItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id",
      GraphQLID.type.notNull()).build()
  )

  val activeListingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("priceChange", PriceChangeType.PRICE_CHANGE).selections(priceChangeRefSelections).build(),
    CompiledField.Builder("attachment", ListingAttachmentType.type).alias("videoAttachment").arguments(listOf(CompiledArgument.Builder(ActiveListingArguments.attachmentArgument).value("VIDEO").build(),
        )).selections(videoAttachmentSelections).build(),
    CompiledField.Builder("attachment", ListingAttachmentType.type).alias("threeDAttachment").arguments(listOf(CompiledArgument.Builder(ActiveListingArguments.attachmentArgument).value("THREE_D").build(),
        )).selections(threeDAttachmentSelections).build(),
    CompiledField.Builder("closestWaterDistance", GraphQLString.type).arguments(listOf(CompiledArgument.Builder(ActiveListingArguments.closestWaterDistanceArgument).value(CompiledVariable("formattingHighlightOptions")).build())).build(),
    CompiledField.Builder("coastlineDistance", GraphQLString.type).arguments(listOf(CompiledArgument.Builder(ActiveListingArguments.coastlineDistanceArgument).value(CompiledVariable("formattingHighlightOptions")).build())).build(),
    CompiledField.Builder("closestWaterDistanceMeters", GraphQLInt.type).build(),
    CompiledField.Builder("coastlineDistanceMeters", GraphQLInt.type).build(),
    CompiledField.Builder("costEstimate", CostEstimateType.type).selections(costEstimateSelections).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("daysOnTorlenor", GraphQLInt.type).build(),
    CompiledField.Builder("isNewConstruction", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isTeaser", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("listingBrokerUrl", GraphQLString.type).build(),
    CompiledField.Builder("timesViewed", GraphQLInt.type).build(),
    CompiledField.Builder("publishedAt", DateTimeScalar.type).build(),
    CompiledField.Builder("formattedFloor", GraphQLString.type).build(),
    CompiledField.Builder("images", ListingImageResultsType.type.notNull()).arguments(listOf(CompiledArgument.Builder(ActiveListingArguments.imagesLimitArgument).value(CompiledVariable("imagesLimit")).build(),
        CompiledArgument.Builder(ActiveListingArguments.imagesOffsetArgument).value(CompiledVariable("imagesOffset")).build())).selections(imageResultsSelections).build(),
    CompiledField.Builder("housingCooperative", HousingCooperativeTypes.type).condition(listOf(CompiledCondition("fetchBrf", true))).selections(housingCooperativeSelections).build(),
    CompiledField.Builder("brf", BrfTypes.type).condition(listOf(CompiledCondition("fetchBrf", false))).selections(brfSelections).build(),
    CompiledField.Builder("upcomingOpenHouses", OpenHouseType.openHouseType.notNull().list()).selections(openHouseSelections).build(),
    CompiledField.Builder("biddingStarted", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("articles", ArticleType.getArticleType().notNull().list()).selections(articleSelections).build(),
    CompiledField.Builder("verifiedBidding", VerifiedBiddingTypes.type).selections(verifiedBiddingSelections).build(),
    CompiledField.Builder("calculatorGroup", CalculatorGroupTypes.type).alias("bankGroup").arguments(listOf(CompiledArgument.Builder(ActiveListingArguments.calculatorGroupArgument).value("living_cost").build(),
        )).selections(livingCostSelections).build(),
    CompiledField.Builder("calculatorGroup", CalculatorGroupTypes.type).alias("bankAltGroup").arguments(listOf(CompiledArgument.Builder(ActiveListingArguments.calculatorGroupArgument).value("living_cost_alt").build(),
        )).selections(livingCostAltSelections).build(),
    CompiledField.Builder("calculatorGroup", CalculatorGroupTypes.type).alias("bankComparisonGroup").arguments(listOf(CompiledArgument.Builder(ActiveListingArguments.calculatorGroupArgument).value("living_cost_comparison").build(),
        )).selections(livingCostComparisonSelections).build(),
    CompiledField.Builder("photoAttribution", PhotoAttributionTypes.type).selections(photoAttributionSelections).build(),
    CompiledField.Builder("energyClassification", EnergyClassificationHolder.energyClassification).selections(energyClassificationFieldSelections).build(),
    CompiledField.Builder("listingCollectionIds", GraphQLID.type.notNull().list().notNull()).build(),
    CompiledField.Builder("similarTeasedListings", TeaserListingResultType.type.notNull()).condition(listOf(CompiledCondition("fetchSimilarTeasedListings", false))).selections(teaserListingsSelections).build(),
    CompiledField.Builder("saleHistory", SaleHistoryEventType.type.notNull().list().notNull()).condition(listOf(CompiledCondition("fetchSoldPropertyTimeline", false))).selections(saleHistoryItemSelections).build()
  )

  /**
   * Element shape for a project unit's articles, read as Article fragment fields.
   */
  val articleFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Article", listOf("Article")).selections(ArticleFieldsHolder.fields).build()
  )

  /**
   * Shape of the first bankGroup alias in projectUnitSelections.
   */
  val bankGroupSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CalculatorGroup", listOf("CalculatorGroup")).selections(GraphCalculatorGroupSelections.root).build()
  )

  /**
   * Shape of the first bankAltGroup alias in projectUnitSelections.
   */
  val bankAltGroupSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CalculatorGroup", listOf("CalculatorGroup")).selections(GraphCalculatorGroupSelections.root).build()
  )

  /**
   * Shape of the first bankComparisonGroup alias in projectUnitSelections.
   */
  val bankComparisonSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CalculatorGroup", listOf("CalculatorGroup")).selections(GraphCalculatorGroupSelections.root).build()
  )

  /**
   * Shape of a project unit's nullable costEstimate.
   */
  val costEstimateFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CostEstimate", listOf("CostEstimate")).selections(GraphCostEstimateSelections.root).build()
  )

  /**
   * Shape of a project unit's nullable priceChange.
   */
  val priceChangeFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PriceChange", listOf("PriceChange")).selections(GraphPriceChangeSelections.root).build()
  )

  /**
   * Shape of a project unit's videoAttachment alias.
   */
  val videoFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("VideoAttachment", listOf("VideoAttachment")).selections(GraphVideoAttachmentSelections.root).build()
  )

  /**
   * Shape of a project unit's threeDAttachment alias.
   */
  val threeDFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ThreeDAttachment", listOf("ThreeDAttachment")).selections(GraphThreeDAttachmentSelections.root).build()
  )

  /**
   * Shape of the second bankGroup entry in projectUnitSelections. It has the same alias and
   * argument as the first entry, so both describe the same response key.
   */
  val bankGroupFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CalculatorGroup", listOf("CalculatorGroup")).selections(GraphCalculatorGroupSelections.root).build()
  )

  /**
   * Shape of the second bankAltGroup entry in projectUnitSelections.
   */
  val bankAltFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CalculatorGroup", listOf("CalculatorGroup")).selections(GraphCalculatorGroupSelections.root).build()
  )

  /**
   * Shape of the second bankComparisonGroup entry in projectUnitSelections.
   */
  val bankComparisonFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CalculatorGroup", listOf("CalculatorGroup")).selections(GraphCalculatorGroupSelections.root).build()
  )

  /**
   * Shape of a project unit's housingCooperative. Unlike the active-listing field, its parent
   * field has no fetchBrf condition.
   */
  val housingCooperativeFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("HousingCooperative", listOf("HousingCooperative")).selections(GraphHousingCooperativeSelections.root).build()
  )

  /**
   * Shape of a project unit's non-null images result, paged by the imagesLimit and imagesOffset
   * variables on the parent field.
   */
  val imageResultsFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ListingImageResults", listOf("ListingImageResults")).selections(GraphListingImageResultsSelections.root).build()
  )

  /**
   * Element shape for a project unit's upcomingOpenHouses.
   */
  val openHouseFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("OpenHouse", listOf("OpenHouse")).selections(GraphOpenHouseSelections.root).build()
  )

  /**
   * Shape of a project unit's verifiedBidding provider.
   */
  val verifiedBiddingFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledField.Builder("provider",
      VerifiedBiddingProvider.type.notNull()).build()
  )

  /**
   * Shape of a project unit's photoAttribution.
   */
  val photoAttributionFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PhotoAttribution", listOf("PhotoAttribution")).selections(GraphPhotoAttributionSelections.root).build()
  )

  /**
   * Shape of a project unit's energyClassification, with a nullable classification string.
   */
  val energyFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledField.Builder("classification", GraphQLString.type).build()
  )

  /**
   * Shape of the non-null project that a unit belongs to. Its fragment fields come from
   * ProjectUnitProjectSelections.root, not from GraphProjectSelections.root.
   */
  val projectFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Project", listOf("Project")).selections(ProjectUnitProjectSelections.root).build()
  )

  /**
   * Fragment body for listings whose __typename is ProjectUnit. It covers most active-listing
   * fields and no fields here carry a condition, so housingCooperative is always requested and brf
   * never is. It adds the parent project at the end.
   */
  val projectUnitSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("articles", ArticleType.getArticleType().notNull().list()).selections(articleFragmentSelections).build(),
    CompiledField.Builder("calculatorGroup", CalculatorGroupTypes.type).alias("bankGroup").arguments(listOf(CompiledArgument.Builder(ProjectUnitArguments.calculatorGroupArgument).value("living_cost").build(),
        )).selections(bankGroupSelections).build(),
    CompiledField.Builder("calculatorGroup", CalculatorGroupTypes.type).alias("bankAltGroup").arguments(listOf(CompiledArgument.Builder(ProjectUnitArguments.calculatorGroupArgument).value("living_cost_alt").build(),
        )).selections(bankAltGroupSelections).build(),
    CompiledField.Builder("calculatorGroup", CalculatorGroupTypes.type).alias("bankComparisonGroup").arguments(listOf(CompiledArgument.Builder(ProjectUnitArguments.calculatorGroupArgument).value("living_cost_comparison").build(),
        )).selections(bankComparisonSelections).build(),
    CompiledField.Builder("costEstimate", CostEstimateType.type).selections(costEstimateFragmentSelections).build(),
    CompiledField.Builder("priceChange", PriceChangeType.PRICE_CHANGE).selections(priceChangeFragmentSelections).build(),
    CompiledField.Builder("attachment", ListingAttachmentType.type).alias("videoAttachment").arguments(listOf(CompiledArgument.Builder(ProjectUnitArguments.attachmentArgument).value("VIDEO").build(),
        )).selections(videoFragmentSelections).build(),
    CompiledField.Builder("attachment", ListingAttachmentType.type).alias("threeDAttachment").arguments(listOf(CompiledArgument.Builder(ProjectUnitArguments.attachmentArgument).value("THREE_D").build(),
        )).selections(threeDFragmentSelections).build(),
    CompiledField.Builder("biddingStarted", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("calculatorGroup", CalculatorGroupTypes.type).alias("bankGroup").arguments(listOf(CompiledArgument.Builder(ProjectUnitArguments.calculatorGroupArgument).value("living_cost").build(),
        )).selections(bankGroupFragmentSelections).build(),
    CompiledField.Builder("calculatorGroup", CalculatorGroupTypes.type).alias("bankAltGroup").arguments(listOf(CompiledArgument.Builder(ProjectUnitArguments.calculatorGroupArgument).value("living_cost_alt").build(),
        )).selections(bankAltFragmentSelections).build(),
    CompiledField.Builder("calculatorGroup", CalculatorGroupTypes.type).alias("bankComparisonGroup").arguments(listOf(CompiledArgument.Builder(ProjectUnitArguments.calculatorGroupArgument).value("living_cost_comparison").build(),
        )).selections(bankComparisonFragmentSelections).build(),
    CompiledField.Builder("closestWaterDistance", GraphQLString.type).arguments(listOf(CompiledArgument.Builder(ProjectUnitArguments.closestWaterDistanceArgument).value(CompiledVariable("formattingHighlightOptions")).build())).build(),
    CompiledField.Builder("coastlineDistance", GraphQLString.type).arguments(listOf(CompiledArgument.Builder(ProjectUnitArguments.coastlineDistanceArgument).value(CompiledVariable("formattingHighlightOptions")).build())).build(),
    CompiledField.Builder("closestWaterDistanceMeters", GraphQLInt.type).build(),
    CompiledField.Builder("coastlineDistanceMeters", GraphQLInt.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("formattedFloor", GraphQLString.type).build(),
    CompiledField.Builder("daysOnTorlenor", GraphQLInt.type).build(),
    CompiledField.Builder("isNewConstruction", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("housingCooperative", HousingCooperativeTypes.type).selections(housingCooperativeFragmentSelections).build(),
    CompiledField.Builder("images", ListingImageResultsType.type.notNull()).arguments(listOf(CompiledArgument.Builder(ProjectUnitArguments.imagesLimitArgument).value(CompiledVariable("imagesLimit")).build(),
        CompiledArgument.Builder(ProjectUnitArguments.imagesOffsetArgument).value(CompiledVariable("imagesOffset")).build())).selections(imageResultsFragmentSelections).build(),
    CompiledField.Builder("listingBrokerUrl", GraphQLString.type).build(),
    CompiledField.Builder("publishedAt", DateTimeScalar.type).build(),
    CompiledField.Builder("timesViewed", GraphQLInt.type).build(),
    CompiledField.Builder("upcomingOpenHouses", OpenHouseType.openHouseType.notNull().list()).selections(openHouseFragmentSelections).build(),
    CompiledField.Builder("verifiedBidding", VerifiedBiddingTypes.type).selections(verifiedBiddingFragmentSelections).build(),
    CompiledField.Builder("photoAttribution", PhotoAttributionTypes.type).selections(photoAttributionFragmentSelections).build(),
    CompiledField.Builder("energyClassification", EnergyClassificationHolder.energyClassification).selections(energyFragmentSelections).build(),
    CompiledField.Builder("listingCollectionIds", GraphQLID.type.notNull().list().notNull()).build(),
    CompiledField.Builder("project", ProjectType.type.notNull()).selections(projectFragmentSelections).build()
  )

  /**
   * Element shape for a project's entitlements. Each element has two fragments that match
   * different types. An element whose __typename is SalesStartCounter gets only the first
   * fragment's fields, one whose __typename is RegisterInterest gets only the second's, and any
   * other type gets just __typename.
   */
  val entitlementSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SalesStartCounter", listOf("SalesStartCounter")).selections(GraphSalesStartCounterSelections.root).build(),
    CompiledFragment.Builder("RegisterInterest", listOf("RegisterInterest")).selections(GraphRegisterInterestSelections.root).build()
  )

  /**
   * Shape used by the Project fragment of listingFieldSelections: the project fields plus a
   * non-null list of entitlements.
   */
  val projectSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Project", listOf("Project")).selections(GraphProjectSelections.root).build(),
    CompiledField.Builder("entitlements",
      ListingEntitlementType.type.notNull().list().notNull()).selections(entitlementSelections).build()
  )

  /**
   * Selection set of the listing field. It starts with the fields shared by every listing type and
   * ends with five inline fragments, one per concrete listing kind. For a response whose
   * __typename is ProjectUnit, only the ProjectUnit fragment adds fields, and the other four
   * contribute nothing. Literal arguments here are fixed in the query: awards with true, the five
   * label categories, and a similar-card limit of 10. Argument values given as CompiledVariable
   * are read from the operation's variables.
   */
  val listingFieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("area", GraphQLString.type).build(),
    CompiledField.Builder("awards", AwardType.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder(ListingType.awardsArgument).value(true).build())).selections(awardSelections).build(),
    CompiledField.Builder("broker", BrokerType.type).selections(brokerSelections).build(),
    CompiledField.Builder("brokerAgency", BrokerAgencyType.type).selections(brokerAgencyRefSelections).build(),
    CompiledField.Builder("coordinates", GeometryPointType.geometryPointType).selections(coordinatesSelections).build(),
    CompiledField.Builder("county", LocationType.type).selections(countySelections).build(),
    CompiledField.Builder("districts", LocationType.type.notNull().list().notNull()).selections(districtSelections).build(),
    CompiledField.Builder("fee", MoneyType.type).selections(moneySelections).build(),
    CompiledField.Builder("floorPlanImages", ListingImageType.type.notNull().list().notNull()).selections(listingImageSelections).build(),
    CompiledField.Builder("housingForm", HousingFormType.housingFormType.notNull()).selections(housingFormSelections).build(),
    CompiledField.Builder("isForeclosure", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isUpcoming", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("landArea", FloatType.type).build(),
    CompiledField.Builder("labels", LabelType.LABEL.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder(ListingType.labelsArgument).value(listOf("STATE",
        "PRODUCT", "FEATURE", "TYPE", "MEDIA_ATTACHMENT")).build())).selections(labelSelections).build(),
    CompiledField.Builder("listingTorlenorUrl", GraphQLString.type).build(),
    CompiledField.Builder("municipality", LocationType.type).selections(municipalitySelections).build(),
    CompiledField.Builder("numberOfRooms", FloatType.type).build(),
    CompiledField.Builder("activePackage", ActivePackage.type).build(),
    CompiledField.Builder("priceTrend", PriceTrendType.type).arguments(listOf(CompiledArgument.Builder(ListingType.priceTrendPeriodsArgument).value(CompiledVariable("priceTrendPeriods")).build(),
        CompiledArgument.Builder(ListingType.priceTrendMonthCountArgument).value(CompiledVariable("priceTrendMonthCount")).build())).selections(priceTrendSelections).build(),
    CompiledField.Builder("relevantAmenities", ObjectType.Builder("Amenity").build().notNull().list().notNull()).selections(amenitySelections).build(),
    CompiledField.Builder("runningCosts", MoneyType.type).selections(runningCostsSelections).build(),
    CompiledField.Builder("sellerPackageRecommendation", SellerPackageRecommendationType.type).selections(packageRecommendationSelections).build(),
    CompiledField.Builder("similarListingCards", ListingCardType.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder(ListingType.similarListingCardsLimitArgument)
        .value(10).build())).selections(similarListingCardSelections).build(),
    CompiledField.Builder("similarSaleCards", SaleCardType.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder(ListingType.similarSaleCardsLimitArgument)
        .value(CompiledVariable("similarSoldPropertiesLimit")).build())).selections(similarSaleCardSelections).build(),
    CompiledField.Builder("streetAddress", GraphQLString.type).build(),
    CompiledField.Builder("supplementalArea", FloatType.type).build(),
    CompiledField.Builder("tenure", TenureType.type.notNull()).selections(tenureSelections).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("yearlyArrendeFee", MoneyType.type).selections(yearlyArrendeFeeSelections).build(),
    CompiledField.Builder("yearlyLeaseholdFee", MoneyType.type).selections(yearlyLeaseholdFeeSelections).build(),
    CompiledField.Builder("squareMeterPrice", MoneyType.type).selections(squareMeterPriceSelections).build(),
    CompiledField.Builder("askingPrice", MoneyType.type).selections(askingPriceSelections).build(),
    CompiledField.Builder("livingArea", FloatType.type).build(),
    CompiledField.Builder("constructionYearSpan", GraphQLInt.type.notNull().list()).build(),
    CompiledFragment.Builder("DeactivatedPropertyListing", listOf("DeactivatedPropertyListing")).selections(deactivatedListingSelections).build(),
    CompiledFragment.Builder("DeactivatedBeforeOpenHousePropertyListing", listOf("DeactivatedBeforeOpenHousePropertyListing")).selections(deactivatedBeforeOpenHouseSelections).build(),
    CompiledFragment.Builder("ActivePropertyListing", listOf("ActivePropertyListing")).selections(activeListingSelections).build(),
    CompiledFragment.Builder("ProjectUnit", listOf("ProjectUnit")).selections(projectUnitSelections).build(),
    CompiledFragment.Builder("Project", listOf("Project")).selections(projectSelections).build()
  )

  /**
   * Top-level field: listing, looked up by the id variable and typed nullable, so a missing
   * listing comes back as null and listingFieldSelections is not read. The root getter reads this
   * property on each access.
   */
  val listingRootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("listing",
      ListingType.type).arguments(listOf(CompiledArgument.Builder(QueryArguments.idArg)
        .value(CompiledVariable("id")).build())).selections(listingFieldSelections).build()
  )

  // Top-level selection set: the "listing" field looked up by the "id" variable.
  val root: List<CompiledSelection>
    get() = listingRootSelections
}
