/*
 * Converts the listing query's JSON response into its Kotlin model objects and back, with one
 * Adapter per selection set. Each fromJson walks one JSON object with selectName against a fixed
 * list of names and keeps each value in a local variable. It then builds the model, calling
 * missingField for any required field that never appeared. Each toJson writes the same names back
 * in list order. Objects that hold only __typename, maybe id, and one fragment spread share
 * TypenameFragmentWrapperAdapter, which rewinds the reader so the fragment adapter can read the
 * same object again. ListingOnProjectUnitAdapter reaches most of the other adapters through obj,
 * list and nullable wrappers.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.variable
import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.apollo.type.AmenityKind
import se.torlenor.android.apollo.type.GeneratedImageStyle
import se.torlenor.android.apollo.type.LabelIdentifier
import se.torlenor.android.apollo.type.ListingCardRecordTypeEnum
import se.torlenor.android.apollo.type.SellerPackageRecommendationEnum
import se.torlenor.android.apollo.type.TenureEnum

/*
 * The response adapters of AndroidGetListingQuery that the tree lacks: the objects that hold only
 * __typename (and id) beside one fragment spread, the plain objects, the two inline fragments
 * ActivePropertyListing and ProjectUnit, and the fragment adapters of GraphAward, GraphAmenity,
 * GraphArticle and GraphThreeDAttachment.
 */

/**
 * An object that selects __typename, optionally id, and one fragment spread. With a type condition
 * the fragment is read only when __typename matches it, else it stays null.
 */
internal class TypenameFragmentWrapperAdapter<W : Any, F : Any>(
    private val fragment: Adapter<F>,
    private val typeCondition: String? = null,
    private val withId: Boolean = false,
    private val build: (typename: String, id: String?, fragment: F?) -> W,
    private val typenameOf: (W) -> String,
    private val idOf: (W) -> String? = { null },
    private val fragmentOf: (W) -> F?,
) : Adapter<W> {
    // The position of each name here is the branch number in fromJson's when, so "__typename" is 0
    // and "id" is 1. Without withId the list has one entry, so branch 1 is never taken and id
    // stays null.
    private val responseNames = if (withId) listOf("__typename", "id") else listOf("__typename")

    // Reads one JSON object in two passes. The first pass takes only __typename and id. The second
    // pass, after rewind, hands the whole object to the fragment adapter, so the fields that only
    // the fragment selects are read there and not here.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): W {
        var typename: String? = null
        var id: String? = null
        // The loop ends as soon as selectName yields no index from responseNames, which falls into
        // the else branch; the values gathered so far stay in the two locals.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws and never returns, so past this line typename is known to be
        // non-null and reaches build as a plain String.
        if (typename == null) missingField(reader, "__typename")
        // The id check runs only when withId is set. A wrapper built without it accepts an object
        // that has no id and passes null to build.
        if (withId && id == null) missingField(reader, "id")
        // data stays null only when a type condition is given and __typename fails it. For
        // example, typeCondition "ThreeDAttachment" with __typename "Photo" ends in build("Photo",
        // null, null).
        var data: F? = null
        // possibleTypes(typeCondition) builds an expression that holds when the typename is the
        // named type. evaluate also takes the false variables and deferred fragment identifiers
        // carried by customScalarAdapters. With no condition the check is skipped and the fragment
        // is always read.
        if (typeCondition == null || possibleTypes(typeCondition).evaluate(
                customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null,
            )
        ) {
            // rewind moves the reader back to the start of the current object, so the fragment
            // adapter sees __typename and every other field again. The reader has to be able to
            // replay the object; the callers shown here reach these wrappers through obj(true),
            // which buffers it.
            reader.rewind()
            // The fragment adapter consumes the object up to its end, so nothing can be read after
            // this call without another rewind.
            data = fragment.fromJson(reader, customScalarAdapters)
        }
        // For wrappers with no type condition the fragment was always read, so the f!! inside
        // their build lambdas holds. The id!! in the withId wrappers also holds, because a missing
        // id has already thrown above.
        return build(typename, id, data)
    }

    // Writes the flat object that fromJson reads: __typename, then id when withId is set, then the
    // fragment's own fields into the same object rather than into a nested one.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: W) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, typenameOf(value))
        if (withId) {
            writer.name("id")
            // idOf must give a non-null id whenever withId is set, or the !! throws a
            // NullPointerException while writing.
            StringAdapter.toJson(writer, customScalarAdapters, idOf(value)!!)
        }
        // When the fragment is null, because the type condition did not match on read, nothing
        // more is written and the object holds only __typename (and id).
        fragmentOf(value)?.let { fragment.toJson(writer, customScalarAdapters, it) }
    }
}

/**
 * Needs both an id and the agency fragment. GraphListingBrokerAgencyAdapter fills
 * graphListingBrokerAgency from the same object after the wrapper has taken __typename and id.
 */
val ListingBrokerAgencyAdapter: Adapter<AndroidGetListingQuery.BrokerAgency> = TypenameFragmentWrapperAdapter(
    GraphListingBrokerAgencyAdapter, withId = true, build = { t, id, f -> AndroidGetListingQuery.BrokerAgency(t, id!!, f!!) },
    typenameOf = { it.__typename }, idOf = { it.id }, fragmentOf = { it.graphListingBrokerAgency },
)

/**
 * No id and no type condition: ListingImageAdapter reads the floor plan image's fields from the
 * same object, and the wrapper itself keeps only __typename.
 */
val ListingFloorPlanImageAdapter: Adapter<AndroidGetListingQuery.FloorPlanImage> = TypenameFragmentWrapperAdapter(
    ListingImageAdapter, build = { t, _, f -> AndroidGetListingQuery.FloorPlanImage(t, f!!) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphImage },
)

/**
 * The price object's fields come from GraphMoneyAdapter into graphMoney; f!! holds because,
 * without a type condition, that fragment is always read.
 */
val ListingAskingPriceAdapter: Adapter<AndroidGetListingQuery.AskingPrice> = TypenameFragmentWrapperAdapter(
    GraphMoneyAdapter, build = { t, _, f -> AndroidGetListingQuery.AskingPrice(t, f!!) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphMoney },
)

/**
 * Like the broker agency wrapper, this one needs both an id and the card fragment, which
 * GraphListingCardAdapter reads into graphListingCard.
 */
val ListingSimilarListingCardAdapter: Adapter<AndroidGetListingQuery.SimilarListingCard> = TypenameFragmentWrapperAdapter(
    GraphListingCardAdapter, withId = true, build = { t, id, f -> AndroidGetListingQuery.SimilarListingCard(t, id!!, f!!) },
    typenameOf = { it.__typename }, idOf = { it.id }, fragmentOf = { it.graphListingCard },
)

/**
 * One of two wrappers in this file with a type condition; the other is
 * GraphProjectThreeDAttachmentAdapter. graphThreeDAttachment is null whenever __typename is not
 * "ThreeDAttachment", so build passes f on without !!.
 */
private val ThreeDAttachment1Adapter: Adapter<AndroidGetListingQuery.ThreeDAttachment1> = TypenameFragmentWrapperAdapter(
    GraphThreeDAttachmentAdapter, typeCondition = "ThreeDAttachment",
    build = { t, _, f -> AndroidGetListingQuery.ThreeDAttachment1(t, f) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphThreeDAttachment },
)

/**
 * Reads the cost estimate fragment with GroupsAdapter into graphCostEstimate.
 * ListingOnProjectUnitAdapter reaches it through obj(true).nullable(), so a JSON null costEstimate
 * never gets this far.
 */
private val CostEstimate1Adapter: Adapter<AndroidGetListingQuery.CostEstimate1> = TypenameFragmentWrapperAdapter(
    GroupsAdapter, build = { t, _, f -> AndroidGetListingQuery.CostEstimate1(t, f!!) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphCostEstimate },
)

/**
 * Each element of the ProjectUnit upcomingOpenHouses list goes through this wrapper.
 * ShowingAdapter re-reads the element after rewind to fill graphOpenHouse.
 */
private val UpcomingOpenHouse1Adapter: Adapter<AndroidGetListingQuery.UpcomingOpenHouse1> = TypenameFragmentWrapperAdapter(
    ShowingAdapter, build = { t, _, f -> AndroidGetListingQuery.UpcomingOpenHouse1(t, f!!) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphOpenHouse },
)

/**
 * GraphArticleAdapter fills graphArticle from the same object, so __typename is read twice: once
 * by this wrapper and once by the fragment.
 */
internal val ArticleAdapter: Adapter<AndroidGetListingQuery.Article> = TypenameFragmentWrapperAdapter(
    GraphArticleAdapter, build = { t, _, f -> AndroidGetListingQuery.Article(t, f!!) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphArticle },
)

/**
 * Reads the unit's project through ProjectUnitProjectAdapter.instance. ListingOnProjectUnitAdapter
 * calls it with obj(true) and no nullable(), so project has to arrive as a JSON object.
 */
private val ProjectAdapter0: Adapter<AndroidGetListingQuery.Project> = TypenameFragmentWrapperAdapter(
    ProjectUnitProjectAdapter.instance, build = { t, _, f -> AndroidGetListingQuery.Project(t, f!!) },
    typenameOf = { it.__typename }, fragmentOf = { it.projectUnitProject },
)

/** county { __typename fullName } */
object ListingCountyAdapter : Adapter<AndroidGetListingQuery.County> {
    // The index of each name picks the matching when branch below; every RESPONSE_NAMES list in
    // this file works the same way.
    private val RESPONSE_NAMES = listOf("__typename", "fullName")

    // Both fields are required. An object that lacks either one fails through missingField instead
    // of producing a County that holds a null.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.County {
        var __typename: String? = null
        var fullName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AndroidGetListingQuery.County(
            __typename = __typename ?: missingField(reader, "__typename"),
            fullName = fullName ?: missingField(reader, "fullName"),
        )
    }

    // Writes every field under the same names fromJson reads, so a County that is read and then
    // written keeps both keys.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.County) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fullName")
        StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    }
}

/** tenure { __typename name symbol } */
object ListingTenureAdapter : Adapter<AndroidGetListingQuery.Tenure> {
    /**
     * Three required fields, with "symbol" at index 2.
     */
    private val RESPONSE_NAMES = listOf("__typename", "name", "symbol")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.Tenure {
        var __typename: String? = null
        var name: String? = null
        var symbol: TenureEnum? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // symbol is an enum decoded by TenureEnum_ResponseAdapter, not a plain string;
                // like name, it throws through missingField when absent.
                2 -> symbol = TenureEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AndroidGetListingQuery.Tenure(
            __typename = __typename ?: missingField(reader, "__typename"),
            name = name ?: missingField(reader, "name"),
            symbol = symbol ?: missingField(reader, "symbol"),
        )
    }

    /**
     * Writes the enum back through the same TenureEnum_ResponseAdapter, so the written form of
     * symbol matches what fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.Tenure) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("symbol")
        TenureEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.symbol)
    }
}

/** The listing's activePackage enum. */
object ActivePackageAdapter : Adapter<ActivePackage> {
    /**
     * safeValueOf turns the raw string into an ActivePackage. The !! throws on a JSON null; where
     * null is allowed, a nullable() wrapper handles it before this adapter is reached.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivePackage =
        ActivePackage.safeValueOf(reader.nextString()!!)

    /**
     * Writes rawValue as a bare string, the same form that fromJson passes to safeValueOf.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivePackage) {
        writer.value(value.rawValue)
    }
}

/** soldListing { __typename id } of DeactivatedBeforeOpenHousePropertyListing */
object SoldListing1Adapter : Adapter<AndroidGetListingQuery.SoldListing1> {
    /**
     * Plain object with no fragment, so no rewind is needed and both names are read in one pass.
     */
    private val RESPONSE_NAMES = listOf("__typename", "id")

    /**
     * Both __typename and id are required; a sold listing without an id fails through
     * missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.SoldListing1 {
        var __typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AndroidGetListingQuery.SoldListing1(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.SoldListing1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}

/** energyClassification { __typename classification } of ProjectUnit */
private object EnergyClassification2Adapter : Adapter<AndroidGetListingQuery.EnergyClassification2> {
    /**
     * __typename at 0 and classification at 1.
     */
    private val RESPONSE_NAMES = listOf("__typename", "classification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.EnergyClassification2 {
        var __typename: String? = null
        var classification: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // classification is read with NullableStringAdapter, so a JSON null or an absent
                // key both leave it null, and the model accepts that.
                1 -> classification = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Positional arguments: __typename first, then classification; only __typename can throw.
        return AndroidGetListingQuery.EnergyClassification2(__typename ?: missingField(reader, "__typename"), classification)
    }

    /**
     * A null classification is written as JSON null instead of being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.EnergyClassification2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("classification")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.classification)
    }
}

/** The fragment GraphArticle on Article; its sponsored flag is read into isSponsored. */
object GraphArticleAdapter : Adapter<GraphArticle> {
    /**
     * The JSON name is "sponsored" while the model property is isSponsored. fromJson and toJson
     * both use "sponsored" on the wire, so the rename exists only in the Kotlin model.
     */
    private val RESPONSE_NAMES = listOf("__typename", "path", "categoryName", "title", "articleImageUrl", "sponsored")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphArticle {
        var __typename: String? = null
        var path: String? = null
        var categoryName: String? = null
        var title: String? = null
        var articleImageUrl: String? = null
        var sponsored: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
                // categoryName and articleImageUrl are the only nullable fields here; path, title
                // and sponsored are required.
                2 -> categoryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> articleImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> sponsored = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GraphArticle(
            __typename = __typename ?: missingField(reader, "__typename"),
            path = path ?: missingField(reader, "path"),
            categoryName = categoryName,
            title = title ?: missingField(reader, "title"),
            articleImageUrl = articleImageUrl,
            isSponsored = sponsored ?: missingField(reader, "sponsored"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphArticle) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("path")
        StringAdapter.toJson(writer, customScalarAdapters, value.path)
        writer.name("categoryName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.categoryName)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("articleImageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.articleImageUrl)
        writer.name("sponsored")
        // The flag goes back out under "sponsored", so a written article can be read again by
        // fromJson.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSponsored)
    }
}

/** The fragment GraphThreeDAttachment on ThreeDAttachment. */
object GraphThreeDAttachmentAdapter : Adapter<GraphThreeDAttachment> {
    /**
     * "id" is at index 1 and "url" at index 2.
     */
    private val RESPONSE_NAMES = listOf("__typename", "id", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphThreeDAttachment {
        var __typename: String? = null
        var id: String? = null
        var url: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // url may be null; __typename and id are required.
                2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Builds the fragment model that the two type-conditioned wrappers store as
        // graphThreeDAttachment.
        return GraphThreeDAttachment(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            url = url,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphThreeDAttachment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}

/** ... on ProjectUnit: read from the listing object itself. */
object ListingOnProjectUnitAdapter : Adapter<AndroidGetListingQuery.OnProjectUnit> {
    /**
     * The order of this list fixes the indices 0 to 27 used in fromJson. Putting a new name
     * anywhere but the end shifts the index of every later branch.
     */
    private val RESPONSE_NAMES = listOf("articles", "bankGroup", "bankAltGroup", "bankComparisonGroup", "costEstimate", "priceChange", "videoAttachment", "threeDAttachment", "biddingStarted", "closestWaterDistance", "coastlineDistance", "closestWaterDistanceMeters", "coastlineDistanceMeters", "description", "formattedFloor", "daysOnTorlenor", "isNewConstruction", "housingCooperative", "images", "listingBrokerUrl", "publishedAt", "timesViewed", "upcomingOpenHouses", "verifiedBidding", "photoAttribution", "energyClassification", "listingCollectionIds", "project")

    /**
     * Reads the fields that only a ProjectUnit listing selects, directly from the listing object
     * and with no wrapper of its own. Five are required: biddingStarted, isNewConstruction,
     * images, listingCollectionIds and project. Every other field stays null when it is absent or
     * JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.OnProjectUnit {
        var articles: List<AndroidGetListingQuery.Article1>? = null
        var bankGroup: AndroidGetListingQuery.BankGroup1? = null
        var bankAltGroup: AndroidGetListingQuery.BankAltGroup1? = null
        var bankComparisonGroup: AndroidGetListingQuery.BankComparisonGroup1? = null
        var costEstimate: AndroidGetListingQuery.CostEstimate1? = null
        var priceChange: AndroidGetListingQuery.PriceChange2? = null
        var videoAttachment: AndroidGetListingQuery.VideoAttachment1? = null
        var threeDAttachment: AndroidGetListingQuery.ThreeDAttachment1? = null
        var biddingStarted: Boolean? = null
        var closestWaterDistance: String? = null
        var coastlineDistance: String? = null
        var closestWaterDistanceMeters: Int? = null
        var coastlineDistanceMeters: Int? = null
        var description: String? = null
        var formattedFloor: String? = null
        var daysOnTorlenor: Int? = null
        var isNewConstruction: Boolean? = null
        var housingCooperative: AndroidGetListingQuery.HousingCooperative1? = null
        var images: AndroidGetListingQuery.Images1? = null
        var listingBrokerUrl: String? = null
        var publishedAt: Double? = null
        var timesViewed: Int? = null
        var upcomingOpenHouses: List<AndroidGetListingQuery.UpcomingOpenHouse1>? = null
        var verifiedBidding: AndroidGetListingQuery.VerifiedBidding1? = null
        var photoAttribution: AndroidGetListingQuery.PhotoAttribution1? = null
        var energyClassification: AndroidGetListingQuery.EnergyClassification2? = null
        var listingCollectionIds: List<String>? = null
        var project: AndroidGetListingQuery.Project? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // articles is a nullable list, and each element is a buffered object (obj(true))
                // so an element adapter that re-reads its object can rewind.
                0 -> articles = ListingArticle1Adapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                1 -> bankGroup = TypenameAwareAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> bankAltGroup = ContentTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> bankComparisonGroup = ListingBankComparisonGroup1Adapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                4 -> costEstimate = CostEstimate1Adapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                5 -> priceChange = ListingPriceChange2Adapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                6 -> videoAttachment = ListingVideoAttachment1Adapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // A threeDAttachment whose __typename is not "ThreeDAttachment" still produces an
                // object, holding only __typename and a null fragment.
                7 -> threeDAttachment = ThreeDAttachment1Adapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // BooleanAdapter is not nullable, so a JSON null here throws instead of leaving
                // biddingStarted null; the same holds for isNewConstruction.
                8 -> biddingStarted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> closestWaterDistance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> coastlineDistance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The two meter distances are Int values or null, read separately from the string
                // distances at indices 9 and 10.
                11 -> closestWaterDistanceMeters = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                12 -> coastlineDistanceMeters = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                13 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> formattedFloor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                15 -> daysOnTorlenor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                16 -> isNewConstruction = BooleanAdapter.fromJson(reader, customScalarAdapters)
                17 -> housingCooperative = ListingHousingCooperative1Adapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // images is read with obj(true) and no nullable(), so it must be a JSON object; if
                // it never appears, missingField throws when the result is built.
                18 -> images = ListingImages1Adapter.obj(true).fromJson(reader, customScalarAdapters)
                19 -> listingBrokerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // publishedAt is the DateTime custom scalar. Its adapter is looked up in
                // customScalarAdapters as a Double adapter, and nullable() keeps a JSON null as
                // null.
                20 -> publishedAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().fromJson(reader, customScalarAdapters)
                21 -> timesViewed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // A nullable list of buffered objects, each passed through
                // UpcomingOpenHouse1Adapter so ShowingAdapter can rewind and read the open house
                // fields.
                22 -> upcomingOpenHouses = UpcomingOpenHouse1Adapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                // obj() without true does not buffer; verifiedBidding and energyClassification
                // (index 25) are read field by field and never rewound.
                23 -> verifiedBidding = BiddingProviderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                24 -> photoAttribution = TypenameWithMetaAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                25 -> energyClassification = EnergyClassification2Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // A non-nullable list of non-nullable strings: a null list or a null element fails
                // here, and an absent key fails through missingField.
                26 -> listingCollectionIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                // project is required and buffered, because ProjectAdapter0 rewinds to read the
                // project fragment.
                27 -> project = ProjectAdapter0.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField in the arguments below throws for the first of the five required fields
        // that is still null, in argument order.
        return AndroidGetListingQuery.OnProjectUnit(
            articles = articles,
            bankGroup = bankGroup,
            bankAltGroup = bankAltGroup,
            bankComparisonGroup = bankComparisonGroup,
            costEstimate = costEstimate,
            priceChange = priceChange,
            videoAttachment = videoAttachment,
            threeDAttachment = threeDAttachment,
            biddingStarted = biddingStarted ?: missingField(reader, "biddingStarted"),
            closestWaterDistance = closestWaterDistance,
            coastlineDistance = coastlineDistance,
            closestWaterDistanceMeters = closestWaterDistanceMeters,
            coastlineDistanceMeters = coastlineDistanceMeters,
            description = description,
            formattedFloor = formattedFloor,
            daysOnTorlenor = daysOnTorlenor,
            isNewConstruction = isNewConstruction ?: missingField(reader, "isNewConstruction"),
            housingCooperative = housingCooperative,
            images = images ?: missingField(reader, "images"),
            listingBrokerUrl = listingBrokerUrl,
            publishedAt = publishedAt,
            timesViewed = timesViewed,
            upcomingOpenHouses = upcomingOpenHouses,
            verifiedBidding = verifiedBidding,
            photoAttribution = photoAttribution,
            energyClassification = energyClassification,
            listingCollectionIds = listingCollectionIds ?: missingField(reader, "listingCollectionIds"),
            project = project ?: missingField(reader, "project"),
        )
    }

    /**
     * Writes all 28 names in the order of RESPONSE_NAMES. Null values pass through nullable()
     * adapters and appear as JSON null, so the output always has every key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.OnProjectUnit) {
        writer.name("articles")
        ListingArticle1Adapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.articles)
        writer.name("bankGroup")
        TypenameAwareAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.bankGroup)
        writer.name("bankAltGroup")
        ContentTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.bankAltGroup)
        writer.name("bankComparisonGroup")
        ListingBankComparisonGroup1Adapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.bankComparisonGroup)
        writer.name("costEstimate")
        CostEstimate1Adapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.costEstimate)
        writer.name("priceChange")
        ListingPriceChange2Adapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.priceChange)
        writer.name("videoAttachment")
        ListingVideoAttachment1Adapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.videoAttachment)
        writer.name("threeDAttachment")
        // A threeDAttachment whose fragment is null is written with only its __typename, matching
        // how it was read.
        ThreeDAttachment1Adapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.threeDAttachment)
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
        ListingHousingCooperative1Adapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.housingCooperative)
        writer.name("images")
        // images has no nullable() wrapper here either, which fits its non-null model property.
        ListingImages1Adapter.obj(true).toJson(writer, customScalarAdapters, value.images)
        writer.name("listingBrokerUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingBrokerUrl)
        writer.name("publishedAt")
        // Uses the same custom scalar lookup as fromJson, so publishedAt is written in whatever
        // form that Double adapter produces.
        customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().toJson(writer, customScalarAdapters, value.publishedAt)
        writer.name("timesViewed")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.timesViewed)
        writer.name("upcomingOpenHouses")
        UpcomingOpenHouse1Adapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.upcomingOpenHouses)
        writer.name("verifiedBidding")
        BiddingProviderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.verifiedBidding)
        writer.name("photoAttribution")
        TypenameWithMetaAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.photoAttribution)
        writer.name("energyClassification")
        EnergyClassification2Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.energyClassification)
        writer.name("listingCollectionIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.listingCollectionIds)
        writer.name("project")
        // project is written through the buffered wrapper, which puts __typename and the
        // fragment's fields in one JSON object.
        ProjectAdapter0.obj(true).toJson(writer, customScalarAdapters, value.project)
    }
}

/** groups { __typename fields { __typename ...GraphCostEstimateField } } of GraphCostEstimate */
object TypenameAndFieldsAdapter : Adapter<GraphCostEstimate.Group> {
    /**
     * "fields" is at index 1 and holds a list of wrapped objects.
     */
    private val RESPONSE_NAMES = listOf("__typename", "fields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphCostEstimate.Group {
        var __typename: String? = null
        var fields: List<GraphCostEstimate.Field>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each element of fields is buffered because CostEstimateFieldAdapter rewinds to
                // let GraphCostEstimateFieldAdapter read label and formattedValue.
                1 -> fields = CostEstimateFieldAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both __typename and fields are required; an empty JSON array is accepted and gives an
        // empty list.
        return GraphCostEstimate.Group(
            __typename = __typename ?: missingField(reader, "__typename"),
            fields = fields ?: missingField(reader, "fields"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphCostEstimate.Group) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fields")
        // Writes fields with the same buffered list adapter, so each element comes out as one flat
        // object holding __typename, label and formattedValue.
        CostEstimateFieldAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
    }
}

/**
 * Wraps each cost estimate field. GraphCostEstimateFieldAdapter produces an InvitationFields
 * value, which is stored as graphCostEstimateField.
 */
private val CostEstimateFieldAdapter: Adapter<GraphCostEstimate.Field> = TypenameFragmentWrapperAdapter(
    GraphCostEstimateFieldAdapter, build = { t, _, f -> GraphCostEstimate.Field(t, f!!) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphCostEstimateField },
)

/** The fragment GraphCostEstimateField on CostEstimateField. */
object GraphCostEstimateFieldAdapter : Adapter<InvitationFields> {
    // All three names are required strings.
    private val RESPONSE_NAMES = listOf("__typename", "label", "formattedValue")

    // Read in one pass; label and formattedValue go through StringAdapter, so a JSON null in
    // either one throws.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationFields {
        var __typename: String? = null
        var label: String? = null
        var formattedValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> formattedValue = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Builds InvitationFields, the model type this fragment adapter uses.
        return InvitationFields(
            __typename = __typename ?: missingField(reader, "__typename"),
            label = label ?: missingField(reader, "label"),
            formattedValue = formattedValue ?: missingField(reader, "formattedValue"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvitationFields) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("formattedValue")
        StringAdapter.toJson(writer, customScalarAdapters, value.formattedValue)
    }
}

/** images { __typename ...GraphImage ...GraphReimaginedImages } of GraphListingImageResults */
object GraphListingImageResultsImageAdapter : Adapter<GraphListingImageResults.Image> {
    /**
     * Only __typename is taken in the first pass; the fields of both fragments are left to the
     * reads after rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    /**
     * One object satisfies two fragment spreads at once. After __typename is read, the reader is
     * rewound once for each fragment, so each fragment adapter reads the whole object from its
     * start. Both graphImage and graphReimaginedImages are therefore always set.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphListingImageResults.Image {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The reader must be buffered for this rewind, because the first pass has already passed
        // part of the object.
        reader.rewind()
        val graphImage = ListingImageAdapter.fromJson(reader, customScalarAdapters)
        // A second rewind is needed because ListingImageAdapter has consumed the object to its
        // end.
        reader.rewind()
        val graphReimaginedImages = GraphReimaginedImagesAdapter.fromJson(reader, customScalarAdapters)
        return GraphListingImageResults.Image(
            __typename = __typename ?: missingField(reader, "__typename"),
            graphImage = graphImage,
            graphReimaginedImages = graphReimaginedImages,
        )
    }

    /**
     * Both fragments write their fields into the same object after __typename, so the result is
     * one flat object and not two nested ones.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphListingImageResults.Image) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
        GraphReimaginedImagesAdapter.toJson(writer, customScalarAdapters, value.graphReimaginedImages)
    }
}

/** The fragment GraphReimaginedImages on ListingImage. */
object GraphReimaginedImagesAdapter : Adapter<ImageFragment> {
    /**
     * __typename at 0, reimaginedImages at 1.
     */
    private val RESPONSE_NAMES = listOf("__typename", "reimaginedImages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageFragment {
        var __typename: String? = null
        var reimaginedImages: List<ImageFragment.Image?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The inner nullable() is for each element and the outer one for the list. For
                // example, JSON [null, {...}] gives a two-element list whose first entry is null,
                // and JSON null gives a null list.
                1 -> reimaginedImages = ReimaginedImageAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is required; an absent reimaginedImages key leaves the list null.
        return ImageFragment(__typename ?: missingField(reader, "__typename"), reimaginedImages)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("reimaginedImages")
        // Writes with the same wrapper chain that fromJson uses, so null elements and a null list
        // come out as JSON null.
        ReimaginedImageAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.reimaginedImages)
    }
}

private object ReimaginedImageAdapter : Adapter<ImageFragment.Image> {
    /**
     * Six fields, all required; width and height are at indices 3 and 4.
     */
    private val RESPONSE_NAMES = listOf("__typename", "id", "filename", "width", "height", "style")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageFragment.Image {
        var __typename: String? = null
        var id: String? = null
        var filename: String? = null
        var width: Int? = null
        var height: Int? = null
        var style: GeneratedImageStyle? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> filename = StringAdapter.fromJson(reader, customScalarAdapters)
                // width and height use IntAdapter, not the nullable variant, so a JSON null
                // throws.
                3 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
                // style is decoded by GeneratedImageStyleAdapter into a GeneratedImageStyle enum.
                5 -> style = GeneratedImageStyleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField reports the first absent field in argument order, starting with __typename.
        return ImageFragment.Image(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            filename = filename ?: missingField(reader, "filename"),
            width = width ?: missingField(reader, "width"),
            height = height ?: missingField(reader, "height"),
            style = style ?: missingField(reader, "style"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageFragment.Image) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("filename")
        StringAdapter.toJson(writer, customScalarAdapters, value.filename)
        writer.name("width")
        IntAdapter.toJson(writer, customScalarAdapters, value.width)
        writer.name("height")
        IntAdapter.toJson(writer, customScalarAdapters, value.height)
        writer.name("style")
        GeneratedImageStyleAdapter.toJson(writer, customScalarAdapters, value.style)
    }
}

/** The fragment GraphCalculator on Calculator. */
object ImageCalculatorAdapter : Adapter<GraphCalculator> {
    /**
     * calculatorUrl is at index 3 and is read with a different adapter from the other three
     * fields.
     */
    private val RESPONSE_NAMES = listOf("__typename", "imageUrl", "name", "calculatorUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphCalculator {
        var __typename: String? = null
        var imageUrl: String? = null
        var name: String? = null
        var calculatorUrl: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // AnyAdapter keeps whatever JSON value it finds (string, number, map or list) as
                // an untyped Any.
                3 -> calculatorUrl = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GraphCalculator(
            __typename = __typename ?: missingField(reader, "__typename"),
            imageUrl = imageUrl ?: missingField(reader, "imageUrl"),
            name = name ?: missingField(reader, "name"),
            calculatorUrl = calculatorUrl ?: missingField(reader, "calculatorUrl"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphCalculator) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("imageUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("calculatorUrl")
        // AnyAdapter writes the stored value back out in the JSON shape it had when read.
        AnyAdapter.toJson(writer, customScalarAdapters, value.calculatorUrl)
    }
}

/** brokerCustomization { __typename logoUrl(format: BROKER_CUSTOMIZATION_COMPACT) } of a project's developer */
object BrokerCustomizationAdapter : Adapter<ProjectUnitProject.BrokerCustomization> {
    /**
     * Two fields: __typename at 0, logoUrl at 1.
     */
    private val RESPONSE_NAMES = listOf("__typename", "logoUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectUnitProject.BrokerCustomization {
        var __typename: String? = null
        var logoUrl: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // logoUrl may be null; only __typename is required.
                1 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Positional arguments: __typename first, then logoUrl.
        return ProjectUnitProject.BrokerCustomization(__typename ?: missingField(reader, "__typename"), logoUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectUnitProject.BrokerCustomization) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("logoUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
    }
}

/** brokerCustomization { __typename logoUrl(format: BROKER_CUSTOMIZATION_COMPACT) } of a project's agency */
object BrokerCustomization1Adapter : Adapter<ProjectUnitProject.BrokerCustomization1> {
    /**
     * Same names as BrokerCustomizationAdapter, but fromJson builds the separate
     * BrokerCustomization1 model type.
     */
    private val RESPONSE_NAMES = listOf("__typename", "logoUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectUnitProject.BrokerCustomization1 {
        var __typename: String? = null
        var logoUrl: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // As with the developer's customization, only a missing __typename throws.
        return ProjectUnitProject.BrokerCustomization1(__typename ?: missingField(reader, "__typename"), logoUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectUnitProject.BrokerCustomization1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("logoUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
    }
}

/** coordinates { __typename ...GraphCoordinates } of GraphListingCard */
val Coordinates2Adapter: Adapter<GraphListingCard.Coordinates> = TypenameFragmentWrapperAdapter(
    LocationAdapter4, build = { t, _, f -> GraphListingCard.Coordinates(t, f!!) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphCoordinates },
)

/** images { __typename filename lqipBase64 } of GraphListingCard */
object GraphImageAdapter : Adapter<GraphListingCard.Image> {
    // filename is required; lqipBase64 may be null.
    private val RESPONSE_NAMES = listOf("__typename", "filename", "lqipBase64")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphListingCard.Image {
        var __typename: String? = null
        var filename: String? = null
        var lqipBase64: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> filename = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lqipBase64 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField reports __typename before filename when both are absent.
        return GraphListingCard.Image(
            __typename = __typename ?: missingField(reader, "__typename"),
            filename = filename ?: missingField(reader, "filename"),
            lqipBase64 = lqipBase64,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphListingCard.Image) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("filename")
        StringAdapter.toJson(writer, customScalarAdapters, value.filename)
        writer.name("lqipBase64")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lqipBase64)
    }
}

/** The listing card's recordType enum. */
object ListingCardRecordTypeEnumAdapter : Adapter<ListingCardRecordTypeEnum> {
    /**
     * Same pattern as ActivePackageAdapter: the !! throws on JSON null, and safeValueOf maps the
     * raw string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingCardRecordTypeEnum =
        ListingCardRecordTypeEnum.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingCardRecordTypeEnum) {
        // Writes rawValue as a bare string, the same form that fromJson reads.
        writer.value(value.rawValue)
    }
}

/**
 * Carries the "ThreeDAttachment" type condition, so graphThreeDAttachment is null for any other
 * __typename and build passes f without !!.
 */
internal val GraphProjectThreeDAttachmentAdapter: Adapter<GraphProject.ThreeDAttachment> = TypenameFragmentWrapperAdapter(
    GraphThreeDAttachmentAdapter, typeCondition = "ThreeDAttachment", build = { t, _, f -> GraphProject.ThreeDAttachment(t, f) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphThreeDAttachment },
)

/**
 * ShowingAdapter re-reads each GraphProject open house object after rewind to fill graphOpenHouse.
 */
internal val GraphProjectUpcomingOpenHouseAdapter: Adapter<GraphProject.UpcomingOpenHouse> = TypenameFragmentWrapperAdapter(
    ShowingAdapter, build = { t, _, f -> GraphProject.UpcomingOpenHouse(t, f!!) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphOpenHouse },
)

/** totalProjectUnit: projectUnits(limit: 0, featured: INCLUDE) { __typename total } of GraphProject */
internal object GraphProjectTotalProjectUnitAdapter : Adapter<GraphProject.TotalProjectUnit> {
    // "total" is at index 1.
    private val RESPONSE_NAMES = listOf("__typename", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphProject.TotalProjectUnit {
        var __typename: String? = null
        var total: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required; total uses IntAdapter, so JSON null throws and 0 is accepted.
        return GraphProject.TotalProjectUnit(__typename ?: missingField(reader, "__typename"), total ?: missingField(reader, "total"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphProject.TotalProjectUnit) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("total")
        IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
}

/** The identifier enum of GraphLabel. */
object LabelIdentifierAdapter : Adapter<LabelIdentifier> {
    /**
     * Same pattern as the other enum adapters: a JSON null makes the !! throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LabelIdentifier =
        LabelIdentifier.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LabelIdentifier) {
        writer.value(value.rawValue)
    }
}

/** logo { __typename ...GraphLogo } of a project's agency branding */
internal val ProjectUnitLogoAdapter: Adapter<ProjectUnitProject.Logo1> = TypenameFragmentWrapperAdapter(
    ThemeUrlsAdapter, build = { t, _, f -> ProjectUnitProject.Logo1(t, f!!) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphLogo },
)

/** The fragment GraphSalesStartCounter on SalesStartCounter. */
object SalesStartCounterAdapter : Adapter<GraphSalesStartCounter> {
    // salesStartAt is at index 2 and is the only field read through a custom scalar adapter.
    private val RESPONSE_NAMES = listOf("__typename", "visible", "salesStartAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSalesStartCounter {
        var __typename: String? = null
        var visible: Boolean? = null
        var salesStartAt: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> visible = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // salesStartAt is the DateTime scalar fetched from customScalarAdapters as a
                // Double adapter; nullable() leaves a JSON null as null.
                2 -> salesStartAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // visible is required and salesStartAt optional; a counter with no start time still gets
        // built.
        return GraphSalesStartCounter(
            __typename = __typename ?: missingField(reader, "__typename"),
            visible = visible ?: missingField(reader, "visible"),
            salesStartAt = salesStartAt,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSalesStartCounter) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("visible")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.visible)
        writer.name("salesStartAt")
        // Uses the same scalar lookup as fromJson, so the written salesStartAt is in the form that
        // fromJson expects to read.
        customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable()
            .toJson(writer, customScalarAdapters, value.salesStartAt)
    }
}

/** The fragment GraphPhotoAttribution on PhotoAttribution. */
object ReferenceWrapperAdapter : Adapter<GraphPhotoAttribution> {
    /**
     * photoAgencyName is at index 2.
     */
    private val RESPONSE_NAMES = listOf("__typename", "logoUrl", "photoAgencyName", "photographerName", "websiteUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphPhotoAttribution {
        var __typename: String? = null
        var logoUrl: String? = null
        var photoAgencyName: String? = null
        var photographerName: String? = null
        var websiteUrl: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Besides __typename, photoAgencyName is the only required field; logoUrl,
                // photographerName and websiteUrl may be null.
                2 -> photoAgencyName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> photographerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GraphPhotoAttribution(
            __typename = __typename ?: missingField(reader, "__typename"),
            logoUrl = logoUrl,
            photoAgencyName = photoAgencyName ?: missingField(reader, "photoAgencyName"),
            photographerName = photographerName,
            websiteUrl = websiteUrl,
        )
    }

    /**
     * Writes all five names, with nulls written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphPhotoAttribution) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("logoUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
        writer.name("photoAgencyName")
        StringAdapter.toJson(writer, customScalarAdapters, value.photoAgencyName)
        writer.name("photographerName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.photographerName)
        writer.name("websiteUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
    }
}

/** labels { __typename ...GraphLabel } of GraphSaleCard */
internal val GraphRecommendedBrokerAdapter2: Adapter<GraphSaleCard.Label> = TypenameFragmentWrapperAdapter(
    GraphLabelAdapter, build = { t, _, f -> GraphSaleCard.Label(t, f!!) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphLabel },
)

/** image { __typename filename lqipBase64 } of GraphSaleCard */
object Image2Adapter : Adapter<GraphSaleCard.Image> {
    // Same names and rules as GraphImageAdapter, but builds GraphSaleCard.Image.
    private val RESPONSE_NAMES = listOf("__typename", "filename", "lqipBase64")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSaleCard.Image {
        var __typename: String? = null
        var filename: String? = null
        var lqipBase64: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> filename = StringAdapter.fromJson(reader, customScalarAdapters)
                // lqipBase64 may be null; filename, like __typename, is required.
                2 -> lqipBase64 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GraphSaleCard.Image(
            __typename = __typename ?: missingField(reader, "__typename"),
            filename = filename ?: missingField(reader, "filename"),
            lqipBase64 = lqipBase64,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSaleCard.Image) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("filename")
        StringAdapter.toJson(writer, customScalarAdapters, value.filename)
        writer.name("lqipBase64")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lqipBase64)
    }
}

/** awards(aggregated: true) { __typename ...GraphAward } of GraphListingBroker */
internal val BrfCoordinatesAdapter: Adapter<GraphBrf.Coordinates> = TypenameFragmentWrapperAdapter(
    LocationAdapter4, build = { t, _, f -> GraphBrf.Coordinates(t, f!!) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphCoordinates },
)

/**
 * Wraps the report data object. PropertyFinancialsAdapter re-reads it after rewind into
 * graphBrfReportData.
 */
internal val ReportDataAdapter: Adapter<GraphBrf.ReportData> = TypenameFragmentWrapperAdapter(
    PropertyFinancialsAdapter, build = { t, _, f -> GraphBrf.ReportData(t, f!!) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphBrfReportData },
)

/**
 * Wraps the top-selling broker object. GraphBrfTopSellingBrokerAdapter, below, reads broker and
 * salesCount after rewind.
 */
internal val TopSellingBrokerAdapter: Adapter<GraphBrf.TopSellingBroker> = TypenameFragmentWrapperAdapter(
    GraphBrfTopSellingBrokerAdapter, build = { t, _, f -> GraphBrf.TopSellingBroker(t, f!!) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphBrfTopSellingBroker },
)

/** The fragment GraphBrfTopSellingBroker on BrfTopSellingBroker. */
object GraphBrfTopSellingBrokerAdapter : Adapter<BrokerSales> {
    // "broker" at 1 is a nested object and "salesCount" at 2 is an Int.
    private val RESPONSE_NAMES = listOf("__typename", "broker", "salesCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerSales {
        var __typename: String? = null
        var broker: BrokerSales.Broker? = null
        var salesCount: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // broker is buffered (obj(true)) so BrokerSalesBrokerAdapter can rewind within it;
                // without nullable(), it must be a JSON object.
                1 -> broker = BrokerSalesBrokerAdapter.obj(true).fromJson(reader, customScalarAdapters)
                2 -> salesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required; a broker with no salesCount fails through missingField.
        return BrokerSales(
            __typename = __typename ?: missingField(reader, "__typename"),
            broker = broker ?: missingField(reader, "broker"),
            salesCount = salesCount ?: missingField(reader, "salesCount"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerSales) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("broker")
        // Writes broker through the same buffered adapter used for reading, as a nested object.
        BrokerSalesBrokerAdapter.obj(true).toJson(writer, customScalarAdapters, value.broker)
        writer.name("salesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.salesCount)
    }
}

/** primaryBrokerAgency { __typename ...GraphBrokerAgency id } of GraphBroker */
internal val PrimaryBrokerAgencyAdapter: Adapter<GraphBroker.PrimaryBrokerAgency> = TypenameFragmentWrapperAdapter(
    BrokerProfileAdapter, withId = true, build = { t, id, f -> GraphBroker.PrimaryBrokerAgency(t, id!!, f!!) },
    typenameOf = { it.__typename }, idOf = { it.id }, fragmentOf = { it.graphBrokerAgency },
)
