/*
 * Reads and writes the Listing2 object of the sold-property timeline query through Apollo's
 * JsonReader and JsonWriter. fromJson fills one local per field from whatever names selectName
 * matches. If __typename matches ActivePropertyListing, it rewinds the reader so
 * ListingDetailsAdapter parses the same object a second time into the fragment. Required fields
 * are checked only after the loop, so they may appear anywhere among the names read. toJson writes
 * every field in FIELD_NAMES order and appends the fragment's fields into the same object when
 * present.
 */
package unnamed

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
import com.apollographql.apollo.api.Adapter

/**
 * A stateless singleton: every obj(), list() and nullable() wrapper below is built again on each
 * call rather than cached.
 */
object SoldPropertyTimelineListingAdapter : Adapter<AndroidGetSoldPropertyTimelineQuery.Listing2> {
    /**
     * A name's position in this list is its branch number in the when below, so "tenure" at
     * position 24 maps to branch 24. Adding or reordering a name means changing the matching
     * branch.
     */
    private val FIELD_NAMES = listOf("__typename", "id", "area", "streetAddress", "activePackage", "constructionYearSpan", "isUpcoming", "landArea", "livingArea", "numberOfRooms", "supplementalArea", "askingPrice", "broker", "brokerAgency", "county", "districts", "fee", "floorPlanImages", "housingForm", "municipality", "relevantAmenities", "runningCosts", "sellerPackageRecommendation", "similarSoldListings", "tenure")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyTimelineQuery.Listing2 {
      // Every local starts as null. After the loop, null means the name never appeared, or, for
      // nullable fields, that the JSON value was null.
      var typename: String? = null
      var id: String? = null
      var area: String? = null
      var streetAddress: String? = null
      var activePackage: ActivePackage? = null
      var constructionYearSpan: List<Int>? = null
      var isUpcoming: Boolean? = null
      var landArea: Double? = null
      var livingArea: Double? = null
      var numberOfRooms: Double? = null
      var supplementalArea: Double? = null
      var askingPrice: AndroidGetSoldPropertyTimelineQuery.AskingPrice? = null
      var broker: AndroidGetSoldPropertyTimelineQuery.Broker? = null
      var brokerAgency: AndroidGetSoldPropertyTimelineQuery.BrokerAgency2? = null
      var county: AndroidGetSoldPropertyTimelineQuery.County? = null
      var districts: List<AndroidGetSoldPropertyTimelineQuery.District>? = null
      var fee: AndroidGetSoldPropertyTimelineQuery.Fee? = null
      var floorPlanImages: List<AndroidGetSoldPropertyTimelineQuery.FloorPlanImage>? = null
      var housingForm: AndroidGetSoldPropertyTimelineQuery.HousingForm? = null
      var municipality: AndroidGetSoldPropertyTimelineQuery.Municipality? = null
      var relevantAmenities: List<AndroidGetSoldPropertyTimelineQuery.RelevantAmenity>? = null
      var runningCosts: AndroidGetSoldPropertyTimelineQuery.RunningCosts? = null
      var sellerPackageRecommendation: AndroidGetSoldPropertyTimelineQuery.SellerPackageRecommendation? = null
      var similarSoldListings: List<AndroidGetSoldPropertyTimelineQuery.SimilarSoldListing?>? = null
      var tenure: AndroidGetSoldPropertyTimelineQuery.Tenure2? = null

      // Each pass consumes one matched name and its value, and the loop ends when selectName
      // returns anything outside 0 to 24.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // StringAdapter cannot yield null, so a JSON null for __typename or id fails here rather
          // than in the checks after the loop.
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable() wrapper turns a JSON null into a null enum before ActivePackageAdapter
          // is reached.
          4 -> activePackage = ActivePackageAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Wrapper order matters: list().nullable() accepts a null list but no null items. For
          // example, [1990, 2000] and null are accepted, but [1990, null] is not.
          5 -> constructionYearSpan = IntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // isUpcoming uses the non-null BooleanAdapter, while the four area and room fields below
          // use NullableDoubleAdapter and may stay null.
          6 -> isUpcoming = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> landArea = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> livingArea = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> numberOfRooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> supplementalArea = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which lets a nested adapter rewind to read a
          // fragment. Plain obj() reads straight from the stream.
          11 -> askingPrice = AskingPriceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> broker = LegacyIdAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // This adapter is reached through its instance property, unlike the singleton adapters
          // used in the other branches.
          13 -> brokerAgency = ListingItemAdapter.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          14 -> county = NameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // With no nullable() around list(), a JSON null for the whole districts list is
          // rejected, and an absent list is caught after the loop.
          15 -> districts = SoldPropertyTimelineDistrictAdapter.obj().list().fromJson(reader, customScalarAdapters)
          16 -> fee = SoldPropertyTimelineFeeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          17 -> floorPlanImages = ImageFilenameAdapter.obj().list().fromJson(reader, customScalarAdapters)
          // housingForm is required and buffered, and if it never appears the missingField check
          // after the loop fails.
          18 -> housingForm = SoldPropertyTimelineHousingFormAdapter.obj(true).fromJson(reader, customScalarAdapters)
          19 -> municipality = UserNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> relevantAmenities = AmenityAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          21 -> runningCosts = TypenameResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          22 -> sellerPackageRecommendation = SellerPackageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // This is nullable at both levels, so the list and each item may be null. For example,
          // [{...}, null] and null are both accepted.
          23 -> similarSoldListings = SimilarSoldListingAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // tenure is read with obj() and no nullable(), so it must be a non-null object. Its
          // absence is caught after the loop.
          24 -> tenure = NameSymbolTenureAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // typename must be known before the fragment decision below. check throws an
      // IllegalStateException with this message when typename is absent.
      check(typename != null) { "__typename was not found" }
      // The fragment is read again from the start of the object when the type matches
      val listingDetails = if (possibleTypes("ActivePropertyListing").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // rewind moves the reader back to the start of this object, so ListingDetailsAdapter
          // reads the fields already consumed by the loop.
          reader.rewind()
          ListingDetailsAdapter.fromJson(reader, customScalarAdapters)
      } else {
          // For any other typename the fragment stays null, and toJson then writes nothing extra.
          null
      }
      // These checks run after the rewound pass. missingField does not return, which lets the
      // constructor take these values as non-null.
      if (id == null) missingField(reader, "id")
      if (isUpcoming == null) missingField(reader, "isUpcoming")
      if (districts == null) missingField(reader, "districts")
      if (floorPlanImages == null) missingField(reader, "floorPlanImages")
      if (housingForm == null) missingField(reader, "housingForm")
      if (relevantAmenities == null) missingField(reader, "relevantAmenities")
      if (tenure == null) missingField(reader, "tenure")
      // onActivePropertyListing is the only property the loop does not read; it comes from the
      // second pass.
      return AndroidGetSoldPropertyTimelineQuery.Listing2(
          __typename = typename,
          id = id,
          area = area,
          streetAddress = streetAddress,
          activePackage = activePackage,
          constructionYearSpan = constructionYearSpan,
          isUpcoming = isUpcoming,
          landArea = landArea,
          livingArea = livingArea,
          numberOfRooms = numberOfRooms,
          supplementalArea = supplementalArea,
          askingPrice = askingPrice,
          broker = broker,
          brokerAgency = brokerAgency,
          county = county,
          districts = districts,
          fee = fee,
          floorPlanImages = floorPlanImages,
          housingForm = housingForm,
          municipality = municipality,
          relevantAmenities = relevantAmenities,
          runningCosts = runningCosts,
          sellerPackageRecommendation = sellerPackageRecommendation,
          similarSoldListings = similarSoldListings,
          tenure = tenure,
          onActivePropertyListing = listingDetails
      )
    }

    /**
     * Mirrors fromJson, writing each name with the same wrapper chain that parses it. No
     * beginObject or endObject is written here, so the writer must already be inside an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyTimelineQuery.Listing2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("area")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("activePackage")
      ActivePackageAdapter.nullable().toJson(writer, customScalarAdapters, value.activePackage)
      writer.name("constructionYearSpan")
      IntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.constructionYearSpan)
      writer.name("isUpcoming")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isUpcoming)
      writer.name("landArea")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.landArea)
      writer.name("livingArea")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingArea)
      writer.name("numberOfRooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numberOfRooms)
      writer.name("supplementalArea")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.supplementalArea)
      writer.name("askingPrice")
      AskingPriceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.askingPrice)
      writer.name("broker")
      LegacyIdAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.broker)
      writer.name("brokerAgency")
      ListingItemAdapter.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.brokerAgency)
      writer.name("county")
      NameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.county)
      writer.name("districts")
      SoldPropertyTimelineDistrictAdapter.obj().list().toJson(writer, customScalarAdapters, value.districts)
      writer.name("fee")
      SoldPropertyTimelineFeeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.fee)
      writer.name("floorPlanImages")
      ImageFilenameAdapter.obj().list().toJson(writer, customScalarAdapters, value.floorPlanImages)
      writer.name("housingForm")
      // housingForm and tenure are written without nullable(), matching their non-null reads.
      SoldPropertyTimelineHousingFormAdapter.obj(true).toJson(writer, customScalarAdapters, value.housingForm)
      writer.name("municipality")
      UserNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.municipality)
      writer.name("relevantAmenities")
      AmenityAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.relevantAmenities)
      writer.name("runningCosts")
      TypenameResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.runningCosts)
      writer.name("sellerPackageRecommendation")
      SellerPackageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sellerPackageRecommendation)
      writer.name("similarSoldListings")
      SimilarSoldListingAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.similarSoldListings)
      writer.name("tenure")
      NameSymbolTenureAdapter.obj().toJson(writer, customScalarAdapters, value.tenure)
      // The fragment's fields are appended with no key of their own, so the output stays flat,
      // like the object that fromJson read twice.
      if(value.onActivePropertyListing != null) { 
        ListingDetailsAdapter.toJson(writer, customScalarAdapters, value.onActivePropertyListing)
      }
    }
  }
