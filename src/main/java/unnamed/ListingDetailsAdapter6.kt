package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.BooleanExpressions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.ActivePackage

/**
 * Response adapter for Query.Listing. It maps between the JSON object and the model in both
 * directions, and it also reads the type-conditioned fragment parts.
 */
object ListingDetailsAdapter6 : ResponseAdapter<Query.Listing> {
  
  /**
   * The position of each name is the index that selectName returns, and fromJson switches on that
   * index. Index 23 is "sellerPackageRecommendation", for example. Inserting or reordering a name
   * here shifts every branch after it. The wire names "id" and "sellerPackageRecommendation"
   * differ from the properties listingId and packageRecommendation.
   */
  val FIELD_NAMES: List<kotlin.String> = listOf("__typename", "id", "area", "awards", "broker",
      "brokerAgency", "coordinates", "county", "districts", "fee", "floorPlanImages", "housingForm",
      "isForeclosure", "isUpcoming", "landArea", "labels", "listingTorlenorUrl", "municipality",
      "numberOfRooms", "activePackage", "priceTrend", "relevantAmenities", "runningCosts",
      "sellerPackageRecommendation", "similarListingCards", "similarSaleCards", "streetAddress",
      "supplementalArea", "tenure", "title", "yearlyArrendeFee", "yearlyLeaseholdFee",
      "squareMeterPrice", "askingPrice", "livingArea", "constructionYearSpan")
  
  /**
   * Keys may arrive in any order because each one is matched by name. If a key appears twice, its
   * later value overwrites the earlier one. A key that is absent leaves its variable null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Query.Listing {
    var __typename: kotlin.String? = null
    var listingId: kotlin.String? = null
    var area: kotlin.String? = null
    var awards: kotlin.collections.List<kotlin.Any>? = null
    var broker: Query.Broker? = null
    var brokerAgency: Query.BrokerAgency? = null
    var coordinates: Query.Coordinates? = null
    var county: Query.County? = null
    var districts: kotlin.collections.List<kotlin.Any>? = null
    var fee: Query.Fee? = null
    var floorPlanImages: kotlin.collections.List<kotlin.Any>? = null
    var housingForm: Query.HousingForm? = null
    var isForeclosure: kotlin.Boolean? = null
    var isUpcoming: kotlin.Boolean? = null
    var landArea: kotlin.Double? = null
    var labels: kotlin.collections.List<kotlin.Any>? = null
    var listingTorlenorUrl: kotlin.String? = null
    var municipality: Query.Municipality? = null
    var numberOfRooms: kotlin.Double? = null
    var activePackage: ActivePackage? = null
    var priceTrend: Query.PriceTrend? = null
    var relevantAmenities: kotlin.collections.List<kotlin.Any>? = null
    var runningCosts: Query.RunningCosts? = null
    var packageRecommendation: Query.PackageRecommendation? = null
    var similarListingCards: kotlin.collections.List<kotlin.Any>? = null
    var similarSaleCards: kotlin.collections.List<kotlin.Any>? = null
    var streetAddress: kotlin.String? = null
    var supplementalArea: kotlin.Double? = null
    var tenure: Query.Tenure? = null
    var title: kotlin.String? = null
    var yearlyArrendeFee: Query.YearlyArrendeFee? = null
    var yearlyLeaseholdFee: Query.YearlyLeaseholdFee? = null
    var squareMeterPrice: Query.SquareMeterPrice? = null
    var askingPrice: Query.AskingPrice? = null
    var livingArea: kotlin.Double? = null
    var constructionYearSpan: kotlin.collections.List<kotlin.Int>? = null
    // The loop ends only when selectName returns something outside 0..35. Reading then continues
    // with the fragment parts below.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> listingId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> area = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> awards = Adapters._list_2(Adapters._obj(ListingAwardAdapter, true)).fromJson(reader,
            customScalarAdapters)
        4 -> broker = Adapters._nullable(Adapters._obj(ListingBrokerAdapter, true)).fromJson(reader,
            customScalarAdapters)
        5 -> brokerAgency = Adapters._nullable(Adapters._obj(ListingBrokerAgencyAdapter, true))
            .fromJson(reader, customScalarAdapters)
        6 -> coordinates = Adapters._nullable(Adapters._obj(ListingCoordinatesAdapter, true))
            .fromJson(reader, customScalarAdapters)
        7 -> county = Adapters._nullable(Adapters._obj(ListingCountyAdapter, false)).fromJson(reader,
            customScalarAdapters)
        8 -> districts = Adapters._list_2(Adapters._obj(ListingDistrictAdapter, false))
            .fromJson(reader, customScalarAdapters)
        9 -> fee = Adapters._nullable(Adapters._obj(ListingFeeAdapter, true)).fromJson(reader,
            customScalarAdapters)
        10 -> floorPlanImages = Adapters._list_2(Adapters._obj(ListingFloorPlanImageAdapter, true))
            .fromJson(reader, customScalarAdapters)
        11 -> housingForm = Adapters._obj(ListingHousingFormAdapter, true).fromJson(reader,
            customScalarAdapters)
        12 -> isForeclosure = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        13 -> isUpcoming = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        14 -> landArea = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        15 -> labels = Adapters._list_2(Adapters._obj(ListingLabelAdapter, true)).fromJson(reader,
            customScalarAdapters)
        16 -> listingTorlenorUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        17 -> municipality = Adapters._nullable(Adapters._obj(ListingMunicipalityAdapter, false))
            .fromJson(reader, customScalarAdapters)
        18 -> numberOfRooms = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        19 -> activePackage = Adapters._nullable(ActivePackageAdapter).fromJson(reader,
            customScalarAdapters)
        20 -> priceTrend = Adapters._nullable(Adapters._obj(ListingPriceTrendAdapter, true))
            .fromJson(reader, customScalarAdapters)
        21 -> relevantAmenities = Adapters._list_2(Adapters._obj(ListingRelevantAmenityAdapter, true))
            .fromJson(reader, customScalarAdapters)
        22 -> runningCosts = Adapters._nullable(Adapters._obj(ListingRunningCostsAdapter, true))
            .fromJson(reader, customScalarAdapters)
        // The JSON key for this field is "sellerPackageRecommendation", not
        // "packageRecommendation".
        23 -> packageRecommendation =
            Adapters._nullable(Adapters._obj(ListingPackageRecommendationAdapter, false))
            .fromJson(reader, customScalarAdapters)
        24 -> similarListingCards =
            Adapters._list_2(Adapters._obj(ListingSimilarListingCardAdapter, true))
            .fromJson(reader, customScalarAdapters)
        25 -> similarSaleCards = Adapters._list_2(Adapters._obj(ListingSimilarSaleCardAdapter, true))
            .fromJson(reader, customScalarAdapters)
        26 -> streetAddress = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        27 -> supplementalArea = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        28 -> tenure = Adapters._obj(ListingTenureAdapter, false).fromJson(reader,
            customScalarAdapters)
        29 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        30 -> yearlyArrendeFee = Adapters._nullable(Adapters._obj(ListingYearlyArrendeFeeAdapter, true))
            .fromJson(reader, customScalarAdapters)
        31 -> yearlyLeaseholdFee =
            Adapters._nullable(Adapters._obj(ListingYearlyLeaseholdFeeAdapter, true))
            .fromJson(reader, customScalarAdapters)
        32 -> squareMeterPrice = Adapters._nullable(Adapters._obj(ListingSquareMeterPriceAdapter, true))
            .fromJson(reader, customScalarAdapters)
        33 -> askingPrice = Adapters._nullable(Adapters._obj(ListingAskingPriceAdapter, true))
            .fromJson(reader, customScalarAdapters)
        34 -> livingArea = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // This field may be null as a whole, but when it is a list its elements are non-null Ints.
        35 -> constructionYearSpan = Adapters._nullable(Adapters._list_2(Adapters.IntAdapter))
            .fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Each of these stays null unless the type check for that fragment matches __typename.
    var onDeactivatedPropertyListing: Query.OnDeactivatedPropertyListing? = null
    var onDeactivatedBeforeOpenHousePropertyListing:
        Query.OnDeactivatedBeforeOpenHousePropertyListing? = null
    var onActivePropertyListing: Query.OnActivePropertyListing? = null
    var onProjectUnit: Query.OnProjectUnit? = null
    var onProject: Query.OnProject? = null
    // Fragment parts are only attempted once __typename has been read. Without it, every fragment
    // field stays null.
    if (__typename != null) {
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("DeactivatedPropertyListing"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already moved past the object's fields. The fragment adapter must
        // start reading again from the beginning, so the reader has to support rewind. Each
        // matching branch rewinds on its own.
        reader.rewind()
        onDeactivatedPropertyListing = SoldListingAdapter.fromJson(reader, customScalarAdapters)
      }
      // Each check tests one distinct type name. Since __typename holds a single name, at most one
      // of these five branches fills its field.
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("DeactivatedBeforeOpenHousePropertyListing"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onDeactivatedBeforeOpenHousePropertyListing =
            SoldListingDetailsAdapter.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ActivePropertyListing"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onActivePropertyListing = ListingDetailsAdapter.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ProjectUnit"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onProjectUnit = ListingAdapter.fromJson(reader, customScalarAdapters)
      }
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Project"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onProject = EntitlementsAdapter.fromJson(reader, customScalarAdapters)
      }
    } else {
      report("__typename was not found")
    }
    // Required fields are checked in this fixed order, and missingField ends the function without
    // returning a value. If several are absent, only the outermost is named. For example, when
    // both "id" and "title" are missing, only "id" is reported. An empty list still passes because
    // only null fails.
    if (listingId != null) {
      if (awards != null) {
        if (districts != null) {
          if (floorPlanImages != null) {
            if (housingForm != null) {
              if (isForeclosure != null) {
                if (isUpcoming != null) {
                  if (labels != null) {
                    if (relevantAmenities != null) {
                      if (similarListingCards != null) {
                        if (similarSaleCards != null) {
                          if (tenure != null) {
                            if (title != null) {
                              // Fields outside the checks above are passed through as they are and
                              // may be null.
                              return Query.Listing(__typename = __typename, listingId = listingId,
                                  area = area, awards = awards, broker = broker, brokerAgency =
                                  brokerAgency, coordinates = coordinates, county = county,
                                  districts = districts, fee = fee, floorPlanImages = floorPlanImages,
                                  housingForm = housingForm, isForeclosure = isForeclosure,
                                  isUpcoming = isUpcoming, landArea = landArea, labels = labels,
                                  listingTorlenorUrl = listingTorlenorUrl, municipality = municipality,
                                  numberOfRooms = numberOfRooms, activePackage = activePackage,
                                  priceTrend = priceTrend, relevantAmenities = relevantAmenities,
                                  runningCosts = runningCosts, packageRecommendation =
                                  packageRecommendation, similarListingCards = similarListingCards,
                                  similarSaleCards = similarSaleCards, streetAddress = streetAddress,
                                  supplementalArea = supplementalArea, tenure = tenure, title =
                                  title, yearlyArrendeFee = yearlyArrendeFee, yearlyLeaseholdFee =
                                  yearlyLeaseholdFee, squareMeterPrice = squareMeterPrice,
                                  askingPrice = askingPrice, livingArea = livingArea,
                                  constructionYearSpan = constructionYearSpan,
                                  onDeactivatedPropertyListing = onDeactivatedPropertyListing,
                                  onDeactivatedBeforeOpenHousePropertyListing =
                                  onDeactivatedBeforeOpenHousePropertyListing, onActivePropertyListing
                                  = onActivePropertyListing, onProjectUnit = onProjectUnit, onProject
                                  = onProject)
                            }
                            missingField(reader, "title")
                          }
                          missingField(reader, "tenure")
                        }
                        missingField(reader, "similarSaleCards")
                      }
                      missingField(reader, "similarListingCards")
                    }
                    missingField(reader, "relevantAmenities")
                  }
                  missingField(reader, "labels")
                }
                missingField(reader, "isUpcoming")
              }
              missingField(reader, "isForeclosure")
            }
            missingField(reader, "housingForm")
          }
          missingField(reader, "floorPlanImages")
        }
        missingField(reader, "districts")
      }
      missingField(reader, "awards")
    }
    missingField(reader, "id")
  }
  
  /**
   * Names and values are written into an object that the caller has already opened. No begin or
   * end is written here. The names go out in the same order as FIELD_NAMES.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Query.Listing,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
    writer.name("id")
    // The property listingId is written under the key "id", matching index 1 in FIELD_NAMES.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    
    writer.name("area")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
    
    writer.name("awards")
    Adapters._list_2(Adapters._obj(ListingAwardAdapter, true)).toJson(writer, customScalarAdapters,
        value.awards)
    
    writer.name("broker")
    Adapters._nullable(Adapters._obj(ListingBrokerAdapter, true)).toJson(writer,
        customScalarAdapters, value.broker)
    
    writer.name("brokerAgency")
    Adapters._nullable(Adapters._obj(ListingBrokerAgencyAdapter, true)).toJson(writer,
        customScalarAdapters, value.brokerAgency)
    
    writer.name("coordinates")
    Adapters._nullable(Adapters._obj(ListingCoordinatesAdapter, true)).toJson(writer,
        customScalarAdapters, value.coordinates)
    
    writer.name("county")
    Adapters._nullable(Adapters._obj(ListingCountyAdapter, false)).toJson(writer,
        customScalarAdapters, value.county)
    
    writer.name("districts")
    Adapters._list_2(Adapters._obj(ListingDistrictAdapter, false)).toJson(writer,
        customScalarAdapters, value.districts)
    
    writer.name("fee")
    Adapters._nullable(Adapters._obj(ListingFeeAdapter, true)).toJson(writer, customScalarAdapters,
        value.fee)
    
    writer.name("floorPlanImages")
    Adapters._list_2(Adapters._obj(ListingFloorPlanImageAdapter, true)).toJson(writer,
        customScalarAdapters, value.floorPlanImages)
    
    writer.name("housingForm")
    Adapters._obj(ListingHousingFormAdapter, true).toJson(writer, customScalarAdapters,
        value.housingForm)
    
    writer.name("isForeclosure")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isForeclosure)
    
    writer.name("isUpcoming")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isUpcoming)
    
    writer.name("landArea")
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.landArea)
    
    writer.name("labels")
    Adapters._list_2(Adapters._obj(ListingLabelAdapter, true)).toJson(writer, customScalarAdapters,
        value.labels)
    
    writer.name("listingTorlenorUrl")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingTorlenorUrl)
    
    writer.name("municipality")
    Adapters._nullable(Adapters._obj(ListingMunicipalityAdapter, false)).toJson(writer,
        customScalarAdapters, value.municipality)
    
    writer.name("numberOfRooms")
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numberOfRooms)
    
    writer.name("activePackage")
    Adapters._nullable(ActivePackageAdapter).toJson(writer, customScalarAdapters,
        value.activePackage)
    
    writer.name("priceTrend")
    Adapters._nullable(Adapters._obj(ListingPriceTrendAdapter, true)).toJson(writer,
        customScalarAdapters, value.priceTrend)
    
    writer.name("relevantAmenities")
    Adapters._list_2(Adapters._obj(ListingRelevantAmenityAdapter, true)).toJson(writer,
        customScalarAdapters, value.relevantAmenities)
    
    writer.name("runningCosts")
    Adapters._nullable(Adapters._obj(ListingRunningCostsAdapter, true)).toJson(writer,
        customScalarAdapters, value.runningCosts)
    
    // The property packageRecommendation is written under "sellerPackageRecommendation" so that
    // fromJson reads it back into the same property.
    writer.name("sellerPackageRecommendation")
    Adapters._nullable(Adapters._obj(ListingPackageRecommendationAdapter, false)).toJson(writer,
        customScalarAdapters, value.packageRecommendation)
    
    writer.name("similarListingCards")
    Adapters._list_2(Adapters._obj(ListingSimilarListingCardAdapter, true)).toJson(writer,
        customScalarAdapters, value.similarListingCards)
    
    writer.name("similarSaleCards")
    Adapters._list_2(Adapters._obj(ListingSimilarSaleCardAdapter, true)).toJson(writer,
        customScalarAdapters, value.similarSaleCards)
    
    writer.name("streetAddress")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
    
    writer.name("supplementalArea")
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.supplementalArea)
    
    writer.name("tenure")
    Adapters._obj(ListingTenureAdapter, false).toJson(writer, customScalarAdapters, value.tenure)
    
    writer.name("title")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    
    writer.name("yearlyArrendeFee")
    Adapters._nullable(Adapters._obj(ListingYearlyArrendeFeeAdapter, true)).toJson(writer,
        customScalarAdapters, value.yearlyArrendeFee)
    
    writer.name("yearlyLeaseholdFee")
    Adapters._nullable(Adapters._obj(ListingYearlyLeaseholdFeeAdapter, true)).toJson(writer,
        customScalarAdapters, value.yearlyLeaseholdFee)
    
    writer.name("squareMeterPrice")
    Adapters._nullable(Adapters._obj(ListingSquareMeterPriceAdapter, true)).toJson(writer,
        customScalarAdapters, value.squareMeterPrice)
    
    writer.name("askingPrice")
    Adapters._nullable(Adapters._obj(ListingAskingPriceAdapter, true)).toJson(writer,
        customScalarAdapters, value.askingPrice)
    
    writer.name("livingArea")
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingArea)
    
    writer.name("constructionYearSpan")
    Adapters._nullable(Adapters._list_2(Adapters.IntAdapter)).toJson(writer, customScalarAdapters,
        value.constructionYearSpan)
    
    // Fragment adapters append their fields to the same object after the base fields. A fragment
    // that is null writes nothing.
    if (value.onDeactivatedPropertyListing != null) {
      SoldListingAdapter.toJson(writer, customScalarAdapters, value.onDeactivatedPropertyListing)
    }
    if (value.onDeactivatedBeforeOpenHousePropertyListing != null) {
      SoldListingDetailsAdapter.toJson(writer, customScalarAdapters,
          value.onDeactivatedBeforeOpenHousePropertyListing)
    }
    if (value.onActivePropertyListing != null) {
      ListingDetailsAdapter.toJson(writer, customScalarAdapters, value.onActivePropertyListing)
    }
    if (value.onProjectUnit != null) {
      ListingAdapter.toJson(writer, customScalarAdapters, value.onProjectUnit)
    }
    if (value.onProject != null) {
      EntitlementsAdapter.toJson(writer, customScalarAdapters, value.onProject)
    }
  }
}
