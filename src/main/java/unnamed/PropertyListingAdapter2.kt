/*
 * Converts one listing object between Apollo JSON and GraphQlTypes.Listing2. fromJson makes a
 * single pass over the object's keys, storing each known key in a local and handing nested objects
 * and lists to other adapters. For each concrete type that matches __typename, it rewinds and
 * reads the same object again with that type's fragment adapter. It then checks the required
 * fields and builds the result. toJson writes the plain fields in a fixed order and then lets each
 * fragment that is present add its own fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import se.torlenor.android.apollo.type.ActivePackage
import com.apollographql.apollo.api.json.JsonWriter

object PropertyListingAdapter2 : Adapter<GraphQlTypes.Listing2> {
   /**
    * selectName returns a key's index in this list, so the order must match the when branches in
    * fromJson. For example, index 0 is __typename and 35 is constructionYearSpan, and reordering
    * the list would store values in the wrong locals.
    */
   val RESPONSE_NAMES = listOf<String>(
      "__typename",
      "id",
      "area",
      "awards",
      "broker",
      "brokerAgency",
      "coordinates",
      "county",
      "districts",
      "fee",
      "floorPlanImages",
      "housingForm",
      "isForeclosure",
      "isUpcoming",
      "landArea",
      "labels",
      "listingTorlenorUrl",
      "municipality",
      "numberOfRooms",
      "activePackage",
      "priceTrend",
      "relevantAmenities",
      "runningCosts",
      "sellerPackageRecommendation",
      "similarListingCards",
      "similarSaleCards",
      "streetAddress",
      "supplementalArea",
      "tenure",
      "title",
      "yearlyArrendeFee",
      "yearlyLeaseholdFee",
      "squareMeterPrice",
      "askingPrice",
      "livingArea",
      "constructionYearSpan"
   )

  /**
   * Keys may arrive in any order. If a key appears twice, the later value overwrites the earlier
   * one because each branch simply assigns its local.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphQlTypes.Listing2 {
    // Every local starts as null, so null means either that the key was never seen or that an
    // explicit JSON null was read by a nullable adapter.
    var typename: String? = null
    var listingId: String? = null
    var area: String? = null
    var awards: List<Any>? = null
    var broker: GraphQlTypes.Broker? = null
    var brokerAgency: GraphQlTypes.BrokerAgency2? = null
    var coordinates: GraphQlTypes.Coordinates2? = null
    var county: GraphQlTypes.County? = null
    var districts: List<Any>? = null
    var fee: GraphQlTypes.Fee? = null
    var floorPlanImages: List<Any>? = null
    var housingForm: GraphQlTypes.HousingForm? = null
    var isForeclosure: Boolean? = null
    var isUpcoming: Boolean? = null
    var landArea: Double? = null
    var labels: List<Any>? = null
    var listingTorlenorUrl: String? = null
    var municipality: GraphQlTypes.Municipality? = null
    var numberOfRooms: Double? = null
    var activePackage: ActivePackage? = null
    var priceTrend: GraphQlTypes.PriceTrend? = null
    var relevantAmenities: List<Any>? = null
    var runningCosts: GraphQlTypes.RunningCosts? = null
    var sellerPackageRecommendation: GraphQlTypes.SellerPackageRecommendation? = null
    var similarListingCards: List<Any>? = null
    var similarSaleCards: List<Any>? = null
    var streetAddress: String? = null
    var supplementalArea: Double? = null
    var tenure: GraphQlTypes.Tenure2? = null
    var title: String? = null
    var yearlyArrendeFee: GraphQlTypes.YearlyArrendeFee? = null
    var yearlyLeaseholdFee: GraphQlTypes.YearlyLeaseholdFee? = null
    var squareMeterPrice: GraphQlTypes.SquareMeterPrice? = null
    var askingPrice: GraphQlTypes.AskingPrice? = null
    var livingArea: Double? = null
    var constructionYearSpan: List<Int>? = null
    // The loop ends on the first selectName result that matches no branch, for example at the end
    // of the object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter has no nullable() wrapper, so __typename, id and title must be JSON
        // strings.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> listingId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each element object so that its adapter can rewind for its own
        // fragments. list() without nullable() expects a JSON array.
        3 ->
            awards = ItemTypenameAdapter2.obj(true).list()
                .fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a null broker, and the as cast narrows the adapter's
        // result to the declared type.
        4 ->
            broker = BrokerAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters) as GraphQlTypes.Broker?
        5 ->
            brokerAgency =
            BrokerAgencyAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters) as GraphQlTypes.BrokerAgency2?
        6 ->
            coordinates =
            NodeAdapter3.obj(true).nullable()
            .fromJson(reader, customScalarAdapters) as GraphQlTypes.Coordinates2?
        7 ->
            county =
            UserFullNameAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters) as GraphQlTypes.County?
        8 ->
            districts =
            NamedEntityAdapter2.obj().list()
            .fromJson(reader, customScalarAdapters)
        // fee is optional and is read as a buffered object wrapped in nullable(), so a JSON null
        // leaves it null.
        9 ->
            fee = FeeAdapter.INSTANCE.obj(true).nullable()
            .fromJson(reader, customScalarAdapters) as GraphQlTypes.Fee?
        10 ->
            floorPlanImages =
            TypenameWrapperAdapter3.instance.obj(true).list()
            .fromJson(reader, customScalarAdapters)
        // Unlike its neighbours, this has no nullable() wrapper, so the value must be an object.
        // The local stays null only when the key is absent, and the missingField check after the
        // loop reports that case.
        11 ->
            housingForm =
            TypenameAdapter2.obj(true)
            .fromJson(reader, customScalarAdapters) as GraphQlTypes.HousingForm?
        12 -> isForeclosure = BooleanAdapter.fromJson(reader, customScalarAdapters)
        13 -> isUpcoming = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // landArea, numberOfRooms, supplementalArea and livingArea accept null through
        // NullableDoubleAdapter and are never checked as required.
        14 -> landArea = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        15 ->
            labels = TypenameSummaryAdapter.obj(true).list()
            .fromJson(reader, customScalarAdapters)
        16 -> listingTorlenorUrl =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        17 ->
            municipality =
            NamedIdAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters) as GraphQlTypes.Municipality?
        18 -> numberOfRooms =
            NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // activePackage is read by ActivePackageAdapter directly, with no obj() wrapper, and is
        // only wrapped in nullable().
        19 -> activePackage =
            ActivePackageAdapter.INSTANCE.nullable().fromJson(reader, customScalarAdapters)
            as ActivePackage?
        20 ->
            priceTrend =
            TypenameDataAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters) as GraphQlTypes.PriceTrend?
        21 ->
            relevantAmenities =
            ValueWithTypenameAdapter.obj(true).list()
            .fromJson(reader, customScalarAdapters)
        22 ->
            runningCosts =
            RunningCostsAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters) as GraphQlTypes.RunningCosts?
        23 ->
            sellerPackageRecommendation =
            PackageCodeAdapter.instance.obj().nullable()
            .fromJson(reader, customScalarAdapters) as GraphQlTypes.SellerPackageRecommendation?
        24 ->
            similarListingCards =
            IdentifiedRefAdapter.obj(true).list()
            .fromJson(reader, customScalarAdapters)
        25 ->
            similarSaleCards =
            SimilarSaleCardAdapter.INSTANCE.obj(true).list()
            .fromJson(reader, customScalarAdapters)
        26 -> streetAddress =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        27 -> supplementalArea =
            NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // tenure uses an unbuffered obj() with no nullable() and is cast to the non-null Tenure2.
        // When the key is absent, the local stays null for the missingField check.
        28 ->
            tenure =
            NameSymbolTenureAdapter2.obj()
            .fromJson(reader, customScalarAdapters) as GraphQlTypes.Tenure2
        29 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        30 ->
            yearlyArrendeFee =
            SecondaryRefAdapter.instance.obj(true).nullable()
            .fromJson(reader, customScalarAdapters) as GraphQlTypes.YearlyArrendeFee?
        31 ->
            yearlyLeaseholdFee =
            TypenameWithFeeAdapter.INSTANCE.obj(true).nullable()
            .fromJson(reader, customScalarAdapters) as GraphQlTypes.YearlyLeaseholdFee?
        32 ->
            squareMeterPrice =
            TypenameOnlyJsonAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters) as GraphQlTypes.SquareMeterPrice?
        33 ->
            askingPrice =
            SingleFieldAdapter.instance.obj(true).nullable()
            .fromJson(reader, customScalarAdapters) as GraphQlTypes.AskingPrice?
        34 -> livingArea = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // The list itself may be null, but each element goes through IntAdapter, so the elements
        // must be integers.
        35 -> constructionYearSpan =
            IntAdapter.list().nullable().fromJson(reader,
               customScalarAdapters) as List<Int>?
        else -> break
      }
    }
    // check throws IllegalStateException when the key never appeared. The type conditions below
    // cannot be evaluated without a typename.
    check(typename != null) { "__typename was not found" }

    var onDeactivatedPropertyListing: GraphQlTypes.OnDeactivatedPropertyListing? = null
    // evaluate is true only when typename is the listed type. falseVariables and
    // deferredFragmentIdentifiers supply the include, skip and defer state. Each of the five
    // conditions names a single, distinct type, so at most one fragment is filled for any
    // typename.
    if (possibleTypes("DeactivatedPropertyListing").evaluate(customScalarAdapters.falseVariables, typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // rewind moves the reader back to the start of the current object so the fragment adapter
      // sees all of its keys again. This only works on a reader that can replay the object, such
      // as the buffered reader supplied by obj(true).
      reader.rewind()
      // The fragment is read from the same object, so its fields overlap with the keys already
      // consumed by the loop.
      onDeactivatedPropertyListing = ListingStatusAdapter.fromJson(reader, customScalarAdapters)
    }

    // This branch is used only when typename is DeactivatedBeforeOpenHousePropertyListing. It is
    // read by ListingAdapter8.
    var onDeactivatedBeforeOpenHousePropertyListing: GraphQlTypes.OnDeactivatedBeforeOpenHousePropertyListing? =
        null
    if (possibleTypes("DeactivatedBeforeOpenHousePropertyListing").evaluate(customScalarAdapters.falseVariables, typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onDeactivatedBeforeOpenHousePropertyListing = ListingAdapter8.fromJson(reader, customScalarAdapters)
    }

    var onActivePropertyListing: GraphQlTypes.ListingData? = null
    // For typename ActivePropertyListing, the fragment is stored as ListingData via
    // ListingAdapter.
    if (possibleTypes("ActivePropertyListing").evaluate(customScalarAdapters.falseVariables, typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onActivePropertyListing = ListingAdapter.fromJson(reader, customScalarAdapters)
    }

    var onProjectUnit: GraphQlTypes.OnProjectUnit? = null
    // For ProjectUnit, ListingAdapter12 fills onProjectUnit. For Project, ProjectAdapter fills
    // onProject.
    if (possibleTypes("ProjectUnit").evaluate(customScalarAdapters.falseVariables, typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onProjectUnit = ListingAdapter12.fromJson(reader, customScalarAdapters)
    }

    var onProject: GraphQlTypes.OnProject? = null
    if (possibleTypes("Project").evaluate(customScalarAdapters.falseVariables, typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onProject = ProjectAdapter.INSTANCE.fromJson(reader, customScalarAdapters)
    }
    // missingField throws and never returns, and it runs only after the fragment reads. A listing
    // without an id therefore fails here, after any matching fragment was parsed. Optional fields
    // such as area, broker or fee are not checked and stay null.
    if (listingId == null) missingField(reader, "id")
    if (awards == null) missingField(reader, "awards")
    if (districts == null) missingField(reader, "districts")
    if (floorPlanImages == null) missingField(reader, "floorPlanImages")
    // housingForm and tenure are checked here because their adapters lack nullable(), while the
    // other object fields may stay null.
    if (housingForm == null) missingField(reader, "housingForm")
    if (isForeclosure == null) missingField(reader, "isForeclosure")
    if (isUpcoming == null) missingField(reader, "isUpcoming")
    if (labels == null) missingField(reader, "labels")
    if (relevantAmenities == null) missingField(reader, "relevantAmenities")
    if (similarListingCards == null) missingField(reader, "similarListingCards")
    if (similarSaleCards == null) missingField(reader, "similarSaleCards")
    if (tenure == null) missingField(reader, "tenure")
    if (title == null) missingField(reader, "title")
    // Because missingField never returns, the compiler treats every checked local as non-null
    // here. The five fragment values follow the 36 fields, and all but at most one of them are
    // null.
    return GraphQlTypes.Listing2(typename, listingId, area, awards, broker, brokerAgency,
        coordinates, county, districts, fee, floorPlanImages, housingForm, isForeclosure,
        isUpcoming, landArea, labels, listingTorlenorUrl, municipality, numberOfRooms,
        activePackage, priceTrend, relevantAmenities, runningCosts, sellerPackageRecommendation,
        similarListingCards, similarSaleCards, streetAddress, supplementalArea, tenure,
        title, yearlyArrendeFee, yearlyLeaseholdFee, squareMeterPrice, askingPrice, livingArea,
        constructionYearSpan, onDeactivatedPropertyListing,
        onDeactivatedBeforeOpenHousePropertyListing, onActivePropertyListing, onProjectUnit,
        onProject)
  }

  /**
   * toJson writes names and values without opening or closing an object itself, so a wrapper such
   * as obj() must have begun the object. Each field uses the same adapter chain as in fromJson, so
   * a round trip keeps the shapes alike.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GraphQlTypes.Listing2
  ) {
    // __typename is written first, which lets a reader evaluate type conditions without scanning
    // further.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    writer.name("area")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
    writer.name("awards")
    ItemTypenameAdapter2.obj(true).list()
    .toJson(writer, customScalarAdapters, value.awards)
    writer.name("broker")
    BrokerAdapter.obj(true).nullable()
    .toJson(writer, customScalarAdapters, value.broker)
    writer.name("brokerAgency")
    BrokerAgencyAdapter.obj(true).nullable()
    .toJson(writer, customScalarAdapters, value.brokerAgency)
    writer.name("coordinates")
    NodeAdapter3.obj(true).nullable()
    .toJson(writer, customScalarAdapters, value.coordinates)
    writer.name("county")
    UserFullNameAdapter.obj().nullable()
    .toJson(writer, customScalarAdapters, value.county)
    writer.name("districts")
    NamedEntityAdapter2.obj().list()
    .toJson(writer, customScalarAdapters, value.districts)
    writer.name("fee")
    FeeAdapter.INSTANCE.obj(true).nullable()
    .toJson(writer, customScalarAdapters, value.fee)
    writer.name("floorPlanImages")
    TypenameWrapperAdapter3.instance.obj(true).list()
    .toJson(writer, customScalarAdapters, value.floorPlanImages)
    // There is no nullable() here, matching fromJson, because housingForm is required.
    writer.name("housingForm")
    TypenameAdapter2.obj(true).toJson(writer, customScalarAdapters,
    value.housingForm)
    writer.name("isForeclosure")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isForeclosure)
    writer.name("isUpcoming")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isUpcoming)
    writer.name("landArea")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.landArea)
    writer.name("labels")
    TypenameSummaryAdapter.obj(true).list()
    .toJson(writer, customScalarAdapters, value.labels)
    writer.name("listingTorlenorUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingTorlenorUrl)
    writer.name("municipality")
    NamedIdAdapter.obj().nullable()
    .toJson(writer, customScalarAdapters, value.municipality)
    writer.name("numberOfRooms")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numberOfRooms)
    // activePackage is written with ActivePackageAdapter wrapped only in nullable(), so a null
    // value is emitted as JSON null.
    writer.name("activePackage")
    ActivePackageAdapter.INSTANCE.nullable().toJson(writer, customScalarAdapters,
    value.activePackage)
    writer.name("priceTrend")
    TypenameDataAdapter.obj(true).nullable()
    .toJson(writer, customScalarAdapters, value.priceTrend)
    writer.name("relevantAmenities")
    ValueWithTypenameAdapter.obj(true).list()
    .toJson(writer, customScalarAdapters, value.relevantAmenities)
    writer.name("runningCosts")
    RunningCostsAdapter.obj(true).nullable()
    .toJson(writer, customScalarAdapters, value.runningCosts)
    writer.name("sellerPackageRecommendation")
    PackageCodeAdapter.instance.obj().nullable()
    .toJson(writer, customScalarAdapters, value.sellerPackageRecommendation)
    writer.name("similarListingCards")
    IdentifiedRefAdapter.obj(true).list()
    .toJson(writer, customScalarAdapters, value.similarListingCards)
    writer.name("similarSaleCards")
    SimilarSaleCardAdapter.INSTANCE.obj(true).list()
    .toJson(writer, customScalarAdapters, value.similarSaleCards)
    writer.name("streetAddress")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
    writer.name("supplementalArea")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.supplementalArea)
    // tenure is required and, as in fromJson, is written through an unbuffered obj() with no
    // nullable().
    writer.name("tenure")
    NameSymbolTenureAdapter2.obj().toJson(writer, customScalarAdapters,
    value.tenure)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("yearlyArrendeFee")
    SecondaryRefAdapter.instance.obj(true).nullable()
    .toJson(writer, customScalarAdapters, value.yearlyArrendeFee)
    writer.name("yearlyLeaseholdFee")
    TypenameWithFeeAdapter.INSTANCE.obj(true).nullable()
    .toJson(writer, customScalarAdapters, value.yearlyLeaseholdFee)
    writer.name("squareMeterPrice")
    TypenameOnlyJsonAdapter.obj(true).nullable()
    .toJson(writer, customScalarAdapters, value.squareMeterPrice)
    writer.name("askingPrice")
    SingleFieldAdapter.instance.obj(true).nullable()
    .toJson(writer, customScalarAdapters, value.askingPrice)
    writer.name("livingArea")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingArea)
    // A null list is written as JSON null, and otherwise each element is written as an integer.
    writer.name("constructionYearSpan")
    IntAdapter.list().nullable().toJson(writer, customScalarAdapters,
    value.constructionYearSpan)
    // Each fragment that is present writes its fields into the same open object. Since fromJson
    // fills at most one fragment, a value that came from JSON usually adds just one group.
    if (value.onDeactivatedPropertyListing != null) {
      ListingStatusAdapter.toJson(writer, customScalarAdapters,
      value.onDeactivatedPropertyListing)
    }
    if (value.onDeactivatedBeforeOpenHousePropertyListing != null) {
      ListingAdapter8.toJson(writer, customScalarAdapters,
      value.onDeactivatedBeforeOpenHousePropertyListing)
    }
    // onActivePropertyListing holds ListingData and is written back with ListingAdapter, the
    // adapter that read it.
    if (value.onActivePropertyListing != null) {
      ListingAdapter.toJson(writer, customScalarAdapters, value.onActivePropertyListing)
    }
    if (value.onProjectUnit != null) {
      ListingAdapter12.toJson(writer, customScalarAdapters, value.onProjectUnit)
    }
    // The Project fragment is last, and it is written through ProjectAdapter.INSTANCE.
    if (value.onProject != null) {
      ProjectAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.onProject)
    }
  }
}
