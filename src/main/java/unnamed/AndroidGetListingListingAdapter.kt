/*
 * Converts one listing object between JSON and AndroidGetListingQuery.Listing, and the bulk
 * query's response adapter calls it through a buffered, nullable wrapper. fromJson first fills 36
 * nullable locals by matching keys against FIELD_NAMES. Then, using the __typename it found, it
 * rewinds the reader so that each type-specific adapter whose type matches can reread the same
 * object into its fragment field. Next it checks the required fields in a fixed nesting order, and
 * either builds the model or throws through missingField. toJson writes the same 36 keys in list
 * order, then lets each non-null fragment adapter append to the open object; reading needs a
 * rewindable reader.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.ActivePackage
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

/**
 * Response adapter for AndroidGetListingQuery.Listing. It maps between the JSON object and the model in both
 * directions, and it also reads the type-conditioned fragment parts.
 */
object AndroidGetListingListingAdapter : Adapter<AndroidGetListingQuery.Listing> {
  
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
      AndroidGetListingQuery.Listing {
    // Every local starts null, so after the loop a null means the key was absent or, for the
    // nullable adapters, sent as JSON null. The code below does not tell these two cases apart.
    var __typename: kotlin.String? = null
    var listingId: kotlin.String? = null
    var area: kotlin.String? = null
    // awards, districts, floorPlanImages, labels, relevantAmenities, similarListingCards and
    // similarSaleCards are all lists read without nullable(), and all seven are required below.
    var awards: kotlin.collections.List<AndroidGetListingQuery.Award>? = null
    var broker: AndroidGetListingQuery.Broker? = null
    var brokerAgency: AndroidGetListingQuery.BrokerAgency? = null
    var coordinates: AndroidGetListingQuery.Coordinates? = null
    var county: AndroidGetListingQuery.County? = null
    var districts: kotlin.collections.List<AndroidGetListingQuery.District>? = null
    var fee: AndroidGetListingQuery.Fee? = null
    var floorPlanImages: kotlin.collections.List<AndroidGetListingQuery.FloorPlanImage>? = null
    var housingForm: AndroidGetListingQuery.HousingForm? = null
    var isForeclosure: kotlin.Boolean? = null
    var isUpcoming: kotlin.Boolean? = null
    var landArea: kotlin.Double? = null
    var labels: kotlin.collections.List<AndroidGetListingQuery.Label>? = null
    var listingTorlenorUrl: kotlin.String? = null
    var municipality: AndroidGetListingQuery.Municipality? = null
    var numberOfRooms: kotlin.Double? = null
    var activePackage: ActivePackage? = null
    var priceTrend: AndroidGetListingQuery.PriceTrend? = null
    var relevantAmenities: kotlin.collections.List<AndroidGetListingQuery.RelevantAmenity>? = null
    var runningCosts: AndroidGetListingQuery.RunningCosts? = null
    var packageRecommendation: AndroidGetListingQuery.SellerPackageRecommendation? = null
    var similarListingCards: kotlin.collections.List<AndroidGetListingQuery.SimilarListingCard>? = null
    var similarSaleCards: kotlin.collections.List<AndroidGetListingQuery.SimilarSaleCard>? = null
    var streetAddress: kotlin.String? = null
    var supplementalArea: kotlin.Double? = null
    var tenure: AndroidGetListingQuery.Tenure? = null
    var title: kotlin.String? = null
    var yearlyArrendeFee: AndroidGetListingQuery.YearlyArrendeFee? = null
    var yearlyLeaseholdFee: AndroidGetListingQuery.YearlyLeaseholdFee? = null
    var squareMeterPrice: AndroidGetListingQuery.SquareMeterPrice? = null
    var askingPrice: AndroidGetListingQuery.AskingPrice? = null
    var livingArea: kotlin.Double? = null
    var constructionYearSpan: kotlin.collections.List<kotlin.Int>? = null
    // The loop ends only when selectName returns something outside 0..35. Reading then continues
    // with the fragment parts below.
    loop@ while (true) {
      // selectName returns the key's position in FIELD_NAMES. For "title" that is 29, and the
      // matching branch reads it with StringAdapter.
      when (reader.selectName(FIELD_NAMES)) {
        // StringAdapter, unlike the NullableStringAdapter used for area, expects a string value,
        // so __typename, id and title are read as non-null strings when present.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> listingId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // list() without nullable() expects a JSON array, and each element is an object read
        // through a buffered wrapper. An empty array gives an empty list, which still passes the
        // required check.
        3 -> awards = TypenameFragmentAdapter.obj(true).list().fromJson(reader,
            customScalarAdapters)
        // nullable() turns a JSON null into a null broker, and obj(true) buffers the object before
        // BrokerDataAdapter reads it.
        4 -> broker = BrokerDataAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        5 -> brokerAgency = ListingBrokerAgencyAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        6 -> coordinates = TypenameWithBodyAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        // obj(false) reads the county object straight from the stream, with begin and end calls
        // around the adapter and no buffering first.
        7 -> county = ListingCountyAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        // The districts elements are read unbuffered, and the list has no nullable(), so districts
        // is among the required fields checked later.
        8 -> districts = UserAdapter.obj(false).list()
            .fromJson(reader, customScalarAdapters)
        9 -> fee = ListingFeeAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        10 -> floorPlanImages = ListingFloorPlanImageAdapter.obj(true).list()
            .fromJson(reader, customScalarAdapters)
        // housingForm has no nullable() wrapper, so its value is read as an object. An absent key
        // is still caught by the required checks below.
        11 -> housingForm = ListingTypenameAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        // isForeclosure and isUpcoming use the non-null BooleanAdapter, and both are required
        // below.
        12 -> isForeclosure = BooleanAdapter.fromJson(reader, customScalarAdapters)
        13 -> isUpcoming = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // landArea, numberOfRooms, supplementalArea and livingArea are Doubles, so a value such as
        // 3.5 rooms stays 3.5.
        14 -> landArea = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        15 -> labels = ItemTypenameAdapter.obj(true).list().fromJson(reader,
            customScalarAdapters)
        16 -> listingTorlenorUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        17 -> municipality = NamedIdAdapter.obj(false).nullable()
            .fromJson(reader, customScalarAdapters)
        18 -> numberOfRooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // activePackage is read without obj(), as a single value rather than an object, and may be
        // null.
        19 -> activePackage = ActivePackageAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        20 -> priceTrend = TypeNameAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        21 -> relevantAmenities = ListingRelevantAmenityAdapter.obj(true).list()
            .fromJson(reader, customScalarAdapters)
        22 -> runningCosts = ListingRunningCostsAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        // The JSON key for this field is "sellerPackageRecommendation", not
        // "packageRecommendation".
        23 -> packageRecommendation =
            ListingPackageRecommendationAdapter.obj(false).nullable()
            .fromJson(reader, customScalarAdapters)
        24 -> similarListingCards =
            ListingSimilarListingCardAdapter.obj(true).list()
            .fromJson(reader, customScalarAdapters)
        25 -> similarSaleCards = ListingSimilarSaleCardAdapter.obj(true).list()
            .fromJson(reader, customScalarAdapters)
        26 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        27 -> supplementalArea = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // tenure is read unbuffered and without nullable(), and it is required below.
        28 -> tenure = ListingTenureAdapter.obj(false).fromJson(reader,
            customScalarAdapters)
        29 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        30 -> yearlyArrendeFee = SecondaryRefAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        31 -> yearlyLeaseholdFee =
            ContentTypeAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        32 -> squareMeterPrice = VariantTypenameAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        33 -> askingPrice = ListingAskingPriceAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        34 -> livingArea = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // This field may be null as a whole, but when it is a list its elements are non-null Ints.
        35 -> constructionYearSpan = IntAdapter.list().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Each of these stays null unless the type check for that fragment matches __typename.
    var onDeactivatedPropertyListing: AndroidGetListingQuery.OnDeactivatedPropertyListing? = null
    var onDeactivatedBeforeOpenHousePropertyListing:
        AndroidGetListingQuery.OnDeactivatedBeforeOpenHousePropertyListing? = null
    var onActivePropertyListing: AndroidGetListingQuery.OnActivePropertyListing? = null
    var onProjectUnit: AndroidGetListingQuery.OnProjectUnit? = null
    var onProject: AndroidGetListingQuery.OnProject? = null
    // Fragment parts are only attempted once __typename has been read. Without it, every fragment
    // field stays null.
    if (__typename != null) {
      // possibleTypes builds a type condition, and evaluate returns true when __typename is one of
      // its names. For example, __typename "ProjectUnit" fails this check and the next two, then
      // passes the ProjectUnit check.
      if (possibleTypes("DeactivatedPropertyListing").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already moved past the object's fields. The fragment adapter must
        // start reading again from the beginning, so the reader has to support rewind. Each
        // matching branch rewinds on its own.
        reader.rewind()
        // The fragment adapter rereads the object from its first key into the fragment model.
        onDeactivatedPropertyListing = ListingOnDeactivatedPropertyListingAdapter.fromJson(reader, customScalarAdapters)
      }
      // Each check tests one distinct type name. Since __typename holds a single name, at most one
      // of these five branches fills its field.
      if (possibleTypes("DeactivatedBeforeOpenHousePropertyListing").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The reader is rewound again because the main loop, or an earlier fragment read, has left
        // it past the object's keys.
        reader.rewind()
        onDeactivatedBeforeOpenHousePropertyListing =
            SoldListingDetailsAdapter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ActivePropertyListing").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onActivePropertyListing = ListingJsonAdapter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ProjectUnit").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onProjectUnit = ListingOnProjectUnitAdapter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Project").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onProject = EntitlementsAdapter.fromJson(reader, customScalarAdapters)
      }
    } else {
      // A missing __typename is reported and parsing continues, so the other required checks still
      // run. If they all pass, the __typename elvis in the constructor call below then throws
      // missingField.
      ErrorReporter.report("__typename was not found")
    }
    // Required fields are checked in this fixed order, and missingField ends the function without
    // returning a value. If several are absent, only the outermost is named. For example, when
    // both "id" and "title" are missing, only "id" is reported. An empty list still passes because
    // only null fails.
    if (listingId != null) {
      // Each if guards one required field. A failed check falls to the missingField call just
      // after its closing brace: with id and awards present but districts null, control reaches
      // the "districts" call.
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
                            // title is the last required check. From here the compiler smart-casts
                            // all thirteen checked locals to non-null for the constructor.
                            if (title != null) {
                              // Fields outside the checks above are passed through as they are and
                              // may be null.
                              return AndroidGetListingQuery.Listing(__typename = __typename ?: missingField(reader, "__typename"), listingId = listingId,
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
                            // This line is reached only when every field up to tenure was present
                            // and title was null.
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
    // missingField returns Nothing, which is why the function may end here without a return. It
    // reports the wire key "id", not the property name listingId.
    missingField(reader, "id")
  }
  
  /**
   * Names and values are written into an object that the caller has already opened. No begin or
   * end is written here. The names go out in the same order as FIELD_NAMES.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetListingQuery.Listing,
  ) {
    // __typename is written first, as in FIELD_NAMES, and StringAdapter writes it as a non-null
    // string.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
    writer.name("id")
    // The property listingId is written under the key "id", matching index 1 in FIELD_NAMES.
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    
    writer.name("area")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
    
    writer.name("awards")
    // Each award goes through a buffered object wrapper, and the list is always written as an
    // array because awards is non-null.
    TypenameFragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.awards)
    
    writer.name("broker")
    BrokerDataAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.broker)
    
    writer.name("brokerAgency")
    ListingBrokerAgencyAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.brokerAgency)
    
    writer.name("coordinates")
    TypenameWithBodyAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.coordinates)
    
    // obj(false) writes the begin and end of the object around ListingCountyAdapter directly, and
    // nullable() writes JSON null for a null county.
    writer.name("county")
    ListingCountyAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.county)
    
    writer.name("districts")
    // The districts list has no nullable() wrapper, which matches the required check in fromJson.
    UserAdapter.obj(false).list().toJson(writer,
        customScalarAdapters, value.districts)
    
    writer.name("fee")
    ListingFeeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.fee)
    
    writer.name("floorPlanImages")
    ListingFloorPlanImageAdapter.obj(true).list().toJson(writer,
        customScalarAdapters, value.floorPlanImages)
    
    writer.name("housingForm")
    // housingForm is written without nullable(), as it is read.
    ListingTypenameAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.housingForm)
    
    writer.name("isForeclosure")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isForeclosure)
    
    writer.name("isUpcoming")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isUpcoming)
    
    writer.name("landArea")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.landArea)
    
    writer.name("labels")
    ItemTypenameAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.labels)
    
    writer.name("listingTorlenorUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingTorlenorUrl)
    
    writer.name("municipality")
    NamedIdAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.municipality)
    
    writer.name("numberOfRooms")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numberOfRooms)
    
    writer.name("activePackage")
    // activePackage has no obj() wrapping, which matches how fromJson reads it.
    ActivePackageAdapter.nullable().toJson(writer, customScalarAdapters,
        value.activePackage)
    
    writer.name("priceTrend")
    TypeNameAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.priceTrend)
    
    writer.name("relevantAmenities")
    ListingRelevantAmenityAdapter.obj(true).list().toJson(writer,
        customScalarAdapters, value.relevantAmenities)
    
    writer.name("runningCosts")
    ListingRunningCostsAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.runningCosts)
    
    // The property packageRecommendation is written under "sellerPackageRecommendation" so that
    // fromJson reads it back into the same property.
    writer.name("sellerPackageRecommendation")
    // obj(false) here matches the unbuffered read at index 23.
    ListingPackageRecommendationAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.packageRecommendation)
    
    writer.name("similarListingCards")
    ListingSimilarListingCardAdapter.obj(true).list().toJson(writer,
        customScalarAdapters, value.similarListingCards)
    
    writer.name("similarSaleCards")
    ListingSimilarSaleCardAdapter.obj(true).list().toJson(writer,
        customScalarAdapters, value.similarSaleCards)
    
    writer.name("streetAddress")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
    
    writer.name("supplementalArea")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.supplementalArea)
    
    writer.name("tenure")
    // tenure is written unbuffered and non-null, mirroring how it is read.
    ListingTenureAdapter.obj(false).toJson(writer, customScalarAdapters, value.tenure)
    
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    
    writer.name("yearlyArrendeFee")
    SecondaryRefAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.yearlyArrendeFee)
    
    writer.name("yearlyLeaseholdFee")
    ContentTypeAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.yearlyLeaseholdFee)
    
    writer.name("squareMeterPrice")
    VariantTypenameAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.squareMeterPrice)
    
    writer.name("askingPrice")
    ListingAskingPriceAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.askingPrice)
    
    writer.name("livingArea")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingArea)
    
    writer.name("constructionYearSpan")
    // A null constructionYearSpan is written as JSON null. Otherwise each Int goes out as an array
    // element.
    IntAdapter.list().nullable().toJson(writer, customScalarAdapters,
        value.constructionYearSpan)
    
    // Fragment adapters append their fields to the same object after the base fields. A fragment
    // that is null writes nothing.
    if (value.onDeactivatedPropertyListing != null) {
      // The fragment fields are tested in the same order in which fromJson checks the types, so a
      // value with several set writes them in that order.
      ListingOnDeactivatedPropertyListingAdapter.toJson(writer, customScalarAdapters, value.onDeactivatedPropertyListing)
    }
    if (value.onDeactivatedBeforeOpenHousePropertyListing != null) {
      SoldListingDetailsAdapter.toJson(writer, customScalarAdapters,
          value.onDeactivatedBeforeOpenHousePropertyListing)
    }
    if (value.onActivePropertyListing != null) {
      ListingJsonAdapter.toJson(writer, customScalarAdapters, value.onActivePropertyListing)
    }
    if (value.onProjectUnit != null) {
      ListingOnProjectUnitAdapter.toJson(writer, customScalarAdapters, value.onProjectUnit)
    }
    if (value.onProject != null) {
      EntitlementsAdapter.toJson(writer, customScalarAdapters, value.onProject)
    }
  }
}
