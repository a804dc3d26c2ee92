/*
 * Builds, once when the object is first used, a tree of Apollo compiled selections that mirrors
 * every field the listing query reads, so the runtime can parse a response against it. The one
 * public entry, listingQuerySelections, selects listing by the id variable and nests
 * listingFieldsSelections, which in turn nests a smaller list for each object-valued field. Most
 * nested lists open with __typename and then a type-conditioned fragment, so the parser can tell
 * from the returned typename which fragment's fields apply. Kotlin initializes these vals in
 * textual order, so each list must be declared above any list that refers to it, or that reference
 * reads null during initialization.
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

import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.apollo.type.SellerPackageRecommendationEnum
import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.apollo.type.VerifiedBiddingProvider

/**
 * Compiled GraphQL selection sets for the listing query.
 */
object ListingSelections {
  /**
   * Element body of the awards list: __typename plus an Award fragment whose fields come from
   * BrfYearlySelections.yearlySelections; when an element's __typename is not Award, only
   * __typename is read.
   */
  private val awardSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
          CompiledFragment.Builder("Award", listOf("Award")).selections(BrfYearlySelections.yearlySelections).build(),
  )

  /**
   * Used only as the selection set of broker's primaryBrokerAgency, so it must stay declared above
   * brokerSelections. Its contents equal brokerAgencySelections, so a change meant for both agency
   * fields has to be made in both lists.
   */
  private val primaryBrokerAgencySelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
          CompiledFragment.Builder("BrokerAgency", listOf("BrokerAgency")).selections(UIdentity.brokerAgencyFields).build(),
   CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
  )

  /**
   * Reaches two levels: Broker fragment fields, then the nested primaryBrokerAgency object. id
   * sits outside the fragment, so it is read whatever __typename the broker comes back with.
   */
  private val brokerSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
          CompiledFragment.Builder("Broker", listOf("Broker")).selections(BrokerFields.fields).build(),
   CompiledField.Builder("primaryBrokerAgency", BrokerQueryFields.type).selections(primaryBrokerAgencySelections).build(),
   CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
  )

  /**
   * Selection set of the listing's own brokerAgency field, separate from the agency nested under
   * broker.
   */
  private val brokerAgencySelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
          CompiledFragment.Builder("BrokerAgency", listOf("BrokerAgency")).selections(UIdentity.brokerAgencyFields).build(),
   CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
  )

  /**
   * coordinates: a GeometryPoint fragment behind __typename; if the server returns some other
   * typename, only __typename is read.
   */
  private val coordinatesSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
          CompiledFragment.Builder("GeometryPoint", listOf("GeometryPoint")).selections(GeometryPointFields.fields).build(),
  )

  /**
   * Used for county; reads fullName beyond __typename but no id, unlike the districts and
   * municipality lists.
   */
  private val personNameSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
   CompiledField.Builder("fullName", GraphQLString.type.notNull()).build(),
  )

  /**
   * Used for each element of districts; same three fields as userSelections, kept as a separate
   * list.
   */
  private val personWithIdSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
   CompiledField.Builder("fullName", GraphQLString.type.notNull()).build(), 
   CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
  )

   /**
    * Used for fee. This list, moneyAmountSelections and the four fee and price lists below all
    * hold the same Money fragment, each field with its own list, so editing one leaves the others
    * unchanged.
    */
   private val moneySelections: List<CompiledSelection> = listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("Money", listOf("Money")).selections(MoneyFields.fields).build(),
  )

  /**
   * Element body of floorPlanImages, a non-null list of non-null images.
   */
  private val listingImageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ListingImage", listOf("ListingImage")).selections(ListingImageTypeCondition.fields).build(),
  )

  /**
   * housingForm is declared non-null on the listing, so this set is always expected to be filled.
   */
  private val housingFormSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("HousingForm", listOf("HousingForm")).selections(HousingFormFields.fields).build(),
  )

  /**
   * Element body of labels; which labels arrive is narrowed by the literal five-value argument set
   * on the labels field.
   */
  private val labelSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Label", listOf("Label")).selections(LabelFields.fields).build(),
  )

  /**
   * Used for municipality; reads id as well as fullName.
   */
  private val userSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("fullName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
  )

  /**
   * priceTrend body; the field's arguments are taken from the priceTrendPeriods and
   * priceTrendMonthCount variables.
   */
  private val priceTrendSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PriceTrend", listOf("PriceTrend")).selections(PriceTrendFields.fields).build(),
  )

  /**
   * The Amenity fragment lists three possible types, so its fields apply when __typename is any of
   * them: an element typed ElevatorAmenity gets AmenityFields.fields, while an element of any
   * other type yields only __typename.
   */
  private val amenitySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Amenity", listOf("BalconyAmenity", "ElevatorAmenity", "PatioAmenity")).selections(AmenityFields.fields).build(),
  )

  /**
   * Used for runningCosts.
   */
  private val moneyAmountSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Money", listOf("Money")).selections(MoneyFields.fields).build(),
  )

  /**
   * Reads packageCode straight as a non-null SellerPackageRecommendationEnum, with no fragment in
   * between.
   */
  private val sellerPackageRecommendationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("packageCode", SellerPackageRecommendationEnum.type.notNull()).build(),
  )

  /**
   * Element body of similarListingCards, whose count argument is the literal 10 rather than a
   * variable.
   */
  private val listingCardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ListingCard", listOf("ListingCard")).selections(ListingCardSelections.fields).build(),
     CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
  )

  /**
   * Element body of similarSaleCards, whose count comes from the similarSoldPropertiesLimit
   * variable.
   */
  private val saleCardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SaleCard", listOf("SaleCard")).selections(SaleCardQueryFields.saleCardFields).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
  )

  /**
   * tenure reads a display name and a symbol decoded as TenureEnum; both are non-null, so a
   * missing value is a parse error rather than null.
   */
  private val tenureSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("symbol", TenureEnum.type.notNull()).build(),
  )

  /**
   * Used for yearlyArrendeFee.
   */
  private val yearlyArrendeFeeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Money", listOf("Money")).selections(MoneyFields.fields).build(),
  )

  /**
   * Used for yearlyLeaseholdFee.
   */
  private val yearlyLeaseholdFeeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Money", listOf("Money")).selections(MoneyFields.fields).build(),
  )

  /**
   * Used for squareMeterPrice.
   */
  private val squareMeterPriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Money", listOf("Money")).selections(MoneyFields.fields).build(),
  )

  /**
   * Used for askingPrice.
   */
  private val askingPriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Money", listOf("Money")).selections(MoneyFields.fields).build(),
  )

  /**
   * soldListing under the DeactivatedPropertyListing fragment; only __typename and id are read.
   */
  private val soldListingSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
   CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
  )

  /**
   * Body of the DeactivatedPropertyListing inline fragment. It carries no __typename because
   * listingFieldsSelections already selects it at this level. listingCollectionIds is [ID!]!, so
   * neither the list nor any element may be null.
   */
  private val deactivatedPropertyListingSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("soldListing", SoldListingGraphQlConstants.type).selections(soldListingSelections).build(), 
   CompiledField.Builder("deactivatedAt", DateTimeScalar.type).build(), 
   CompiledField.Builder("isTeaser", GraphQLBoolean.type.notNull()).build(), 
   CompiledField.Builder("listingCollectionIds", GraphQLID.type.notNull().list().notNull()).build(),
  )

  /**
   * soldListing under the DeactivatedBeforeOpenHousePropertyListing fragment; same contents as
   * soldListingSelections, kept separate.
   */
  private val soldListingIdSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
   CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
  )

  /**
   * energyClassification for the deactivated-before-open-house listing; classification is
   * nullable, so an unclassified listing parses with null.
   */
  private val energyClassificationSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
   CompiledField.Builder("classification", GraphQLString.type).build(),
  )

  /**
   * priceChange for the deactivated-before-open-house listing, read through a PriceChange
   * fragment.
   */
  private val priceChangeSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
          CompiledFragment.Builder("PriceChange", listOf("PriceChange")).selections(PriceChangeTypes.type).build(),
  )

  /**
   * Body of the DeactivatedBeforeOpenHousePropertyListing fragment: the deactivated fields minus
   * deactivatedAt, plus description, broker URL, publish time, energy class, floor and price
   * change. No __typename, for the same reason as the deactivated fragment.
   */
  private val deactivatedBeforeOpenHouseListingSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("soldListing", SoldListingGraphQlConstants.type).selections(soldListingIdSelections).build(), 
   CompiledField.Builder("description", GraphQLString.type).build(), 
   CompiledField.Builder("listingBrokerUrl", GraphQLString.type).build(), 
   CompiledField.Builder("publishedAt", DateTimeScalar.type).build(), 
   CompiledField.Builder("energyClassification", EnergyClassificationHolder.type).selections(energyClassificationSelections).build(), 
   CompiledField.Builder("formattedFloor", GraphQLString.type).build(), 
   CompiledField.Builder("isTeaser", GraphQLBoolean.type.notNull()).build(), 
   CompiledField.Builder("priceChange", PriceChangeType.type).selections(priceChangeSelections).build(), 
   CompiledField.Builder("listingCollectionIds", GraphQLID.type.notNull().list().notNull()).build(),
  )

  /**
   * priceChange for the active listing.
   */
  private val priceChangeItemSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
          CompiledFragment.Builder("PriceChange", listOf("PriceChange")).selections(PriceChangeTypes.type).build(),
  )

  /**
   * Body of the videoAttachment alias, read through a VideoAttachment fragment.
   */
  private val videoAttachmentSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
          CompiledFragment.Builder("VideoAttachment", listOf("VideoAttachment")).selections(VideoCompiledFields.videoFields).build(),
  )

  /**
   * Body of the threeDAttachment alias, read through a ThreeDAttachment fragment.
   */
  private val threeDAttachmentSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
          CompiledFragment.Builder("ThreeDAttachment", listOf("ThreeDAttachment")).selections(ItemFields.type).build(),
  )

  /**
   * costEstimate for the active listing.
   */
  private val costEstimateSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
          CompiledFragment.Builder("CostEstimate", listOf("CostEstimate")).selections(CostEstimateFields.fields).build(),
  )

  /**
   * Body of images, which is paged by the imagesLimit and imagesOffset variables.
   */
  private val listingImageResultsSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
          CompiledFragment.Builder("ListingImageResults", listOf("ListingImageResults")).selections(ListingImageResultsFields.fields).build(),
  )

  /**
   * housingCooperative for the active listing; the field itself carries the fetchBrf condition.
   */
  private val housingCooperativeSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
          CompiledFragment.Builder("HousingCooperative", listOf("HousingCooperative")).selections(HousingCooperativeFields.type).build(),
  )

  /**
   * Element body of upcomingOpenHouses; the OpenHouse fragment's fields come from
   * OffMarketFields.type.
   */
  private val openHouseSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
          CompiledFragment.Builder("OpenHouse", listOf("OpenHouse")).selections(OffMarketFields.type).build(),
  )

  /**
   * Element body of articles, a nullable list of non-null articles.
   */
  private val articleSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
          CompiledFragment.Builder("Article", listOf("Article")).selections(ArticleFieldsHolder.type).build(),
  )

  /**
   * verifiedBidding reads only its provider, as a non-null VerifiedBiddingProvider enum.
   */
  private val verifiedBiddingProviderSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
   CompiledField.Builder("provider", VerifiedBiddingProvider.type.notNull()).build(),
  )

  /**
   * Body of the bankGroup alias (argument living_cost).
   */
  private val calculatorGroupSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
          CompiledFragment.Builder("CalculatorGroup", listOf("CalculatorGroup")).selections(CalculatorGroupFields.type).build(),
  )

  /**
   * Body of the bankAltGroup alias (argument living_cost_alt).
   */
  private val calculatorGroupAltSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
          CompiledFragment.Builder("CalculatorGroup", listOf("CalculatorGroup")).selections(CalculatorGroupFields.type).build(),
  )

  /**
   * Body of the bankComparisonGroup alias (argument living_cost_comparison); the three calculator
   * lists are identical but kept one per alias.
   */
  private val calculatorGroupComparisonSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
          CompiledFragment.Builder("CalculatorGroup", listOf("CalculatorGroup")).selections(CalculatorGroupFields.type).build(),
  )

  /**
   * photoAttribution for the active listing.
   */
  private val photoAttributionSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
          CompiledFragment.Builder("PhotoAttribution", listOf("PhotoAttribution")).selections(PhotoAttributionTypes.type).build(),
  )

  /**
   * energyClassification for the active listing; classification may be null.
   */
  private val energyClassificationDetailSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
   CompiledField.Builder("classification", GraphQLString.type).build(),
  )

  /**
   * Element body of similarTeasedListings.listings, read through a TeaserListing fragment.
   */
  private val teaserListingSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
          CompiledFragment.Builder("TeaserListing", listOf("TeaserListing")).selections(TeaserListingFields.type).build(),
  )

  /**
   * similarTeasedListings returns a wrapper object whose listings field is a non-null list of
   * non-null teasers.
   */
  private val similarTeasedListingsSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
   CompiledField.Builder("listings", ListingTypes.type.notNull().list().notNull()).selections(teaserListingSelections).build(),
  )

  /**
   * Element body of saleHistory; only ids are read.
   */
  private val saleHistorySelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
   CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
  )

  /**
   * Body of the ActivePropertyListing fragment. attachment and calculatorGroup each appear several
   * times with different arguments; GraphQL rejects same-named fields with differing arguments at
   * one level, so each copy has an alias that becomes its response key, e.g. the VIDEO request
   * returns under videoAttachment. CompiledCondition's second argument is its inverted flag: false
   * keeps similarTeasedListings and saleHistory only when their variables are true, while true
   * drops housingCooperative when fetchBrf is true.
   */
  private val activeListingSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("priceChange", PriceChangeType.type).selections(priceChangeItemSelections).build(), 
   CompiledField.Builder("attachment", AttachmentType.type).alias("videoAttachment").arguments(listOf(
      CompiledArgument.Builder(AccessoryArgs.attachmentArgument).value("VIDEO").build()
     )).selections(videoAttachmentSelections).build(), 
   CompiledField.Builder("attachment", AttachmentType.type).alias("threeDAttachment").arguments(listOf(
      CompiledArgument.Builder(AccessoryArgs.attachmentArgument).value("THREE_D").build()
     )).selections(threeDAttachmentSelections).build(), 
   CompiledField.Builder("closestWaterDistance", GraphQLString.type).arguments(listOf(
      CompiledArgument.Builder(AccessoryArgs.closestWaterDistanceArgument).value(CompiledVariable("formattingHighlightOptions")).build()
     )).build(), 
   CompiledField.Builder("coastlineDistance", GraphQLString.type).arguments(listOf(
      CompiledArgument.Builder(AccessoryArgs.coastlineDistanceArgument).value(CompiledVariable("formattingHighlightOptions")).build()
     )).build(), 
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
   CompiledField.Builder("images", ListingImageResultsType.type.notNull()).arguments(listOf(
      CompiledArgument.Builder(AccessoryArgs.imagesLimitArgument).value(CompiledVariable("imagesLimit")).build(), 
      CompiledArgument.Builder(AccessoryArgs.imagesOffsetArgument).value(CompiledVariable("imagesOffset")).build()
     )).selections(listingImageResultsSelections).build(), 
   CompiledField.Builder("housingCooperative", HousingCooperativeTypes.type).condition(listOf(
      CompiledCondition("fetchBrf", true)
     )).selections(housingCooperativeSelections).build(), 
   CompiledField.Builder("upcomingOpenHouses", OpenHouseType.type.notNull().list()).selections(openHouseSelections).build(), 
   CompiledField.Builder("biddingStarted", GraphQLBoolean.type.notNull()).build(), 
   CompiledField.Builder("articles", ArticleType.type.notNull().list()).selections(articleSelections).build(), 
   CompiledField.Builder("verifiedBidding", VerifiedBidding.type).selections(verifiedBiddingProviderSelections).build(), 
   CompiledField.Builder("calculatorGroup", CalculatorGroupTypes.type).alias("bankGroup").arguments(listOf(
      CompiledArgument.Builder(AccessoryArgs.calculatorGroupArgument).value("living_cost").build()
     )).selections(calculatorGroupSelections).build(), 
   CompiledField.Builder("calculatorGroup", CalculatorGroupTypes.type).alias("bankAltGroup").arguments(listOf(
      CompiledArgument.Builder(AccessoryArgs.calculatorGroupArgument).value("living_cost_alt").build()
     )).selections(calculatorGroupAltSelections).build(), 
   CompiledField.Builder("calculatorGroup", CalculatorGroupTypes.type).alias("bankComparisonGroup").arguments(listOf(
      CompiledArgument.Builder(AccessoryArgs.calculatorGroupArgument).value("living_cost_comparison").build()
     )).selections(calculatorGroupComparisonSelections).build(), 
   CompiledField.Builder("photoAttribution", PhotoAttributionArgs.type).selections(photoAttributionSelections).build(), 
   CompiledField.Builder("energyClassification", EnergyClassificationHolder.type).selections(energyClassificationDetailSelections).build(), 
   CompiledField.Builder("listingCollectionIds", GraphQLID.type.notNull().list().notNull()).build(), 
   CompiledField.Builder("similarTeasedListings", TeaserListingsResultType.type.notNull()).condition(listOf(
      CompiledCondition("fetchSimilarTeasedListings", false)
     )).selections(similarTeasedListingsSelections).build(), 
   CompiledField.Builder("saleHistory", SaleHistoryTypes.type.notNull().list().notNull()).condition(listOf(
      CompiledCondition("fetchSoldPropertyTimeline", false)
     )).selections(saleHistorySelections).build(),
  )

  /**
   * Element body of articles for a project unit.
   */
  private val articleListSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
  CompiledFragment.Builder("Article", listOf("Article")).selections(ArticleFieldsHolder.type).build()
  )

  /**
   * Body of the first bankGroup copy in projectUnitSelections.
   */
  private val calculatorGroupBankSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
  CompiledFragment.Builder("CalculatorGroup", listOf("CalculatorGroup")).selections(CalculatorGroupFields.type).build()
  )

  /**
   * Body of the first bankAltGroup copy in projectUnitSelections.
   */
  private val calculatorGroupBankAltSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
  CompiledFragment.Builder("CalculatorGroup", listOf("CalculatorGroup")).selections(CalculatorGroupFields.type).build()
  )

  /**
   * Body of the first bankComparisonGroup copy in projectUnitSelections.
   */
  private val calculatorGroupBankComparisonSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
  CompiledFragment.Builder("CalculatorGroup", listOf("CalculatorGroup")).selections(CalculatorGroupFields.type).build()
  )

  /**
   * costEstimate for a project unit.
   */
  private val costEstimateListSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
  CompiledFragment.Builder("CostEstimate", listOf("CostEstimate")).selections(CostEstimateFields.fields).build()
  )

  /**
   * priceChange for a project unit.
   */
  private val priceChangeListSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
  CompiledFragment.Builder("PriceChange", listOf("PriceChange")).selections(PriceChangeTypes.type).build()
  )

  /**
   * Body of the videoAttachment alias for a project unit.
   */
  private val videoAttachmentListSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
  CompiledFragment.Builder("VideoAttachment", listOf("VideoAttachment")).selections(VideoCompiledFields.videoFields).build()
  )

  /**
   * Body of the threeDAttachment alias for a project unit.
   */
  private val threeDAttachmentListSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
  CompiledFragment.Builder("ThreeDAttachment", listOf("ThreeDAttachment")).selections(ItemFields.type).build()
  )

  /**
   * Body of the second bankGroup copy in projectUnitSelections.
   */
  private val calculatorGroupLivingSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
  CompiledFragment.Builder("CalculatorGroup", listOf("CalculatorGroup")).selections(CalculatorGroupFields.type).build()
  )

  /**
   * Body of the second bankAltGroup copy in projectUnitSelections.
   */
  private val calculatorGroupAltLivingSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
  CompiledFragment.Builder("CalculatorGroup", listOf("CalculatorGroup")).selections(CalculatorGroupFields.type).build()
  )

  /**
   * Body of the second bankComparisonGroup copy in projectUnitSelections.
   */
  private val calculatorGroupComparisonLivingSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
  CompiledFragment.Builder("CalculatorGroup", listOf("CalculatorGroup")).selections(CalculatorGroupFields.type).build()
  )

  /**
   * housingCooperative for a project unit; unlike the active listing, that field has no condition.
   */
  private val housingCooperativeListSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
  CompiledFragment.Builder("HousingCooperative", listOf("HousingCooperative")).selections(HousingCooperativeFields.type).build()
  )

  /**
   * images for a project unit, paged by the same imagesLimit and imagesOffset variables.
   */
  private val listingImageResultsListSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
  CompiledFragment.Builder("ListingImageResults", listOf("ListingImageResults")).selections(ListingImageResultsFields.fields).build()
  )

  /**
   * Element body of upcomingOpenHouses for a project unit.
   */
  private val openHouseListSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
  CompiledFragment.Builder("OpenHouse", listOf("OpenHouse")).selections(OffMarketFields.type).build()
  )

  /**
   * verifiedBidding provider for a project unit.
   */
  private val verifiedBiddingProviderListSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
   CompiledField.Builder("provider", VerifiedBiddingProvider.type.notNull()).build()
  )

  /**
   * photoAttribution for a project unit.
   */
  private val photoAttributionListSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
  CompiledFragment.Builder("PhotoAttribution", listOf("PhotoAttribution")).selections(PhotoAttributionTypes.type).build()
  )

  /**
   * energyClassification for a project unit.
   */
  private val energyClassificationTypeSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
   CompiledField.Builder("classification", GraphQLString.type).build()
  )

  /**
   * Body of the non-null project field on a project unit; its fragment fields come from
   * ProjectUnitProjectFields.fields.
   */
  private val projectSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
  CompiledFragment.Builder("Project", listOf("Project")).selections(ProjectUnitProjectFields.fields).build()
  )

  /**
   * Body of the ProjectUnit fragment. Its argument definitions come from CostTypes, not
   * AccessoryArgs, though the literal values and variables match the active listing.
   * housingCooperative carries no condition here, and similarTeasedListings and saleHistory are
   * not selected, so fetchBrf and the two fetch flags have no effect on project units.
   */
  private val projectUnitSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("articles", ArticleType.type.notNull().list()).selections(articleListSelections).build(), 
   CompiledField.Builder("calculatorGroup", CalculatorGroupTypes.type).alias("bankGroup").arguments(listOf(
      CompiledArgument.Builder(CostTypes.calculatorGroupArgument).value("living_cost").build()
     )).selections(calculatorGroupBankSelections).build(), 
   CompiledField.Builder("calculatorGroup", CalculatorGroupTypes.type).alias("bankAltGroup").arguments(listOf(
      CompiledArgument.Builder(CostTypes.calculatorGroupArgument).value("living_cost_alt").build()
     )).selections(calculatorGroupBankAltSelections).build(), 
   CompiledField.Builder("calculatorGroup", CalculatorGroupTypes.type).alias("bankComparisonGroup").arguments(listOf(
      CompiledArgument.Builder(CostTypes.calculatorGroupArgument).value("living_cost_comparison").build()
     )).selections(calculatorGroupBankComparisonSelections).build(), 
   CompiledField.Builder("costEstimate", CostEstimateType.type).selections(costEstimateListSelections).build(), 
   CompiledField.Builder("priceChange", PriceChangeType.type).selections(priceChangeListSelections).build(), 
   CompiledField.Builder("attachment", AttachmentType.type).alias("videoAttachment").arguments(listOf(
      CompiledArgument.Builder(CostTypes.attachmentArgument).value("VIDEO").build()
     )).selections(videoAttachmentListSelections).build(), 
   CompiledField.Builder("attachment", AttachmentType.type).alias("threeDAttachment").arguments(listOf(
      CompiledArgument.Builder(CostTypes.attachmentArgument).value("THREE_D").build()
     )).selections(threeDAttachmentListSelections).build(), 
   CompiledField.Builder("biddingStarted", GraphQLBoolean.type.notNull()).build(), 
   CompiledField.Builder("calculatorGroup", CalculatorGroupTypes.type).alias("bankGroup").arguments(listOf(
      CompiledArgument.Builder(CostTypes.calculatorGroupArgument).value("living_cost").build()
     )).selections(calculatorGroupLivingSelections).build(), 
   CompiledField.Builder("calculatorGroup", CalculatorGroupTypes.type).alias("bankAltGroup").arguments(listOf(
      CompiledArgument.Builder(CostTypes.calculatorGroupArgument).value("living_cost_alt").build()
     )).selections(calculatorGroupAltLivingSelections).build(), 
   CompiledField.Builder("calculatorGroup", CalculatorGroupTypes.type).alias("bankComparisonGroup").arguments(listOf(
      CompiledArgument.Builder(CostTypes.calculatorGroupArgument).value("living_cost_comparison").build()
     )).selections(calculatorGroupComparisonLivingSelections).build(), 
   CompiledField.Builder("closestWaterDistance", GraphQLString.type).arguments(listOf(
      CompiledArgument.Builder(CostTypes.closestWaterDistanceArgument).value(CompiledVariable("formattingHighlightOptions")).build()
     )).build(), 
   CompiledField.Builder("coastlineDistance", GraphQLString.type).arguments(listOf(
      CompiledArgument.Builder(CostTypes.coastlineDistanceArgument).value(CompiledVariable("formattingHighlightOptions")).build()
     )).build(), 
   CompiledField.Builder("closestWaterDistanceMeters", GraphQLInt.type).build(), 
   CompiledField.Builder("coastlineDistanceMeters", GraphQLInt.type).build(), 
   CompiledField.Builder("description", GraphQLString.type).build(), 
   CompiledField.Builder("formattedFloor", GraphQLString.type).build(), 
   CompiledField.Builder("daysOnTorlenor", GraphQLInt.type).build(), 
   CompiledField.Builder("isNewConstruction", GraphQLBoolean.type.notNull()).build(), 
   CompiledField.Builder("housingCooperative", HousingCooperativeTypes.type).selections(housingCooperativeListSelections).build(), 
   CompiledField.Builder("images", ListingImageResultsType.type.notNull()).arguments(listOf(
      CompiledArgument.Builder(CostTypes.imagesLimitArgument).value(CompiledVariable("imagesLimit")).build(), 
      CompiledArgument.Builder(CostTypes.imagesOffsetArgument).value(CompiledVariable("imagesOffset")).build()
     )).selections(listingImageResultsListSelections).build(), 
   CompiledField.Builder("listingBrokerUrl", GraphQLString.type).build(), 
   CompiledField.Builder("publishedAt", DateTimeScalar.type).build(), 
   CompiledField.Builder("timesViewed", GraphQLInt.type).build(), 
   CompiledField.Builder("upcomingOpenHouses", OpenHouseType.type.notNull().list()).selections(openHouseListSelections).build(), 
   CompiledField.Builder("verifiedBidding", VerifiedBidding.type).selections(verifiedBiddingProviderListSelections).build(), 
   CompiledField.Builder("photoAttribution", PhotoAttributionArgs.type).selections(photoAttributionListSelections).build(), 
   CompiledField.Builder("energyClassification", EnergyClassificationHolder.type).selections(energyClassificationTypeSelections).build(), 
   CompiledField.Builder("listingCollectionIds", GraphQLID.type.notNull().list().notNull()).build(), 
   CompiledField.Builder("project", ProjectQueryFields.type.notNull()).selections(projectSelections).build(),
  )

  /**
   * Element body of entitlements; __typename picks the fragment: an element typed
   * SalesStartCounter reads SalesStartCounterFields.fields, one typed RegisterInterest reads
   * RegisterInterestTypes.type, and any other type yields only __typename.
   */
  private val registerInterestSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
  CompiledFragment.Builder("SalesStartCounter", listOf("SalesStartCounter")).selections(SalesStartCounterFields.fields).build(), 
  CompiledFragment.Builder("RegisterInterest", listOf("RegisterInterest")).selections(RegisterInterestTypes.type).build()
  )

  /**
   * Body of the Project fragment on listing: ProjectFields.fields through a nested Project
   * fragment, plus entitlements as a non-null list of non-null items.
   */
  private val projectEntitlementSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
  CompiledFragment.Builder("Project", listOf("Project")).selections(ProjectFields.fields).build(), 
   CompiledField.Builder("entitlements", EntitlementType.type.notNull().list().notNull()).selections(registerInterestSelections).build()
  )

  /**
   * Selection set of listing. The plain fields are read for every listing; the five trailing
   * inline fragments add fields only when __typename names that type, so a listing matching none
   * of them gets just the shared fields. Literal arguments are fixed here (awards true, five label
   * kinds, ten listing cards); the rest are bound to operation variables.
   */
  private val listingFieldsSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
   CompiledField.Builder("id", GraphQLID.type.notNull()).build(), 
   CompiledField.Builder("area", GraphQLString.type).build(), 
   CompiledField.Builder("awards", AwardListTypes.type.notNull().list().notNull()).arguments(listOf(
      CompiledArgument.Builder(PropertyListingFields.awardsArgument).value(true).build()
     )).selections(awardSelections).build(), 
   CompiledField.Builder("broker", BrokerType.type).selections(brokerSelections).build(), 
   CompiledField.Builder("brokerAgency", BrokerQueryFields.type).selections(brokerAgencySelections).build(), 
   CompiledField.Builder("coordinates", GeometryPointType.type).selections(coordinatesSelections).build(), 
   CompiledField.Builder("county", RegionTypes.type).selections(personNameSelections).build(), 
   CompiledField.Builder("districts", RegionTypes.type.notNull().list().notNull()).selections(personWithIdSelections).build(), 
   CompiledField.Builder("fee", MoneyTypes.type).selections(moneySelections).build(), 
   CompiledField.Builder("floorPlanImages", FloorPlanImageTypes.type.notNull().list().notNull()).selections(listingImageSelections).build(), 
   CompiledField.Builder("housingForm", HousingFormType.type.notNull()).selections(housingFormSelections).build(), 
   CompiledField.Builder("isForeclosure", GraphQLBoolean.type.notNull()).build(), 
   CompiledField.Builder("isUpcoming", GraphQLBoolean.type.notNull()).build(), 
   CompiledField.Builder("landArea", ScalarTypes.type).build(), 
   CompiledField.Builder("labels", LabelType.type.notNull().list().notNull()).arguments(listOf(
      CompiledArgument.Builder(PropertyListingFields.labelsArgument).value(listOf(
      "STATE", "PRODUCT", "FEATURE", "TYPE", "MEDIA_ATTACHMENT")).build()
     )).selections(labelSelections).build(), 
   CompiledField.Builder("listingTorlenorUrl", GraphQLString.type).build(), 
   CompiledField.Builder("municipality", RegionTypes.type).selections(userSelections).build(), 
   CompiledField.Builder("numberOfRooms", ScalarTypes.type).build(), 
   CompiledField.Builder("activePackage", ActivePackage.type).build(), 
   CompiledField.Builder("priceTrend", PriceTrendType.type).arguments(listOf(
      CompiledArgument.Builder(PropertyListingFields.priceTrendPeriodsArgument).value(CompiledVariable("priceTrendPeriods")).build(), 
      CompiledArgument.Builder(PropertyListingFields.priceTrendMonthCountArgument).value(CompiledVariable("priceTrendMonthCount")).build()
     )).selections(priceTrendSelections).build(), 
   CompiledField.Builder("relevantAmenities", AmenityFieldTypes.type.notNull().list().notNull()).selections(amenitySelections).build(), 
   CompiledField.Builder("runningCosts", MoneyTypes.type).selections(moneyAmountSelections).build(), 
   CompiledField.Builder("sellerPackageRecommendation", SellerPackageRecommendationType.type).selections(sellerPackageRecommendationSelections).build(), 
   CompiledField.Builder("similarListingCards", CardType.type.notNull().list().notNull()).arguments(listOf(
      CompiledArgument.Builder(PropertyListingFields.similarListingCardsArgument).value(10).build()
     )).selections(listingCardSelections).build(), 
   CompiledField.Builder("similarSaleCards", SaleCardFragments.type.notNull().list().notNull()).arguments(listOf(
      CompiledArgument.Builder(PropertyListingFields.similarSaleCardsArgument).value(CompiledVariable("similarSoldPropertiesLimit")).build()
     )).selections(saleCardSelections).build(), 
   CompiledField.Builder("streetAddress", GraphQLString.type).build(), 
   CompiledField.Builder("supplementalArea", ScalarTypes.type).build(), 
   CompiledField.Builder("tenure", TenureType.type.notNull()).selections(tenureSelections).build(), 
   CompiledField.Builder("title", GraphQLString.type.notNull()).build(), 
   CompiledField.Builder("yearlyArrendeFee", MoneyTypes.type).selections(yearlyArrendeFeeSelections).build(), 
   CompiledField.Builder("yearlyLeaseholdFee", MoneyTypes.type).selections(yearlyLeaseholdFeeSelections).build(), 
   CompiledField.Builder("squareMeterPrice", MoneyTypes.type).selections(squareMeterPriceSelections).build(), 
   CompiledField.Builder("askingPrice", MoneyTypes.type).selections(askingPriceSelections).build(), 
   CompiledField.Builder("livingArea", ScalarTypes.type).build(), 
   CompiledField.Builder("constructionYearSpan", GraphQLInt.type.notNull().list()).build(), 
          CompiledFragment.Builder("DeactivatedPropertyListing", listOf("DeactivatedPropertyListing")).selections(deactivatedPropertyListingSelections).build(), 
          CompiledFragment.Builder("DeactivatedBeforeOpenHousePropertyListing", listOf("DeactivatedBeforeOpenHousePropertyListing")).selections(deactivatedBeforeOpenHouseListingSelections).build(), 
          CompiledFragment.Builder("ActivePropertyListing", listOf("ActivePropertyListing")).selections(activeListingSelections).build(), 
          CompiledFragment.Builder("ProjectUnit", listOf("ProjectUnit")).selections(projectUnitSelections).build(), 
          CompiledFragment.Builder("Project", listOf("Project")).selections(projectEntitlementSelections).build(),
  )

  /**
   * Public root handed to the query: one listing field whose argument is bound to the id variable.
   * Any operation using it must declare every variable referenced below: id, imagesLimit,
   * imagesOffset, formattingHighlightOptions, priceTrendPeriods, priceTrendMonthCount,
   * similarSoldPropertiesLimit, fetchBrf, fetchSimilarTeasedListings and
   * fetchSoldPropertyTimeline.
   */
  public val listingQuerySelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("listing", PropertyListingFields.type).arguments(listOf(
      CompiledArgument.Builder(ListingQueryFields.listingIdArgument).value(CompiledVariable("id")).build()
     )).selections(listingFieldsSelections).build()
  )
}
