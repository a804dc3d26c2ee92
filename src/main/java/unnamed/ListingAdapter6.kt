/*
 * Converts the OnProjectUnit GraphQL object to and from JSON for Apollo. fromJson matches each
 * incoming name against RESPONSE_NAMES by position. It hands the value to a scalar or
 * nested-object adapter and keeps the result in a local variable. After the loop it builds
 * OnProjectUnit, failing through missingField for five required fields that never arrived. toJson
 * writes the same 28 fields in the same order with matching adapters, and the object keeps no
 * state between calls.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object ListingAdapter6 : Adapter<OnProjectUnit> {
  /**
   * Positions matter: selectName returns the index of the matched name, and the when branches in
   * fromJson are keyed to these indexes. Inserting, removing or reordering an entry means
   * renumbering those branches. For example, "images" sits at index 18, so branch 18 assigns
   * _images.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
        "articles",
        "bankGroup",
        "bankAltGroup",
        "bankComparisonGroup",
        "costEstimate",
        "priceChange",
        "videoAttachment",
        "threeDAttachment",
        "biddingStarted",
        "closestWaterDistance",
        "coastlineDistance",
        "closestWaterDistanceMeters",
        "coastlineDistanceMeters",
        "description",
        "formattedFloor",
        "daysOnTorlenor",
        "isNewConstruction",
        "housingCooperative",
        "images",
        "listingBrokerUrl",
        "publishedAt",
        "timesViewed",
        "upcomingOpenHouses",
        "verifiedBidding",
        "photoAttribution",
        "energyClassification",
        "listingCollectionIds",
        "project"
    )

  /**
   * Every field starts as null, so any field the JSON leaves out stays null. Fields may arrive in
   * any order, and a name seen twice overwrites its local, keeping the last value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnProjectUnit {
    var _articles: List<Articles1?>? = null
    var _bankGroup: BankGroup1? = null
    var _bankAltGroup: BankAltGroup1? = null
    var _bankComparisonGroup: BankComparisonGroup1? = null
    var _costEstimate: CostEstimate1? = null
    var _priceChange: PriceChange2? = null
    var _videoAttachment: VideoAttachment1? = null
    var _threeDAttachment: ThreeDAttachmentData? = null
    var _biddingStarted: Boolean? = null
    var _closestWaterDistance: String? = null
    var _coastlineDistance: String? = null
    var _closestWaterDistanceMeters: Int? = null
    var _coastlineDistanceMeters: Int? = null
    var _description: String? = null
    var _formattedFloor: String? = null
    var _daysOnTorlenor: Int? = null
    var _isNewConstruction: Boolean? = null
    var _housingCooperative: HousingCooperative1? = null
    var _images: Images1? = null
    var _listingBrokerUrl: String? = null
    var _publishedAt: Double? = null
    var _timesViewed: Int? = null
    var _upcomingOpenHouses: List<UpcomingOpenHouses2?>? = null
    var _verifiedBidding: VerifiedBidding1? = null
    var _photoAttribution: PhotoAttribution1? = null
    var _energyClassification: EnergyClassification2? = null
    var _listingCollectionIds: List<String>? = null
    var _project: Project2? = null
    // The loop has no other exit than the else branch, which runs once selectName gives an index
    // outside 0..27.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null gives a null list, and otherwise each element is read through
        // ArticlesAdapter and may itself be null.
        0 -> _articles = nullable(
            list(
                obj(ArticlesAdapter, true)
            )
        ).fromJson(reader, customScalarAdapters)
        1 -> _bankGroup = nullable(obj(BankGroupAdapter, true)).fromJson(reader, customScalarAdapters)
        2 -> _bankAltGroup = nullable(obj(BankAltGroupAdapter, true)).fromJson(reader, customScalarAdapters)
        3 -> _bankComparisonGroup = nullable(obj(BankComparisonGroupAdapter, true)).fromJson(reader, customScalarAdapters)
        4 -> _costEstimate = nullable(obj(CostEstimateAdapter, true)).fromJson(reader, customScalarAdapters)
        5 -> _priceChange = nullable(obj(PriceChangeAdapter, true)).fromJson(reader, customScalarAdapters)
        6 -> _videoAttachment = nullable(obj(VideoAttachmentAdapter, true)).fromJson(reader, customScalarAdapters)
        7 -> _threeDAttachment = nullable(obj(ThreeDAttachmentAdapter, true)).fromJson(reader, customScalarAdapters)
        // biddingStarted uses the non-null BooleanAdapter, matching the missingField check applied
        // to it when OnProjectUnit is built.
        8 -> _biddingStarted = BooleanAdapter.fromJson(reader, customScalarAdapters)
        9 -> _closestWaterDistance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 -> _coastlineDistance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> _closestWaterDistanceMeters = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        12 -> _coastlineDistanceMeters = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        13 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        14 -> _formattedFloor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        15 -> _daysOnTorlenor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        16 -> _isNewConstruction = BooleanAdapter.fromJson(reader, customScalarAdapters)
        17 -> _housingCooperative = nullable(obj(HousingCooperativeAdapter, true)).fromJson(reader, customScalarAdapters)
        // images is read without nullable, so it is required; if the name never appears, the local
        // stays null and missingField reports it after the loop.
        18 -> _images = obj(ImagesAdapter, true).fromJson(reader, customScalarAdapters)
        19 -> _listingBrokerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // publishedAt is the DateTime custom scalar. Its adapter is looked up in
        // customScalarAdapters and typed as Double, so whatever is registered for DateTime has to
        // produce a Double here.
        20 -> _publishedAt = nullable(customScalarAdapters.responseAdapterFor<Double>(DateTime.type)).fromJson(reader, customScalarAdapters)
        21 -> _timesViewed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        22 -> _upcomingOpenHouses = nullable(
            list(
                obj(UpcomingOpenHousesAdapter, true)
            )
        ).fromJson(reader, customScalarAdapters)
        // Unlike most nested objects in this adapter, verifiedBidding (and energyClassification
        // below) calls obj without the true flag; toJson matches this.
        23 -> _verifiedBidding = nullable(obj(VerifiedBiddingAdapter)).fromJson(reader, customScalarAdapters)
        24 -> _photoAttribution = nullable(obj(PhotoAttributionAdapter, true)).fromJson(reader, customScalarAdapters)
        25 -> _energyClassification = nullable(obj(EnergyClassificationAdapter)).fromJson(reader, customScalarAdapters)
        // listingCollectionIds is a non-null list of non-null strings, and is required at
        // construction.
        26 -> _listingCollectionIds = list(StringAdapter).fromJson(reader, customScalarAdapters)
        27 -> _project = obj(ProjectAdapter, true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Optional fields pass through as null when absent. The five required ones, biddingStarted,
    // isNewConstruction, images, listingCollectionIds and project, go through missingField, which
    // throws, so an incomplete response never yields a partial OnProjectUnit.
    return OnProjectUnit(
      articles = _articles,
      bankGroup = _bankGroup,
      bankAltGroup = _bankAltGroup,
      bankComparisonGroup = _bankComparisonGroup,
      costEstimate = _costEstimate,
      priceChange = _priceChange,
      videoAttachment = _videoAttachment,
      threeDAttachment = _threeDAttachment,
      biddingStarted = _biddingStarted ?: missingField(reader, "biddingStarted"),
      closestWaterDistance = _closestWaterDistance,
      coastlineDistance = _coastlineDistance,
      closestWaterDistanceMeters = _closestWaterDistanceMeters,
      coastlineDistanceMeters = _coastlineDistanceMeters,
      description = _description,
      formattedFloor = _formattedFloor,
      daysOnTorlenor = _daysOnTorlenor,
      isNewConstruction = _isNewConstruction ?: missingField(reader, "isNewConstruction"),
      housingCooperative = _housingCooperative,
      images = _images ?: missingField(reader, "images"),
      listingBrokerUrl = _listingBrokerUrl,
      publishedAt = _publishedAt,
      timesViewed = _timesViewed,
      upcomingOpenHouses = _upcomingOpenHouses,
      verifiedBidding = _verifiedBidding,
      photoAttribution = _photoAttribution,
      energyClassification = _energyClassification,
      listingCollectionIds = _listingCollectionIds ?: missingField(reader, "listingCollectionIds"),
      project = _project ?: missingField(reader, "project")
    )
  }

  /**
   * Writes names and values only, with no beginObject or endObject, so it must be called while the
   * writer is already inside an object. All 28 names are written on every call, so a null optional
   * field comes out as JSON null rather than being left out.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnProjectUnit
  ) {
    // Each name is written just before its value. The adapter for each value matches the one
    // fromJson uses for the same field, so written output reads back to the same shape.
    writer.name("articles")
    nullable(
        list(
            obj(ArticlesAdapter,true)
        )
    ).toJson(writer, customScalarAdapters, value.articles)
    writer.name("bankGroup")
    nullable(obj(BankGroupAdapter, true)).toJson(writer, customScalarAdapters, value.bankGroup)
    writer.name("bankAltGroup")
    nullable(obj(BankAltGroupAdapter, true)).toJson(writer, customScalarAdapters, value.bankAltGroup)
    writer.name("bankComparisonGroup")
    nullable(obj(BankComparisonGroupAdapter, true)).toJson(writer, customScalarAdapters,
        value.bankComparisonGroup)
    writer.name("costEstimate")
    nullable(obj(CostEstimateAdapter, true)).toJson(writer, customScalarAdapters, value.costEstimate)
    writer.name("priceChange")
    nullable(obj(PriceChangeAdapter, true)).toJson(writer, customScalarAdapters, value.priceChange)
    writer.name("videoAttachment")
    nullable(obj(VideoAttachmentAdapter, true)).toJson(writer, customScalarAdapters,
        value.videoAttachment)
    writer.name("threeDAttachment")
    nullable(obj(ThreeDAttachmentAdapter, true)).toJson(writer, customScalarAdapters,
        value.threeDAttachment)
    writer.name("biddingStarted")
    // The non-null adapters here, for biddingStarted, isNewConstruction, images,
    // listingCollectionIds and project, line up with the non-null fields checked by missingField
    // in fromJson.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.biddingStarted)
    writer.name("closestWaterDistance")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.closestWaterDistance)
    writer.name("coastlineDistance")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.coastlineDistance)
    writer.name("closestWaterDistanceMeters")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.closestWaterDistanceMeters)
    writer.name("coastlineDistanceMeters")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.coastlineDistanceMeters)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("formattedFloor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedFloor)
    writer.name("daysOnTorlenor")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysOnTorlenor)
    writer.name("isNewConstruction")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewConstruction)
    writer.name("housingCooperative")
    nullable(obj(HousingCooperativeAdapter, true)).toJson(writer, customScalarAdapters,
        value.housingCooperative)
    writer.name("images")
    obj(ImagesAdapter, true).toJson(writer, customScalarAdapters, value.images)
    writer.name("listingBrokerUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingBrokerUrl)
    writer.name("publishedAt")
    // Uses the same DateTime lookup as fromJson, so reading and writing go through the same
    // registered Double adapter.
    nullable(customScalarAdapters.responseAdapterFor<Double>(DateTime.type)).toJson(writer,
        customScalarAdapters, value.publishedAt)
    writer.name("timesViewed")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.timesViewed)
    writer.name("upcomingOpenHouses")
    nullable(
        list(
            obj(UpcomingOpenHousesAdapter,true)
        )
    ).toJson(writer, customScalarAdapters, value.upcomingOpenHouses)
    writer.name("verifiedBidding")
    // As in fromJson, verifiedBidding and energyClassification use obj without the true flag.
    nullable(obj(VerifiedBiddingAdapter)).toJson(writer, customScalarAdapters,
        value.verifiedBidding)
    writer.name("photoAttribution")
    nullable(obj(PhotoAttributionAdapter, true)).toJson(writer, customScalarAdapters,
        value.photoAttribution)
    writer.name("energyClassification")
    nullable(obj(EnergyClassificationAdapter)).toJson(writer, customScalarAdapters,
        value.energyClassification)
    writer.name("listingCollectionIds")
    // Non-null list of non-null strings, matching the required read in fromJson.
    list(StringAdapter).toJson(writer, customScalarAdapters, value.listingCollectionIds)
    writer.name("project")
    obj(ProjectAdapter, true).toJson(writer, customScalarAdapters, value.project)
  }
}
