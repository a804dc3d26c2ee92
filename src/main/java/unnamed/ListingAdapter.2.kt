/*
 * Converts the active-listing variant of AndroidGetListingBulkQuery between JSON and its Kotlin
 * class. fromJson walks the object's keys with reader.selectName against RESPONSE_NAMES and routes
 * each matched index to a scalar adapter or a nested object adapter. It keeps the results in local
 * variables and builds OnActivePropertyListing once the loop ends. toJson goes the other way,
 * writing every key in the same order as RESPONSE_NAMES, nulls included. The list order and the
 * when indices are coupled, so adding, removing or reordering a name means changing the list and
 * both methods together.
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

object ListingAdapter : ua<AndroidGetListingBulkQuery.OnActivePropertyListing> {
    /**
     * A name's position here is the number selectName returns, so "priceChange" is 0 and
     * "saleHistory" is 29, and each index must match the when branch that reads that field. The
     * list holds 30 names, matching the 30 arguments of the constructor call.
     */
    val RESPONSE_NAMES: List<String> = listOf("priceChange", "videoAttachment", "threeDAttachment", "closestWaterDistance", "coastlineDistance", "closestWaterDistanceMeters", "coastlineDistanceMeters", "costEstimate", "description", "daysOnTorlenor", "isNewConstruction", "isTeaser", "listingBrokerUrl", "timesViewed", "publishedAt", "formattedFloor", "images", "housingCooperative", "upcomingOpenHouses", "biddingStarted", "articles", "verifiedBidding", "bankGroup", "bankAltGroup", "bankComparisonGroup", "photoAttribution", "energyClassification", "listingCollectionIds", "similarTeasedListings", "saleHistory")

    /**
     * Reads the fields of one listing object. A key absent from the JSON leaves its local at null,
     * which for optional fields ends up the same as an explicit JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingBulkQuery.OnActivePropertyListing {
        // Every local starts null. For the required Boolean, object and list fields, a null after
        // the loop can only mean the key never arrived, because their adapters reject JSON null.
        var __priceChange: AndroidGetListingBulkQuery.PriceChangeSecond? = null
        var __videoAttachment: AndroidGetListingBulkQuery.VideoAttachment? = null
        var __threeDAttachment: AndroidGetListingBulkQuery.ThreeDAttachment? = null
        var __closestWaterDistance: String? = null
        var __coastlineDistance: String? = null
        var __closestWaterDistanceMeters: Int? = null
        var __coastlineDistanceMeters: Int? = null
        var __costEstimate: AndroidGetListingBulkQuery.CostEstimate? = null
        var __description: String? = null
        var __daysOnTorlenor: Int? = null
        var __isNewConstruction: Boolean? = null
        var __isTeaser: Boolean? = null
        var __listingBrokerUrl: String? = null
        var __timesViewed: Int? = null
        var __publishedAt: Double? = null
        var __formattedFloor: String? = null
        var __images: AndroidGetListingBulkQuery.Images? = null
        var __housingCooperative: AndroidGetListingBulkQuery.HousingCooperative? = null
        var __upcomingOpenHouses: List<AndroidGetListingBulkQuery.UpcomingOpenHouse>? = null
        var __biddingStarted: Boolean? = null
        var __articles: List<AndroidGetListingBulkQuery.Article>? = null
        var __verifiedBidding: AndroidGetListingBulkQuery.VerifiedBidding? = null
        var __bankGroup: AndroidGetListingBulkQuery.BankGroup? = null
        var __bankAltGroup: AndroidGetListingBulkQuery.BankAltGroup? = null
        var __bankComparisonGroup: AndroidGetListingBulkQuery.BankComparisonGroup? = null
        var __photoAttribution: AndroidGetListingBulkQuery.PhotoAttribution2? = null
        var __energyClassification: AndroidGetListingBulkQuery.EnergyClassificationSecond? = null
        var __listingCollectionIds: List<String>? = null
        var __similarTeasedListings: AndroidGetListingBulkQuery.SimilarTeasedListings? = null
        var __saleHistory: List<AndroidGetListingBulkQuery.SaleHistory>? = null
        // The loop runs until selectName yields a value outside 0..29, which hits the else branch
        // and breaks. A key seen twice is read twice and the later value wins. For example, key
        // "isTeaser" gives 11, so BooleanAdapter reads it into __isTeaser.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) makes the object adapter read the whole nested object into memory
                // before handing it to the inner adapter. nullable() turns a JSON null into a
                // Kotlin null.
                0 -> __priceChange = TypenameWithGdbAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> __videoAttachment = VideoAttachmentAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> __threeDAttachment = ThreeDAttachmentAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // Nullable scalar adapters accept JSON null, so these distance fields stay null
                // whether the key is null or absent.
                3 -> __closestWaterDistance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> __coastlineDistance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> __closestWaterDistanceMeters = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> __coastlineDistanceMeters = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> __costEstimate = CostEstimateAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                8 -> __description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> __daysOnTorlenor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // BooleanAdapter has no nullable wrapper, so a JSON null here fails the read; a
                // missing key is caught later by missingField.
                10 -> __isNewConstruction = BooleanAdapter.fromJson(reader, customScalarAdapters)
                11 -> __isTeaser = BooleanAdapter.fromJson(reader, customScalarAdapters)
                12 -> __listingBrokerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                13 -> __timesViewed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // The DateTime custom scalar is decoded through whatever adapter
                // customScalarAdapters holds for DateTimeScalar.type, yielding a Double. toJson
                // does the same lookup, so both directions share one mapping.
                14 -> __publishedAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().fromJson(reader, customScalarAdapters)
                15 -> __formattedFloor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // images is read without nullable(), so the value must be an object; its absence
                // is reported by missingField below.
                16 -> __images = ImagesAdapter.obj(true).fromJson(reader, customScalarAdapters)
                17 -> __housingCooperative = TypenameJsonAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // list() reads a JSON array and applies the buffered object adapter to each
                // element. nullable() wraps the list from outside, so the whole list may be null
                // but none of its elements may be.
                18 -> __upcomingOpenHouses = ListingTypenameValueAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                19 -> __biddingStarted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                20 -> __articles = TypenameAdapter3.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                // obj() without true streams the nested object straight to the inner adapter
                // instead of buffering it first.
                21 -> __verifiedBidding = VerifiedBiddingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                22 -> __bankGroup = WrapperAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                23 -> __bankAltGroup = TypenameFragmentAdapter10.obj(true).nullable().fromJson(reader, customScalarAdapters)
                24 -> __bankComparisonGroup = TypenameOnlyAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)
                25 -> __photoAttribution = PropertyRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                26 -> __energyClassification = EnergyClassificationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // A required list of non-null strings: neither the list nor any item may be null.
                27 -> __listingCollectionIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                28 -> __similarTeasedListings = ListingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                29 -> __saleHistory = IdentifiedObjectAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The five required fields (isNewConstruction, isTeaser, images, biddingStarted and
        // listingCollectionIds) go through missingField when still null. That stops the read with
        // an error naming the field rather than building a partial object. Every other field
        // passes through as read, null included.
        return AndroidGetListingBulkQuery.OnActivePropertyListing(
            priceChange = __priceChange,
            videoAttachment = __videoAttachment,
            threeDAttachment = __threeDAttachment,
            closestWaterDistance = __closestWaterDistance,
            coastlineDistance = __coastlineDistance,
            closestWaterDistanceMeters = __closestWaterDistanceMeters,
            coastlineDistanceMeters = __coastlineDistanceMeters,
            costEstimate = __costEstimate,
            description = __description,
            daysOnTorlenor = __daysOnTorlenor,
            isNewConstruction = __isNewConstruction ?: missingField(reader, "isNewConstruction"),
            isTeaser = __isTeaser ?: missingField(reader, "isTeaser"),
            listingBrokerUrl = __listingBrokerUrl,
            timesViewed = __timesViewed,
            publishedAt = __publishedAt,
            formattedFloor = __formattedFloor,
            images = __images ?: missingField(reader, "images"),
            housingCooperative = __housingCooperative,
            upcomingOpenHouses = __upcomingOpenHouses,
            biddingStarted = __biddingStarted ?: missingField(reader, "biddingStarted"),
            articles = __articles,
            verifiedBidding = __verifiedBidding,
            bankGroup = __bankGroup,
            bankAltGroup = __bankAltGroup,
            bankComparisonGroup = __bankComparisonGroup,
            photoAttribution = __photoAttribution,
            energyClassification = __energyClassification,
            listingCollectionIds = __listingCollectionIds ?: missingField(reader, "listingCollectionIds"),
            similarTeasedListings = __similarTeasedListings,
            saleHistory = __saleHistory,
        )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, each preceded by writer.name, with the same
     * adapter chain per field as fromJson. Optional fields that are null are written as explicit
     * nulls rather than omitted, so reading the output back finds every key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingBulkQuery.OnActivePropertyListing) {
        writer.name("priceChange")
        TypenameWithGdbAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.priceChange)
        writer.name("videoAttachment")
        VideoAttachmentAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.videoAttachment)
        writer.name("threeDAttachment")
        ThreeDAttachmentAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.threeDAttachment)
        writer.name("closestWaterDistance")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.closestWaterDistance)
        writer.name("coastlineDistance")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.coastlineDistance)
        writer.name("closestWaterDistanceMeters")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.closestWaterDistanceMeters)
        writer.name("coastlineDistanceMeters")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.coastlineDistanceMeters)
        writer.name("costEstimate")
        CostEstimateAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.costEstimate)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("daysOnTorlenor")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysOnTorlenor)
        writer.name("isNewConstruction")
        // The non-nullable adapter matches a required field, mirroring the missingField check in
        // fromJson.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewConstruction)
        writer.name("isTeaser")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isTeaser)
        writer.name("listingBrokerUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingBrokerUrl)
        writer.name("timesViewed")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.timesViewed)
        writer.name("publishedAt")
        customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().toJson(writer, customScalarAdapters, value.publishedAt)
        writer.name("formattedFloor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedFloor)
        writer.name("images")
        ImagesAdapter.obj(true).toJson(writer, customScalarAdapters, value.images)
        writer.name("housingCooperative")
        TypenameJsonAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.housingCooperative)
        writer.name("upcomingOpenHouses")
        ListingTypenameValueAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.upcomingOpenHouses)
        writer.name("biddingStarted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.biddingStarted)
        writer.name("articles")
        TypenameAdapter3.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.articles)
        writer.name("verifiedBidding")
        VerifiedBiddingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.verifiedBidding)
        writer.name("bankGroup")
        WrapperAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.bankGroup)
        writer.name("bankAltGroup")
        TypenameFragmentAdapter10.obj(true).nullable().toJson(writer, customScalarAdapters, value.bankAltGroup)
        writer.name("bankComparisonGroup")
        TypenameOnlyAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.bankComparisonGroup)
        writer.name("photoAttribution")
        PropertyRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.photoAttribution)
        writer.name("energyClassification")
        EnergyClassificationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.energyClassification)
        writer.name("listingCollectionIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.listingCollectionIds)
        writer.name("similarTeasedListings")
        ListingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.similarTeasedListings)
        writer.name("saleHistory")
        IdentifiedObjectAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.saleHistory)
    }
}
