/*
 * Converts between JSON objects and PropertyListing values using Moshi. The constructor resolves
 * one delegate adapter per distinct property type from the given Moshi instance. fromJson matches
 * each incoming name against a fixed name table, decodes its value with the matching delegate, and
 * records in three bit masks which of the 71 properties were seen. If all were seen, it calls the
 * PropertyListing constructor directly. Otherwise it looks up by reflection, caches and invokes
 * the constructor variant that takes those masks, so absent properties take PropertyListing's
 * default values where it declares them. toJson writes all 71 properties back in the same fixed
 * order.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.dtos.BrokerAgency
import se.torlenor.android.domain.dtos.CustomDimension
import se.torlenor.android.domain.dtos.ExperimentCustomization
import se.torlenor.android.domain.dtos.GeometryPoint
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.dtos.ListingImage
import se.torlenor.android.domain.dtos.ListingImageResults
import se.torlenor.android.domain.dtos.ListingProduct
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.domain.dtos.Occupancy
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.domain.dtos.PropertyPackage
import se.torlenor.android.domain.dtos.ShowingLiveStream
import se.torlenor.android.domain.dtos.Tenure
import se.torlenor.android.domain.dtos.ThreeDAttachment
import se.torlenor.android.domain.dtos.VerifiedBidding
import se.torlenor.android.domain.dtos.VideoAttachment

/**
 * Every delegate adapter is resolved once, when this object is built, and the Moshi instance
 * itself is not kept, so each fromJson and toJson call only reuses fields. The name table, the
 * when branches, the mask bit positions, the reflective parameter list and both argument lists all
 * follow one property order. Adding, removing or reordering a PropertyListing property means
 * changing all of them together.
 */
class PropertyListingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PropertyListing>() {
    /**
     * Cache for the reflective constructor lookup in fromJson, empty until the first object that
     * lacks some property. The field is volatile so a constructor stored by one thread is seen
     * fully by others. Two threads may both do the lookup at first; each stores an equivalent
     * constructor and the later write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PropertyListing>? = null

    /**
     * Each name's position in this table is the index that selectName returns and that the when in
     * fromJson switches on: "listingType" is 0, "title" is 32 and "occupancy" is 70. An entry
     * moved here without the matching branch moving would store values into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "listingType",
        "id",
        "fee",
        "broker",
        "brokerAgency",
        "coordinates",
        "isUpcoming",
        "listingBrokerUrl",
        "listingTorlenorUrl",
        "description",
        "municipality",
        "adTargeting",
        "daysOnTorlenor",
        "landArea",
        "livingArea",
        "supplementalArea",
        "askingPrice",
        "numberOfBedrooms",
        "isNewConstructionProject",
        "isBiddingOngoing",
        "isForeclosure",
        "upcomingOpenHouses",
        "runningCosts",
        "legacyConstructionYear",
        "coastlineDistance",
        "closestWaterDistance",
        "isNewConstruction",
        "timesViewed",
        "area",
        "isForSale",
        "propertyRegistration",
        "streetAddress",
        "title",
        "squareMeterPrice",
        "publishedAt",
        "images",
        "housingForm",
        "thumbnail",
        "expCustomization",
        "formattedRoomsRange",
        "formattedLivingAreaRange",
        "formattedLandAreaRange",
        "formattedLowestPrice",
        "formattedLowestFee",
        "formattedLowestSquareMeterPrice",
        "tenure",
        "formattedLandArea",
        "gaClickCustomDimensions",
        "gaPageViewCustomDimensions",
        "isSaved",
        "similarListings",
        "activeProducts",
        "relevantAmenities",
        "formattedFloor",
        "housingCooperative",
        "yearlyArrendeFee",
        "yearlyLeaseholdFee",
        "labels",
        "packagePurchase",
        "similarSoldListings",
        "activeLiveStreams",
        "endedLiveStreams",
        "floorPlanImages",
        "priceTrend",
        "videoAttachment",
        "threeDAttachment",
        "articles",
        "soldListing",
        "verifiedBidding",
        "livingCostCalculatorGroup",
        "occupancy",
    )
    /**
     * Shared by every nullable String property, so one lookup serves many properties. The trailing
     * name is the first property that uses the adapter and only labels the lookup in Moshi's error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "listingType")
    /**
     * Looked up exactly like nullableStringAdapter; only the declared Kotlin type differs. For
     * this reason the reads of id and title still test the result for null and throw rather than
     * store it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * One Money adapter is reused for fee, askingPrice, runningCosts, squareMeterPrice,
     * yearlyArrendeFee and yearlyLeaseholdFee, both when reading and when writing.
     */
    private val nullableMoneyAdapter: JsonAdapter<Money?> = moshi.adapter(Money::class.java, emptySet(), "fee")
    private val nullableBrokerAdapter: JsonAdapter<Broker?> = moshi.adapter(Broker::class.java, emptySet(), "broker")
    private val nullableBrokerAgencyAdapter: JsonAdapter<BrokerAgency?> =
        moshi.adapter(BrokerAgency::class.java, emptySet(), "brokerAgency")
    private val nullableGeometryPointAdapter: JsonAdapter<GeometryPoint?> =
        moshi.adapter(GeometryPoint::class.java, emptySet(), "coordinates")
    /**
     * In Kotlin, Boolean::class.java is the primitive boolean class, unlike the javaObjectType
     * lookups further down. It serves the six non-null flags: isUpcoming,
     * isNewConstructionProject, isBiddingOngoing, isForeclosure, isNewConstruction and isSaved.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isUpcoming")
    private val nullableLocationAdapter: JsonAdapter<Location?> =
        moshi.adapter(Location::class.java, emptySet(), "municipality")
    /**
     * javaObjectType selects the boxed Integer class, matching the nullable Int properties. The
     * adapter is shared by the two Int properties, so a JSON null can be kept as null instead of
     * failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "daysOnTorlenor")
    /**
     * Shared by landArea, livingArea, supplementalArea and numberOfBedrooms. Because
     * numberOfBedrooms is held as a Float, a fractional count read from JSON keeps its fraction.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "landArea")
    /**
     * Types.newParameterizedType builds the runtime type List<OpenHouse>, so Moshi returns a
     * collection adapter that decodes each element as an OpenHouse. Asking for List::class.java
     * alone would lose the element type.
     */
    private val nullableListOfOpenHouseAdapter: JsonAdapter<List<OpenHouse>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            OpenHouse::class.java
        ), emptySet(), "upcomingOpenHouses"
    )
    /**
     * Used only for isForSale. Being boxed, it lets a JSON null or a missing value stay null, and
     * that null is passed on to the Boolean? constructor parameter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isForSale")
    /**
     * publishedAt is held as a Double, so its JSON value has to be something the reader can parse
     * as a number.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "publishedAt")
    private val nullableListingImageResultsAdapter: JsonAdapter<ListingImageResults?> =
        moshi.adapter(ListingImageResults::class.java, emptySet(), "images")
    private val nullableHousingFormAdapter: JsonAdapter<HousingForm?> =
        moshi.adapter(HousingForm::class.java, emptySet(), "housingForm")
    private val nullableListingImageAdapter: JsonAdapter<ListingImage?> =
        moshi.adapter(ListingImage::class.java, emptySet(), "thumbnail")
    private val nullableExperimentCustomizationAdapter: JsonAdapter<ExperimentCustomization?> =
        moshi.adapter(ExperimentCustomization::class.java, emptySet(), "expCustomization")
    private val nullableTenureAdapter: JsonAdapter<Tenure?> =
        moshi.adapter(Tenure::class.java, emptySet(), "tenure")
    /**
     * Reused for both gaClickCustomDimensions and gaPageViewCustomDimensions, which share the
     * element type CustomDimension.
     */
    private val nullableListOfCustomDimensionAdapter: JsonAdapter<List<CustomDimension>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CustomDimension::class.java
        ), emptySet(), "gaClickCustomDimensions"
    )
    /**
     * The elements are PropertyListing values themselves, so each similar listing is a nested
     * object with this same set of names. Nesting ends at a listing whose similarListings is
     * absent, null or empty.
     */
    private val nullableListOfPropertyListingAdapter: JsonAdapter<List<PropertyListing>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PropertyListing::class.java
            ), emptySet(), "similarListings"
        )
    private val nullableListOfListingProductAdapter: JsonAdapter<List<ListingProduct>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ListingProduct::class.java
        ), emptySet(), "activeProducts"
    )
    private val nullableListOfAmenityAdapter: JsonAdapter<List<Amenity>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Amenity::class.java), emptySet(), "relevantAmenities"
    )
    private val nullableHousingCooperativeAdapter: JsonAdapter<HousingCooperative?> =
        moshi.adapter(HousingCooperative::class.java, emptySet(), "housingCooperative")
    private val nullableListOfLabelAdapter: JsonAdapter<List<Label>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Label::class.java), emptySet(), "labels"
    )
    private val nullablePropertyPackageAdapter: JsonAdapter<PropertyPackage?> =
        moshi.adapter(PropertyPackage::class.java, emptySet(), "packagePurchase")
    private val nullableListOfSoldPropertyAdapter: JsonAdapter<List<SoldProperty>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SoldProperty::class.java), emptySet(), "similarSoldListings"
    )
    /**
     * One adapter serves both activeLiveStreams and endedLiveStreams, since both are lists of
     * ShowingLiveStream.
     */
    private val nullableListOfShowingLiveStreamAdapter: JsonAdapter<List<ShowingLiveStream>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ShowingLiveStream::class.java
        ), emptySet(), "activeLiveStreams"
    )
    /**
     * Kept apart from nullableListingImageAdapter: this one reads a JSON array of images for
     * floorPlanImages, while the other reads the single thumbnail object.
     */
    private val nullableListOfListingImageAdapter: JsonAdapter<List<ListingImage>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ListingImage::class.java
        ), emptySet(), "floorPlanImages"
    )
    private val nullablePriceTrendAdapter: JsonAdapter<PriceTrend?> =
        moshi.adapter(PriceTrend::class.java, emptySet(), "priceTrend")
    private val nullableVideoAttachmentAdapter: JsonAdapter<VideoAttachment?> =
        moshi.adapter(VideoAttachment::class.java, emptySet(), "videoAttachment")
    private val nullableThreeDAttachmentAdapter: JsonAdapter<ThreeDAttachment?> =
        moshi.adapter(ThreeDAttachment::class.java, emptySet(), "threeDAttachment")
    private val nullableListOfArticleAdapter: JsonAdapter<List<Article>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Article::class.java), emptySet(), "articles"
        )
    /**
     * Reads a single soldListing object; the similarSoldListings array of the same element type
     * goes through nullableListOfSoldPropertyAdapter instead.
     */
    private val nullableSoldPropertyAdapter: JsonAdapter<SoldProperty?> =
        moshi.adapter(SoldProperty::class.java, emptySet(), "soldListing")
    private val nullableVerifiedBiddingAdapter: JsonAdapter<VerifiedBidding?> =
        moshi.adapter(VerifiedBidding::class.java, emptySet(), "verifiedBidding")
    private val nullableLivingCostCalulatorGroupAdapter: JsonAdapter<LivingCostCalulatorGroup?> =
        moshi.adapter(LivingCostCalulatorGroup::class.java, emptySet(), "livingCostCalculatorGroup")
    private val nullableOccupancyAdapter: JsonAdapter<Occupancy?> =
        moshi.adapter(Occupancy::class.java, emptySet(), "occupancy")

    /**
     * The capacity of 37 is the exact output length: 21 characters for the opening text, 15 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PropertyListing").append(')')
    }

    /**
     * Reads one JSON object in three phases. First it fills one local per property, tracking in
     * the masks which properties appeared. Then it closes the object. Finally it builds the
     * result, either by a direct constructor call or by the masked reflective constructor. Names
     * may arrive in any order. Names outside the table are skipped. A null id, title or non-null
     * flag aborts the read with an exception.
     */
    override fun fromJson(reader: JsonReader): PropertyListing {
        // Each local keeps its starting value when its name never appears. In that case its mask
        // bit also stays set, so the starting value is only a placeholder that the defaults
        // constructor replaces.
        var listingType: String? = null
        // id is non-null in PropertyListing, but the local is nullable so that "not read yet" can
        // be represented until construction.
        var id: String? = null
        var fee: Money? = null
        var broker: Broker? = null
        var brokerAgency: BrokerAgency? = null
        var coordinates: GeometryPoint? = null
        // Unlike the other locals, the six non-null flags start at false rather than null. They
        // are later passed to primitive boolean constructor parameters through reflection, which
        // cannot unbox a null. The false is ignored whenever the flag's mask bit is still set.
        var isUpcoming: Boolean? = false
        var listingBrokerUrl: String? = null
        var listingTorlenorUrl: String? = null
        var description: String? = null
        var municipality: Location? = null
        var adTargeting: String? = null
        var daysOnTorlenor: Int? = null
        var landArea: Float? = null
        var livingArea: Float? = null
        var supplementalArea: Float? = null
        var askingPrice: Money? = null
        var numberOfBedrooms: Float? = null
        var isNewConstructionProject: Boolean? = false
        var isBiddingOngoing: Boolean? = false
        var isForeclosure: Boolean? = false
        var upcomingOpenHouses: List<OpenHouse>? = null
        var runningCosts: Money? = null
        var legacyConstructionYear: String? = null
        var coastlineDistance: String? = null
        var closestWaterDistance: String? = null
        var isNewConstruction: Boolean? = false
        var timesViewed: Int? = null
        var area: String? = null
        // Unlike the other flags, isForSale starts at null because it maps to a nullable, boxed
        // Boolean parameter.
        var isForSale: Boolean? = null
        var propertyRegistration: String? = null
        var streetAddress: String? = null
        var title: String? = null
        var squareMeterPrice: Money? = null
        var publishedAt: Double? = null
        var images: ListingImageResults? = null
        var housingForm: HousingForm? = null
        var thumbnail: ListingImage? = null
        var expCustomization: ExperimentCustomization? = null
        var formattedRoomsRange: String? = null
        var formattedLivingAreaRange: String? = null
        var formattedLandAreaRange: String? = null
        var formattedLowestPrice: String? = null
        var formattedLowestFee: String? = null
        var formattedLowestSquareMeterPrice: String? = null
        var tenure: Tenure? = null
        var formattedLandArea: String? = null
        var gaClickCustomDimensions: List<CustomDimension>? = null
        var gaPageViewCustomDimensions: List<CustomDimension>? = null
        var isSaved: Boolean? = false
        var similarListings: List<PropertyListing>? = null
        var activeProducts: List<ListingProduct>? = null
        var relevantAmenities: List<Amenity>? = null
        var formattedFloor: String? = null
        var housingCooperative: HousingCooperative? = null
        var yearlyArrendeFee: Money? = null
        var yearlyLeaseholdFee: Money? = null
        var labels: List<Label>? = null
        var packagePurchase: PropertyPackage? = null
        var similarSoldListings: List<SoldProperty>? = null
        var activeLiveStreams: List<ShowingLiveStream>? = null
        var endedLiveStreams: List<ShowingLiveStream>? = null
        var floorPlanImages: List<ListingImage>? = null
        var priceTrend: PriceTrend? = null
        var videoAttachment: VideoAttachment? = null
        var threeDAttachment: ThreeDAttachment? = null
        var articles: List<Article>? = null
        var soldListing: SoldProperty? = null
        var verifiedBidding: VerifiedBidding? = null
        var livingCostCalculatorGroup: LivingCostCalulatorGroup? = null
        var occupancy: Occupancy? = null
        // One bit per property; a bit is cleared once its property has been read.
        var mask0 = -1
        // Covers indices 32 to 63 of the name table: bit n of mask1 belongs to index n + 32.
        var mask1 = -1
        // Covers indices 64 to 70 in bits 0 to 6. Bits 7 to 31 are never cleared, which is why the
        // all-present test compares it with 0xffffff80 instead of 0.
        var mask2 = -1
        // The reader must be positioned at the start of an object; there is no branch here for a
        // JSON null in place of the whole listing.
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match, selectName consumes the name and returns its position in options. For
            // example, the name "title" returns 32 and runs the branch that fills title. On no
            // match it returns -1 and leaves the name unread.
            when (reader.selectName(options)) {
                0 -> {
                    listingType = nullableStringAdapter.fromJson(reader)
                    // (1 shl 0).inv() is 0xFFFFFFFE, so the and clears only bit 0. If a name
                    // appears twice, the later value overwrites the earlier one, and clearing an
                    // already clear bit changes nothing.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    // id may be absent, which leaves its bit set, but it may not be an explicit
                    // JSON null. A null result becomes the exception from Util.unexpectedNull,
                    // which carries the property name, the JSON name and the reader's path.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    fee = nullableMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    broker = nullableBrokerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    brokerAgency = nullableBrokerAgencyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    coordinates = nullableGeometryPointAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    // The same rule applies to every non-null flag: a JSON null aborts the whole
                    // read instead of falling back to the false placeholder.
                    isUpcoming = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isUpcoming",
                        "isUpcoming",
                        reader
                    )
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    listingBrokerUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    listingTorlenorUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    municipality = nullableLocationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    adTargeting = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    daysOnTorlenor = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    landArea = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    livingArea = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    supplementalArea = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    askingPrice = nullableMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    numberOfBedrooms = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    isNewConstructionProject = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isNewConstructionProject",
                        "isNewConstructionProject",
                        reader
                    )
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    isBiddingOngoing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isBiddingOngoing",
                        "isBiddingOngoing",
                        reader
                    )
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    isForeclosure = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isForeclosure",
                        "isForeclosure",
                        reader
                    )
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    upcomingOpenHouses = nullableListOfOpenHouseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    runningCosts = nullableMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    legacyConstructionYear = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    coastlineDistance = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    closestWaterDistance = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    isNewConstruction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isNewConstruction",
                        "isNewConstruction",
                        reader
                    )
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    timesViewed = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    area = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    // isForSale has no null check, so an explicit JSON null is stored and its bit
                    // is still cleared; null then reaches the constructor as a real value, not as
                    // a request for the default.
                    isForSale = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    propertyRegistration = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    streetAddress = nullableStringAdapter.fromJson(reader)
                    // 1 shl 31 is Int.MIN_VALUE, so its inverse is 0x7FFFFFFF and the and clears
                    // the sign bit. Until streetAddress is read, mask0 stays negative.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    // title is index 32, the first entry that no longer fits in mask0, so it takes
                    // bit 0 of mask1.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    squareMeterPrice = nullableMoneyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    publishedAt = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    images = nullableListingImageResultsAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    housingForm = nullableHousingFormAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    thumbnail = nullableListingImageAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    expCustomization = nullableExperimentCustomizationAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    formattedRoomsRange = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                40 -> {
                    formattedLivingAreaRange = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    formattedLandAreaRange = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    formattedLowestPrice = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    formattedLowestFee = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }
                44 -> {
                    formattedLowestSquareMeterPrice = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 12).inv()
                }
                45 -> {
                    tenure = nullableTenureAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }
                46 -> {
                    formattedLandArea = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }
                47 -> {
                    gaClickCustomDimensions = nullableListOfCustomDimensionAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 15).inv()
                }
                48 -> {
                    gaPageViewCustomDimensions = nullableListOfCustomDimensionAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 16).inv()
                }
                49 -> {
                    isSaved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSaved",
                        "isSaved",
                        reader
                    )
                    mask1 = mask1 and (1 shl 17).inv()
                }
                50 -> {
                    // The list adapter reads each nested listing fully, including its own
                    // similarListings, before this loop moves on to the next name.
                    similarListings = nullableListOfPropertyListingAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 18).inv()
                }
                51 -> {
                    activeProducts = nullableListOfListingProductAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 19).inv()
                }
                52 -> {
                    relevantAmenities = nullableListOfAmenityAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 20).inv()
                }
                53 -> {
                    formattedFloor = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 21).inv()
                }
                54 -> {
                    housingCooperative = nullableHousingCooperativeAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 22).inv()
                }
                55 -> {
                    yearlyArrendeFee = nullableMoneyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 23).inv()
                }
                56 -> {
                    yearlyLeaseholdFee = nullableMoneyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 24).inv()
                }
                57 -> {
                    labels = nullableListOfLabelAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 25).inv()
                }
                58 -> {
                    packagePurchase = nullablePropertyPackageAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 26).inv()
                }
                59 -> {
                    similarSoldListings = nullableListOfSoldPropertyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 27).inv()
                }
                60 -> {
                    activeLiveStreams = nullableListOfShowingLiveStreamAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 28).inv()
                }
                61 -> {
                    endedLiveStreams = nullableListOfShowingLiveStreamAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 29).inv()
                }
                62 -> {
                    floorPlanImages = nullableListOfListingImageAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 30).inv()
                }
                63 -> {
                    priceTrend = nullablePriceTrendAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 31).inv()
                }
                64 -> {
                    videoAttachment = nullableVideoAttachmentAdapter.fromJson(reader)
                    // Index 64 starts mask2 at bit 0, so occupancy at index 70 uses bit 6.
                    mask2 = mask2 and (1 shl 0).inv()
                }
                65 -> {
                    threeDAttachment = nullableThreeDAttachmentAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 1).inv()
                }
                66 -> {
                    articles = nullableListOfArticleAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 2).inv()
                }
                67 -> {
                    soldListing = nullableSoldPropertyAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 3).inv()
                }
                68 -> {
                    verifiedBidding = nullableVerifiedBiddingAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 4).inv()
                }
                69 -> {
                    livingCostCalculatorGroup = nullableLivingCostCalulatorGroupAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 5).inv()
                }
                70 -> {
                    occupancy = nullableOccupancyAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 6).inv()
                }
                -1 -> {
                    // The name was not consumed by selectName, so it is skipped first, then its
                    // whole value, including any nested object or array. Unknown names never touch
                    // the masks.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object. This matters when
        // the object is an element of an enclosing array such as similarListings.
        reader.endObject()
        // Every property was present, so no default values are needed.
        if (mask0 == 0 && mask1 == 0 && mask2 == 0xffffff80.toInt()) {
            // Here every bit of mask0 and mask1 is clear, and mask2 has bits 0 to 6 clear, so
            // every local was assigned by its branch. The casts on id, title and the six flags
            // hold because those branches throw instead of storing null. Example: if only
            // occupancy were missing, mask2 would be 0xffffffc0 and control would fall through to
            // the reflective path.
            return PropertyListing(
                listingType = listingType,
                id = id as String,
                fee = fee,
                broker = broker,
                brokerAgency = brokerAgency,
                coordinates = coordinates,
                isUpcoming = isUpcoming as Boolean,
                listingBrokerUrl = listingBrokerUrl,
                listingTorlenorUrl = listingTorlenorUrl,
                description = description,
                municipality = municipality,
                adTargeting = adTargeting,
                daysOnTorlenor = daysOnTorlenor,
                landArea = landArea,
                livingArea = livingArea,
                supplementalArea = supplementalArea,
                askingPrice = askingPrice,
                numberOfBedrooms = numberOfBedrooms,
                isNewConstructionProject = isNewConstructionProject as Boolean,
                isBiddingOngoing = isBiddingOngoing as Boolean,
                isForeclosure = isForeclosure as Boolean,
                upcomingOpenHouses = upcomingOpenHouses,
                runningCosts = runningCosts,
                legacyConstructionYear = legacyConstructionYear,
                coastlineDistance = coastlineDistance,
                closestWaterDistance = closestWaterDistance,
                isNewConstruction = isNewConstruction as Boolean,
                timesViewed = timesViewed,
                area = area,
                isForSale = isForSale,
                propertyRegistration = propertyRegistration,
                streetAddress = streetAddress,
                title = title as String,
                squareMeterPrice = squareMeterPrice,
                publishedAt = publishedAt,
                images = images,
                housingForm = housingForm,
                thumbnail = thumbnail,
                expCustomization = expCustomization,
                formattedRoomsRange = formattedRoomsRange,
                formattedLivingAreaRange = formattedLivingAreaRange,
                formattedLandAreaRange = formattedLandAreaRange,
                formattedLowestPrice = formattedLowestPrice,
                formattedLowestFee = formattedLowestFee,
                formattedLowestSquareMeterPrice = formattedLowestSquareMeterPrice,
                tenure = tenure,
                formattedLandArea = formattedLandArea,
                gaClickCustomDimensions = gaClickCustomDimensions,
                gaPageViewCustomDimensions = gaPageViewCustomDimensions,
                isSaved = isSaved as Boolean,
                similarListings = similarListings,
                activeProducts = activeProducts,
                relevantAmenities = relevantAmenities,
                formattedFloor = formattedFloor,
                housingCooperative = housingCooperative,
                yearlyArrendeFee = yearlyArrendeFee,
                yearlyLeaseholdFee = yearlyLeaseholdFee,
                labels = labels,
                packagePurchase = packagePurchase,
                similarSoldListings = similarSoldListings,
                activeLiveStreams = activeLiveStreams,
                endedLiveStreams = endedLiveStreams,
                floorPlanImages = floorPlanImages,
                priceTrend = priceTrend,
                videoAttachment = videoAttachment,
                threeDAttachment = threeDAttachment,
                articles = articles,
                soldListing = soldListing,
                verifiedBidding = verifiedBidding,
                livingCostCalculatorGroup = livingCostCalculatorGroup,
                occupancy = occupancy
            )
        }
        // Some properties were missing: use the synthetic defaults constructor with the masks.
        val localConstructor: Constructor<PropertyListing> = this.constructorRef
            ?: PropertyListing::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Money::class.java,
                Broker::class.java,
                BrokerAgency::class.java,
                GeometryPoint::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Location::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Money::class.java,
                Float::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Money::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Money::class.java,
                Double::class.javaObjectType,
                ListingImageResults::class.java,
                HousingForm::class.java,
                ListingImage::class.java,
                ExperimentCustomization::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Tenure::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                HousingCooperative::class.java,
                Money::class.java,
                Money::class.java,
                List::class.java,
                PropertyPackage::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                PriceTrend::class.java,
                VideoAttachment::class.java,
                ThreeDAttachment::class.java,
                List::class.java,
                SoldProperty::class.java,
                VerifiedBidding::class.java,
                LivingCostCalulatorGroup::class.java,
                Occupancy::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Runs only when at least one mask bit is set. For example, an object with just id and
        // title gives mask0 = -3 (only bit 1 clear), mask1 = -2 (only bit 0 clear) and mask2 = -1,
        // so every other property takes its default. The reflective parameter list above must
        // match PropertyListing's constructor exactly, or getDeclaredConstructor throws. It uses
        // boxed classes for nullable numbers, primitive classes for the non-null flags, the erased
        // List class, three Int masks and the marker class. The arguments below follow the same
        // order, and the final null fills the marker parameter.
        return localConstructor.newInstance(
            listingType,
            id,
            fee,
            broker,
            brokerAgency,
            coordinates,
            isUpcoming,
            listingBrokerUrl,
            listingTorlenorUrl,
            description,
            municipality,
            adTargeting,
            daysOnTorlenor,
            landArea,
            livingArea,
            supplementalArea,
            askingPrice,
            numberOfBedrooms,
            isNewConstructionProject,
            isBiddingOngoing,
            isForeclosure,
            upcomingOpenHouses,
            runningCosts,
            legacyConstructionYear,
            coastlineDistance,
            closestWaterDistance,
            isNewConstruction,
            timesViewed,
            area,
            isForSale,
            propertyRegistration,
            streetAddress,
            title,
            squareMeterPrice,
            publishedAt,
            images,
            housingForm,
            thumbnail,
            expCustomization,
            formattedRoomsRange,
            formattedLivingAreaRange,
            formattedLandAreaRange,
            formattedLowestPrice,
            formattedLowestFee,
            formattedLowestSquareMeterPrice,
            tenure,
            formattedLandArea,
            gaClickCustomDimensions,
            gaPageViewCustomDimensions,
            isSaved,
            similarListings,
            activeProducts,
            relevantAmenities,
            formattedFloor,
            housingCooperative,
            yearlyArrendeFee,
            yearlyLeaseholdFee,
            labels,
            packagePurchase,
            similarSoldListings,
            activeLiveStreams,
            endedLiveStreams,
            floorPlanImages,
            priceTrend,
            videoAttachment,
            threeDAttachment,
            articles,
            soldListing,
            verifiedBidding,
            livingCostCalculatorGroup,
            occupancy,
            mask0,
            mask1,
            mask2,
            null
        )
    }

    /**
     * Writes every property, in the order of the name table, as a name followed immediately by its
     * value. Each value goes through the same delegate adapter that fromJson uses for that
     * property, so output written here can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: PropertyListing?) {
        // This adapter does not accept a null listing itself. Callers that may hold null need the
        // nullSafe() wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // beginObject here and endObject at the end of this method must stay paired, and each
        // writer.name call must be followed by exactly one value.
        writer.beginObject()
        writer.name("listingType")
        // For nullable properties a null value is written as a JSON null. Whether that name/value
        // pair then appears in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.listingType)
        writer.name("id")
        // id is non-null in PropertyListing, so it is handed straight to stringAdapter with no
        // null check, unlike the read path.
        stringAdapter.toJson(writer, value_.id)
        writer.name("fee")
        nullableMoneyAdapter.toJson(writer, value_.fee)
        writer.name("broker")
        nullableBrokerAdapter.toJson(writer, value_.broker)
        writer.name("brokerAgency")
        nullableBrokerAgencyAdapter.toJson(writer, value_.brokerAgency)
        writer.name("coordinates")
        nullableGeometryPointAdapter.toJson(writer, value_.coordinates)
        writer.name("isUpcoming")
        // The non-null Boolean property is boxed when passed to the primitive-class adapter. The
        // same holds for the other five non-null flags below.
        booleanAdapter.toJson(writer, value_.isUpcoming)
        writer.name("listingBrokerUrl")
        nullableStringAdapter.toJson(writer, value_.listingBrokerUrl)
        writer.name("listingTorlenorUrl")
        nullableStringAdapter.toJson(writer, value_.listingTorlenorUrl)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("municipality")
        nullableLocationAdapter.toJson(writer, value_.municipality)
        writer.name("adTargeting")
        nullableStringAdapter.toJson(writer, value_.adTargeting)
        writer.name("daysOnTorlenor")
        nullableIntAdapter.toJson(writer, value_.daysOnTorlenor)
        writer.name("landArea")
        nullableFloatAdapter.toJson(writer, value_.landArea)
        writer.name("livingArea")
        nullableFloatAdapter.toJson(writer, value_.livingArea)
        writer.name("supplementalArea")
        nullableFloatAdapter.toJson(writer, value_.supplementalArea)
        writer.name("askingPrice")
        nullableMoneyAdapter.toJson(writer, value_.askingPrice)
        writer.name("numberOfBedrooms")
        nullableFloatAdapter.toJson(writer, value_.numberOfBedrooms)
        writer.name("isNewConstructionProject")
        booleanAdapter.toJson(writer, value_.isNewConstructionProject)
        writer.name("isBiddingOngoing")
        booleanAdapter.toJson(writer, value_.isBiddingOngoing)
        writer.name("isForeclosure")
        booleanAdapter.toJson(writer, value_.isForeclosure)
        writer.name("upcomingOpenHouses")
        nullableListOfOpenHouseAdapter.toJson(writer, value_.upcomingOpenHouses)
        writer.name("runningCosts")
        nullableMoneyAdapter.toJson(writer, value_.runningCosts)
        writer.name("legacyConstructionYear")
        nullableStringAdapter.toJson(writer, value_.legacyConstructionYear)
        writer.name("coastlineDistance")
        nullableStringAdapter.toJson(writer, value_.coastlineDistance)
        writer.name("closestWaterDistance")
        nullableStringAdapter.toJson(writer, value_.closestWaterDistance)
        writer.name("isNewConstruction")
        booleanAdapter.toJson(writer, value_.isNewConstruction)
        writer.name("timesViewed")
        nullableIntAdapter.toJson(writer, value_.timesViewed)
        writer.name("area")
        nullableStringAdapter.toJson(writer, value_.area)
        writer.name("isForSale")
        // isForSale goes through the boxed adapter, so a null value is written as null rather than
        // being forced to a flag value.
        nullableBooleanAdapter.toJson(writer, value_.isForSale)
        writer.name("propertyRegistration")
        nullableStringAdapter.toJson(writer, value_.propertyRegistration)
        writer.name("streetAddress")
        nullableStringAdapter.toJson(writer, value_.streetAddress)
        writer.name("title")
        // title is written through stringAdapter like id; when read back, a null here would be
        // rejected by the title branch in fromJson.
        stringAdapter.toJson(writer, value_.title)
        writer.name("squareMeterPrice")
        nullableMoneyAdapter.toJson(writer, value_.squareMeterPrice)
        writer.name("publishedAt")
        nullableDoubleAdapter.toJson(writer, value_.publishedAt)
        writer.name("images")
        nullableListingImageResultsAdapter.toJson(writer, value_.images)
        writer.name("housingForm")
        nullableHousingFormAdapter.toJson(writer, value_.housingForm)
        writer.name("thumbnail")
        nullableListingImageAdapter.toJson(writer, value_.thumbnail)
        writer.name("expCustomization")
        nullableExperimentCustomizationAdapter.toJson(writer, value_.expCustomization)
        writer.name("formattedRoomsRange")
        nullableStringAdapter.toJson(writer, value_.formattedRoomsRange)
        writer.name("formattedLivingAreaRange")
        nullableStringAdapter.toJson(writer, value_.formattedLivingAreaRange)
        writer.name("formattedLandAreaRange")
        nullableStringAdapter.toJson(writer, value_.formattedLandAreaRange)
        writer.name("formattedLowestPrice")
        nullableStringAdapter.toJson(writer, value_.formattedLowestPrice)
        writer.name("formattedLowestFee")
        nullableStringAdapter.toJson(writer, value_.formattedLowestFee)
        writer.name("formattedLowestSquareMeterPrice")
        nullableStringAdapter.toJson(writer, value_.formattedLowestSquareMeterPrice)
        writer.name("tenure")
        nullableTenureAdapter.toJson(writer, value_.tenure)
        writer.name("formattedLandArea")
        nullableStringAdapter.toJson(writer, value_.formattedLandArea)
        writer.name("gaClickCustomDimensions")
        nullableListOfCustomDimensionAdapter.toJson(writer, value_.gaClickCustomDimensions)
        writer.name("gaPageViewCustomDimensions")
        nullableListOfCustomDimensionAdapter.toJson(writer, value_.gaPageViewCustomDimensions)
        writer.name("isSaved")
        booleanAdapter.toJson(writer, value_.isSaved)
        writer.name("similarListings")
        // Each element is written as a nested object with this same layout, through the list
        // adapter resolved for PropertyListing.
        nullableListOfPropertyListingAdapter.toJson(writer, value_.similarListings)
        writer.name("activeProducts")
        nullableListOfListingProductAdapter.toJson(writer, value_.activeProducts)
        writer.name("relevantAmenities")
        nullableListOfAmenityAdapter.toJson(writer, value_.relevantAmenities)
        writer.name("formattedFloor")
        nullableStringAdapter.toJson(writer, value_.formattedFloor)
        writer.name("housingCooperative")
        nullableHousingCooperativeAdapter.toJson(writer, value_.housingCooperative)
        writer.name("yearlyArrendeFee")
        nullableMoneyAdapter.toJson(writer, value_.yearlyArrendeFee)
        writer.name("yearlyLeaseholdFee")
        nullableMoneyAdapter.toJson(writer, value_.yearlyLeaseholdFee)
        writer.name("labels")
        nullableListOfLabelAdapter.toJson(writer, value_.labels)
        writer.name("packagePurchase")
        nullablePropertyPackageAdapter.toJson(writer, value_.packagePurchase)
        writer.name("similarSoldListings")
        nullableListOfSoldPropertyAdapter.toJson(writer, value_.similarSoldListings)
        writer.name("activeLiveStreams")
        nullableListOfShowingLiveStreamAdapter.toJson(writer, value_.activeLiveStreams)
        writer.name("endedLiveStreams")
        // endedLiveStreams reuses the adapter that activeLiveStreams uses just above, so both
        // arrays have the same element shape.
        nullableListOfShowingLiveStreamAdapter.toJson(writer, value_.endedLiveStreams)
        writer.name("floorPlanImages")
        nullableListOfListingImageAdapter.toJson(writer, value_.floorPlanImages)
        writer.name("priceTrend")
        nullablePriceTrendAdapter.toJson(writer, value_.priceTrend)
        writer.name("videoAttachment")
        nullableVideoAttachmentAdapter.toJson(writer, value_.videoAttachment)
        writer.name("threeDAttachment")
        nullableThreeDAttachmentAdapter.toJson(writer, value_.threeDAttachment)
        writer.name("articles")
        nullableListOfArticleAdapter.toJson(writer, value_.articles)
        writer.name("soldListing")
        nullableSoldPropertyAdapter.toJson(writer, value_.soldListing)
        writer.name("verifiedBidding")
        nullableVerifiedBiddingAdapter.toJson(writer, value_.verifiedBidding)
        writer.name("livingCostCalculatorGroup")
        nullableLivingCostCalulatorGroupAdapter.toJson(
            writer,
            value_.livingCostCalculatorGroup
        )
        writer.name("occupancy")
        nullableOccupancyAdapter.toJson(writer, value_.occupancy)
        // Closes the object opened at the start of this method, leaving the writer ready for a
        // following value when this listing sits inside an array.
        writer.endObject()
    }
}
