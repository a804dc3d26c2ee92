/*
 * Maps one active-listing object of the listing GraphQL response to and from JSON, using Apollo's
 * streaming reader and writer. fromJson keeps one local per field and fills whichever field
 * selectName matches. It builds the OnActivePropertyListing once the match falls outside the known
 * indexes. toJson writes every field back by name, in the same order. FIELD_NAMES is the one piece
 * of state the read path depends on, and its order must stay in step with the when branches.
 * Nested objects and lists go to their own adapters, wrapped with obj, list and nullable to match
 * each field's shape.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/*
    Filename: unnamed/ListingJsonAdapter.kt (object)
    Purpose: Apollo JSON adapter for listing fields.

    Usage: Reads and writes the listing's GraphQL JSON.
*/

object ListingJsonAdapter : Adapter<AndroidGetListingQuery.OnActivePropertyListing> {
    /**
     * Position matters here: selectName returns the index of the matched name, and fromJson's when
     * branches use those indexes. So "description" at index 8 must stay at 8, and adding, removing
     * or reordering a name means renumbering the branches to match.
     */
    val FIELD_NAMES = listOf(
        "priceChange",
        "videoAttachment",
        "threeDAttachment",
        "closestWaterDistance",
        "coastlineDistance",
        "closestWaterDistanceMeters",
        "coastlineDistanceMeters",
        "costEstimate",
        "description",
        "daysOnTorlenor",
        "isNewConstruction",
        "isTeaser",
        "listingBrokerUrl",
        "timesViewed",
        "publishedAt",
        "formattedFloor",
        "images",
        "housingCooperative",
        "brf",
        "upcomingOpenHouses",
        "biddingStarted",
        "articles",
        "verifiedBidding",
        "bankGroup",
        "bankAltGroup",
        "bankComparisonGroup",
        "photoAttribution",
        "energyClassification",
        "listingCollectionIds",
        "similarTeasedListings",
        "saleHistory"
    )

    /**
     * Expects the reader to be inside the object already, since it never opens or closes it.
     * Fields may arrive in any order, and each is read into its own local; a repeated name
     * overwrites the earlier value. For example, JSON holding "isTeaser" then "description" yields
     * indexes 11 then 8, and the loop ends at the next result that matches no branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.OnActivePropertyListing {
        // Every local starts null, so a field the JSON never sends stays null. For nullable fields
        // that null goes straight into the result, while required fields are checked only when the
        // result is built.
        var priceChange: AndroidGetListingQuery.PriceChange1? = null
        var videoAttachment: AndroidGetListingQuery.VideoAttachment? = null
        var threeDAttachment: AndroidGetListingQuery.ThreeDAttachment? = null
        var closestWaterDistance: String? = null
        var coastlineDistance: String? = null
        var closestWaterDistanceMeters: Int? = null
        var coastlineDistanceMeters: Int? = null
        var costEstimate: AndroidGetListingQuery.CostEstimate? = null
        var description: String? = null
        var daysOnTorlenor: Int? = null
        var isNewConstruction: Boolean? = null
        var isTeaser: Boolean? = null
        var listingBrokerUrl: String? = null
        var timesViewed: Int? = null
        var publishedAt: Double? = null
        var formattedFloor: String? = null
        var images: AndroidGetListingQuery.Images? = null
        var housingCooperative: AndroidGetListingQuery.HousingCooperative? = null
        var brf: AndroidGetListingQuery.Brf? = null
        var upcomingOpenHouses: List<AndroidGetListingQuery.UpcomingOpenHouse>? = null
        var biddingStarted: Boolean? = null
        var articles: List<AndroidGetListingQuery.Article>? = null
        var verifiedBidding: AndroidGetListingQuery.VerifiedBidding? = null
        var bankGroup: AndroidGetListingQuery.BankGroup? = null
        var bankAltGroup: AndroidGetListingQuery.BankAltGroup? = null
        var bankComparisonGroup: AndroidGetListingQuery.BankComparisonGroup? = null
        var photoAttribution: AndroidGetListingQuery.PhotoAttribution? = null
        var energyClassification: AndroidGetListingQuery.EnergyClassification1? = null
        var listingCollectionIds: List<String>? = null
        var similarTeasedListings: AndroidGetListingQuery.SimilarTeasedListings? = null
        var saleHistory: List<AndroidGetListingQuery.SaleHistory>? = null
        // Loops until selectName gives something other than 0 to 30. The only exits are the return
        // in the else branch or an exception from a nested adapter or missingField.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) asks Apollo to buffer the nested object before the inner adapter reads
                // it. Branches using obj(false), such as 22, 27, 29 and 30, stream the object
                // directly. nullable() lets a JSON null through as null.
                0 -> priceChange = ListingPriceChange1Adapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> videoAttachment = ListingVideoAttachmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> threeDAttachment = ListingThreeDAttachmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> closestWaterDistance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> coastlineDistance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> closestWaterDistanceMeters = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> coastlineDistanceMeters = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> costEstimate = ListingCostEstimateAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                8 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> daysOnTorlenor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Booleans use the non-null BooleanAdapter, so the field must carry a real true or
                // false, unlike the Nullable adapters used for the strings and ints.
                10 -> isNewConstruction = BooleanAdapter.fromJson(reader, customScalarAdapters)
                11 -> isTeaser = BooleanAdapter.fromJson(reader, customScalarAdapters)
                12 -> listingBrokerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                13 -> timesViewed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // publishedAt is a custom scalar: the adapter registered in customScalarAdapters
                // for DateTimeScalar.type turns it into a Double. The nullable wrapper keeps a
                // JSON null as null.
                14 -> publishedAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().fromJson(reader, customScalarAdapters)
                15 -> formattedFloor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // images has no nullable wrapper, which matches the required-field check made when
                // the result is built.
                16 -> images = WrappedFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                17 -> housingCooperative = CardTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                18 -> brf = ListingBrfAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // list() reads a JSON array with the element adapter applied to each item. The
                // outer nullable lets the whole array be null, but the element adapter has no
                // nullable wrapper of its own.
                19 -> upcomingOpenHouses = TypenameWithUnionAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                20 -> biddingStarted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                21 -> articles = ArticleAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                22 -> verifiedBidding = BiddingProviderAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                23 -> bankGroup = ListingBankGroupAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                24 -> bankAltGroup = WrappedNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                25 -> bankComparisonGroup = BankComparisonGroupAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                26 -> photoAttribution = ListingPhotoAttributionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                27 -> energyClassification = ClassificationAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // Unlike the other lists, this one has no nullable wrapper, so the array itself
                // must not be JSON null, and each element is read as a string.
                28 -> listingCollectionIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                29 -> similarTeasedListings = ListingsResponseAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                30 -> saleHistory = IdFragmentAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // Five fields are required: isNewConstruction, isTeaser, images,
                    // biddingStarted and listingCollectionIds. If any of them is still null here,
                    // missingField is called with the reader and the field name, and the read ends
                    // with an error instead of returning a partial object. The other 26 fields are
                    // passed as read, nulls included. Arguments are positional, so their order
                    // must match the OnActivePropertyListing constructor.
                    return AndroidGetListingQuery.OnActivePropertyListing(
                        priceChange,
                        videoAttachment,
                        threeDAttachment,
                        closestWaterDistance,
                        coastlineDistance,
                        closestWaterDistanceMeters,
                        coastlineDistanceMeters,
                        costEstimate,
                        description,
                        daysOnTorlenor,
                        isNewConstruction
                            ?: com.apollographql.apollo.api.missingField(reader, "isNewConstruction"),
                        isTeaser
                            ?: com.apollographql.apollo.api.missingField(reader, "isTeaser"),
                        listingBrokerUrl,
                        timesViewed,
                        publishedAt,
                        formattedFloor,
                        images
                            ?: com.apollographql.apollo.api.missingField(reader, "images"),
                        housingCooperative,
                        brf,
                        upcomingOpenHouses,
                        biddingStarted
                            ?: com.apollographql.apollo.api.missingField(reader, "biddingStarted"),
                        articles,
                        verifiedBidding,
                        bankGroup,
                        bankAltGroup,
                        bankComparisonGroup,
                        photoAttribution,
                        energyClassification,
                        listingCollectionIds
                            ?: com.apollographql.apollo.api.missingField(reader, "listingCollectionIds"),
                        similarTeasedListings,
                        saleHistory
                    )
                }
            }
        }
    }

    /**
     * Writes only name and value pairs, with no beginObject or endObject, so the caller must
     * already have opened the object on the writer. Every field is written, with null values going
     * through the nullable adapters. So the output carries all 31 keys, in FIELD_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.OnActivePropertyListing) {
        writer.name("priceChange")
        // Each writer.name call must come directly before its value. The adapter paired with each
        // name mirrors the one fromJson uses for that field, so a written object reads back with
        // the same shapes.
        ListingPriceChange1Adapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.priceChange)
        writer.name("videoAttachment")
        ListingVideoAttachmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.videoAttachment)
        writer.name("threeDAttachment")
        ListingThreeDAttachmentAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.threeDAttachment
        )
        writer.name("closestWaterDistance")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.closestWaterDistance)
        writer.name("coastlineDistance")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.coastlineDistance)
        writer.name("closestWaterDistanceMeters")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.closestWaterDistanceMeters)
        writer.name("coastlineDistanceMeters")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.coastlineDistanceMeters)
        writer.name("costEstimate")
        ListingCostEstimateAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.costEstimate)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("daysOnTorlenor")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysOnTorlenor)
        writer.name("isNewConstruction")
        // The plain BooleanAdapter is enough here because the value passed to it is non-null. The
        // same holds for isTeaser and biddingStarted below.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewConstruction)
        writer.name("isTeaser")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isTeaser)
        writer.name("listingBrokerUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingBrokerUrl)
        writer.name("timesViewed")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.timesViewed)
        writer.name("publishedAt")
        // Uses the same DateTimeScalar adapter lookup as fromJson, so the Double is written in
        // whatever form that registered adapter produces.
        customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().toJson(writer, customScalarAdapters, value.publishedAt)
        writer.name("formattedFloor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedFloor)
        writer.name("images")
        // No nullable wrapper, since images is required on read.
        WrappedFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.images)
        writer.name("housingCooperative")
        CardTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.housingCooperative)
        writer.name("brf")
        ListingBrfAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.brf)
        writer.name("upcomingOpenHouses")
        TypenameWithUnionAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.upcomingOpenHouses)
        writer.name("biddingStarted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.biddingStarted)
        writer.name("articles")
        ArticleAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.articles)
        writer.name("verifiedBidding")
        BiddingProviderAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.verifiedBidding)
        writer.name("bankGroup")
        ListingBankGroupAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.bankGroup)
        writer.name("bankAltGroup")
        WrappedNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.bankAltGroup)
        writer.name("bankComparisonGroup")
        BankComparisonGroupAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.bankComparisonGroup)
        writer.name("photoAttribution")
        ListingPhotoAttributionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.photoAttribution)
        writer.name("energyClassification")
        ClassificationAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.energyClassification)
        writer.name("listingCollectionIds")
        // Written as a plain string array with no null case, matching the required read of
        // listingCollectionIds.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.listingCollectionIds)
        writer.name("similarTeasedListings")
        ListingsResponseAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.similarTeasedListings)
        writer.name("saleHistory")
        // This is the last field. The writer is left inside the object for the caller to close.
        IdFragmentAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.saleHistory)
    }
}
