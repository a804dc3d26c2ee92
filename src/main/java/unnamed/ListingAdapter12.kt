/*
 * Converts one project-unit listing between its JSON object form and OnProjectUnit, field by
 * field. fromJson fills a local per field as names arrive, in any order, then rejects the object
 * if any of five required fields is absent; toJson writes every field in a fixed order. Nested
 * objects and lists go through other adapters wrapped with obj, list and nullable, and the
 * date-time field goes through whatever adapter the CustomScalarAdapters instance registers for
 * it. Neither method opens or closes the JSON object, so the caller must do that around the call.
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

/**
 * A stateless singleton; the adapter chains are rebuilt on each call rather than cached.
 */
object ListingAdapter12: Adapter<OnProjectUnit> {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * are keyed by those indexes, so reordering or inserting a name here without renumbering the
     * branches would store values in the wrong fields; for example, index 8 must stay
     * biddingStarted.
     */
    val FIELD_NAMES = listOf("articles", "bankGroup", "bankAltGroup", "bankComparisonGroup", "costEstimate", "priceChange", "videoAttachment", "threeDAttachment", "biddingStarted", "closestWaterDistance", "coastlineDistance", "closestWaterDistanceMeters", "coastlineDistanceMeters", "description", "formattedFloor", "daysOnTorlenor", "isNewConstruction", "housingCooperative", "images", "listingBrokerUrl", "publishedAt", "timesViewed", "upcomingOpenHouses", "verifiedBidding", "photoAttribution", "energyClassification", "listingCollectionIds", "project")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnProjectUnit {
        // Every local starts null so absence can be detected after the loop; for optional fields
        // null simply passes through to the result.
        var articles: List<GraphArticle>? = null
        var bankGroup: BankGroup2? = null
        var bankAltGroup: BankAltGroup2? = null
        var bankComparisonGroup: BankComparisonGroup2? = null
        var costEstimate: CostEstimate2? = null
        var priceChange: PriceChange3? = null
        var videoAttachment: VideoAttachment2? = null
        var threeDAttachment: ThreeDAttachment2? = null
        var biddingStarted: Boolean? = null
        var closestWaterDistance: String? = null
        var coastlineDistance: String? = null
        var closestWaterDistanceMeters: Int? = null
        var coastlineDistanceMeters: Int? = null
        var description: String? = null
        var formattedFloor: String? = null
        var daysOnTorlenor: Int? = null
        var isNewConstruction: Boolean? = null
        var housingCooperative: HousingCooperative2? = null
        var images: Images2? = null
        var listingBrokerUrl: String? = null
        var publishedAt: Double? = null
        var timesViewed: Int? = null
        var upcomingOpenHouses: List<UpcomingOpenHouse3>? = null
        var verifiedBidding: VerifiedBidding2? = null
        var photoAttribution: GraphPhotoAttribution? = null
        var energyClassification: EnergyClassification3? = null
        var listingCollectionIds: List<String>? = null
        var project: Project2? = null
        // Reads name/value pairs until selectName reports no match among FIELD_NAMES; if a name
        // appears twice, the later value overwrites the earlier one.
        while (true) {
            // selectName matches the next name against FIELD_NAMES and returns its index; the
            // branch then reads exactly that field's value with the adapter for its type.
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) reads each nested object through a buffered object adapter, so the
                // inner adapter may rewind over it; list() then reads a JSON array of those
                // objects and nullable() lets a JSON null give a null list.
                0 -> articles = FragmentTypenameAdapter2.ArticleAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                1 -> bankGroup = SingleTypenameAdapter.BankGroupAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> bankAltGroup = EnvelopeTypenameAdapter.BankAltGroupAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> bankComparisonGroup = ListingBankComparisonGroup1Adapter.BankComparisonGroupAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                4 -> costEstimate = TypenameAdapter15.CostEstimateAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                5 -> priceChange = ContainerAdapter.PriceChangeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // VideoAttachmentAdapter3 rewinds the reader to reread this object, which works
                // because obj(true) buffers it first.
                6 -> videoAttachment = VideoAttachmentAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                7 -> threeDAttachment = ThreeDAttachmentTypeAdapter.ThreeDAttachmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // BooleanAdapter has no nullable wrapper, so this field must hold a real boolean;
                // the same applies to isNewConstruction at index 16.
                8 -> biddingStarted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> closestWaterDistance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> coastlineDistance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> closestWaterDistanceMeters = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                12 -> coastlineDistanceMeters = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                13 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> formattedFloor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                15 -> daysOnTorlenor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                16 -> isNewConstruction = BooleanAdapter.fromJson(reader, customScalarAdapters)
                17 -> housingCooperative = HousingCooperativeAdapter.HousingCooperativeAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // images and project, unlike the other nested objects, are read without
                // nullable(), making them required objects.
                18 -> images = ListingImages1Adapter.ImagesAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                19 -> listingBrokerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The date-time scalar is decoded by the adapter registered for
                // DateTimeScalar.type, which must produce a Double; nullable() maps a JSON null to
                // null.
                20 -> publishedAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().fromJson(reader, customScalarAdapters)
                21 -> timesViewed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                22 -> upcomingOpenHouses = TypenameFragmentAdapter13.UpcomingOpenHouseAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                // verifiedBidding and energyClassification use obj() without the true flag, so
                // their nested objects are read unbuffered.
                23 -> verifiedBidding = VerifiedBiddingAdapter.VerifiedBiddingAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                24 -> photoAttribution = ReferenceAdapter.PhotoAttributionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                25 -> energyClassification = EnergyClassificationAdapter.EnergyClassificationAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // A required list of non-null strings: neither the list nor an element may be
                // null.
                26 -> listingCollectionIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                // project is the last index; any other result falls to else and ends the loop.
                27 -> project = TypenameOnlyAdapter10.ProjectAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, naming the field, so the object is rejected when any required field
        // never appeared; for example, a payload lacking images fails here even if every other
        // field is present, and the first check that fails, in this order, decides the reported
        // name.
        if (biddingStarted == null) {
            missingField(reader, "biddingStarted")
        }
        if (isNewConstruction == null) {
            missingField(reader, "isNewConstruction")
        }
        if (images == null) {
            missingField(reader, "images")
        }
        if (listingCollectionIds == null) {
            missingField(reader, "listingCollectionIds")
        }
        if (project == null) {
            missingField(reader, "project")
        }
        // After the checks the five required locals are known non-null, so they pass straight
        // through; optional fields stay null when absent.
        return OnProjectUnit(
            articles = articles,
            bankGroup = bankGroup,
            bankAltGroup = bankAltGroup,
            bankComparisonGroup = bankComparisonGroup,
            costEstimate = costEstimate,
            priceChange = priceChange,
            videoAttachment = videoAttachment,
            threeDAttachment = threeDAttachment,
            biddingStarted = biddingStarted,
            closestWaterDistance = closestWaterDistance,
            coastlineDistance = coastlineDistance,
            closestWaterDistanceMeters = closestWaterDistanceMeters,
            coastlineDistanceMeters = coastlineDistanceMeters,
            description = description,
            formattedFloor = formattedFloor,
            daysOnTorlenor = daysOnTorlenor,
            isNewConstruction = isNewConstruction,
            housingCooperative = housingCooperative,
            images = images,
            listingBrokerUrl = listingBrokerUrl,
            publishedAt = publishedAt,
            timesViewed = timesViewed,
            upcomingOpenHouses = upcomingOpenHouses,
            verifiedBidding = verifiedBidding,
            photoAttribution = photoAttribution,
            energyClassification = energyClassification,
            listingCollectionIds = listingCollectionIds,
            project = project,
        )
    }

    /**
     * Writes the fields in FIELD_NAMES order with the same adapter chains as fromJson, so each
     * value is encoded the way fromJson decodes it; optional fields are still written, as JSON
     * null, when their value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnProjectUnit) {
        writer.name("articles")
        FragmentTypenameAdapter2.ArticleAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.articles)
        writer.name("bankGroup")
        SingleTypenameAdapter.BankGroupAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.bankGroup)
        writer.name("bankAltGroup")
        EnvelopeTypenameAdapter.BankAltGroupAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.bankAltGroup)
        writer.name("bankComparisonGroup")
        ListingBankComparisonGroup1Adapter.BankComparisonGroupAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.bankComparisonGroup)
        writer.name("costEstimate")
        TypenameAdapter15.CostEstimateAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.costEstimate)
        writer.name("priceChange")
        ContainerAdapter.PriceChangeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.priceChange)
        writer.name("videoAttachment")
        VideoAttachmentAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.videoAttachment)
        writer.name("threeDAttachment")
        ThreeDAttachmentTypeAdapter.ThreeDAttachmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.threeDAttachment)
        writer.name("biddingStarted")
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
        HousingCooperativeAdapter.HousingCooperativeAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.housingCooperative)
        writer.name("images")
        // images is written without nullable(), matching its required status in fromJson.
        ListingImages1Adapter.ImagesAdapter2.obj(true).toJson(writer, customScalarAdapters, value.images)
        writer.name("listingBrokerUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingBrokerUrl)
        writer.name("publishedAt")
        // Encodes publishedAt with the adapter registered for DateTimeScalar.type, the same one
        // fromJson decodes with.
        customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().toJson(writer, customScalarAdapters, value.publishedAt)
        writer.name("timesViewed")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.timesViewed)
        writer.name("upcomingOpenHouses")
        TypenameFragmentAdapter13.UpcomingOpenHouseAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.upcomingOpenHouses)
        writer.name("verifiedBidding")
        VerifiedBiddingAdapter.VerifiedBiddingAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.verifiedBidding)
        writer.name("photoAttribution")
        ReferenceAdapter.PhotoAttributionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.photoAttribution)
        writer.name("energyClassification")
        EnergyClassificationAdapter.EnergyClassificationAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.energyClassification)
        writer.name("listingCollectionIds")
        // No nullable() wraps this list adapter, so the list is written as a required value.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.listingCollectionIds)
        writer.name("project")
        // project is written without nullable(), matching its required status in fromJson; no
        // end-of-object is written here.
        TypenameOnlyAdapter10.ProjectAdapter2.obj(true).toJson(writer, customScalarAdapters, value.project)
    }
}
