/*
 * Converts SearchListings to and from a JSON object whose keys are the twelve names in options,
 * using one delegate adapter per property type, all built once from the supplied Moshi instance.
 * fromJson reads keys in any order into locals and records in mask0 which defaultable properties
 * appeared. It then builds the result with the plain constructor, or with the Kotlin
 * default-argument constructor looked up by reflection and cached in constructorRef. toJson writes
 * every property back in a fixed order through the same delegates.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.dtos.BoundingBox
import se.torlenor.android.domain.dtos.CustomDimension
import se.torlenor.android.domain.dtos.Tiles

class SearchListingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchListings>() {

    /**
     * Reflective lookup is costly, so the constructor is found once and kept. Volatile makes a
     * write from one thread visible to others. A race only repeats the lookup of the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SearchListings>? = null

    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson
     * match those positions. Adding or reordering a name means the branches and the mask bits must
     * follow.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total",
        "limit",
        "offset",
        "viewport",
        "listings",
        "tiles",
        "adTargeting",
        "brokerTips",
        "toplistingAd",
        "gaPageViewCustomDimensions",
        "recommendationCollections",
        "articles"
    )

    /**
     * A single Int adapter is shared by total, limit and offset.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "total"
    )

    private val nullableBoundingBoxAdapter: JsonAdapter<BoundingBox?> =
        moshi.adapter(
            BoundingBox::class.java,
            emptySet(), "viewport"
        )

    private val nullableListOfPropertyListingAdapter: JsonAdapter<List<PropertyListing>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PropertyListing::class.java),
            emptySet(), "listings"
        )

    private val nullableTilesAdapter: JsonAdapter<Tiles?> =
        moshi.adapter(Tiles::class.java, emptySet(), "tiles")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "adTargeting")

    private val nullableListOfBrokerTipAdapter: JsonAdapter<List<BrokerTip>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BrokerTip::class.java),
            emptySet(), "brokerTips"
        )

    private val nullableTopListingAdapter: JsonAdapter<TopListing?> =
        moshi.adapter(TopListing::class.java, emptySet(), "toplistingAd")

    private val nullableListOfCustomDimensionAdapter: JsonAdapter<List<CustomDimension>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CustomDimension::class.java),
            emptySet(), "gaPageViewCustomDimensions"
        )

    private val nullableListOfRecommendationCollectionAdapter: JsonAdapter<List<RecommendationCollection>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RecommendationCollection::class.java
            ),
            emptySet(), "recommendationCollections"
        )

    private val nullableListOfArticleAdapter: JsonAdapter<List<Article>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Article::class.java),
            emptySet(), "articles"
        )

    override fun toString(): String = "GeneratedJsonAdapter(SearchListings)"
    override fun fromJson(reader: JsonReader): SearchListings {
        reader.beginObject()
        var total: Int? = null
        var limit: Int? = null
        var offset: Int? = null
        var viewport: BoundingBox? = null
        var listings: List<PropertyListing>? = null
        var tiles: Tiles? = null
        var adTargeting: String? = null
        var brokerTips: List<BrokerTip>? = null
        var toplistingAd: TopListing? = null
        var gaPageViewCustomDimensions: List<CustomDimension>? = null
        var recommendationCollections: List<RecommendationCollection>? = null
        var articles: List<Article>? = null
        // Starts with all bits set, and each defaultable property read clears its own bit. These
        // run from 0x8 for viewport (parameter 3) to 0x100 for toplistingAd (parameter 8). With
        // all six present, -1 minus 0x1F8 (504) gives -505.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required Int throws the JsonDataException built by
                // unexpectedNull instead of being stored.
                0 ->
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "total",
                        "total", reader
                    )
                1 ->
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "limit",
                        "limit", reader
                    )
                2 -> offset = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offset", "offset", reader)
                // The bit is cleared whenever the key is present, even if its value is null. An
                // explicit null is therefore kept rather than replaced by the declared default.
                3 -> {
                    viewport = nullableBoundingBoxAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    listings = nullableListOfPropertyListingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    tiles = nullableTilesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    adTargeting = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    brokerTips = nullableListOfBrokerTipAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    toplistingAd = nullableTopListingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                // These last three keys clear no bit, so mask0 does not record whether they were
                // read.
                9 -> {
                    gaPageViewCustomDimensions =
                        nullableListOfCustomDimensionAdapter.fromJson(reader)
                }
                10 -> {
                    recommendationCollections =
                        nullableListOfRecommendationCollectionAdapter.fromJson(reader)
                }
                11 -> {
                    articles = nullableListOfArticleAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must come after the loop has consumed every key. Absent total, limit or offset
        // is then reported through missingProperty in whichever branch runs below.
        reader.endObject()

        // -505 means every property that has a default value was present in the JSON
        return if (mask0 == -505) {
            SearchListings(
                total = total ?: throw Util.missingProperty("total", "total", reader),
                limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
                offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
                viewport = viewport,
                listings = listings,
                tiles = tiles,
                adTargeting = adTargeting,
                brokerTips = brokerTips,
                toplistingAd = toplistingAd,
                gaPageViewCustomDimensions = gaPageViewCustomDimensions,
                recommendationCollections = recommendationCollections,
                articles = articles
            )
        } else {
            // Kotlin gives a class with default arguments an extra constructor taking an Int
            // bitmask and a marker. For each parameter whose bit is set, that constructor uses the
            // declared default instead of the passed value. For example, JSON lacking only tiles
            // leaves 0x20 set in mask0, so tiles receives its default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: SearchListings::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                BoundingBox::class.java,
                List::class.java,
                Tiles::class.java,
                String::class.java,
                List::class.java,
                TopListing::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then mask0, then null for the marker
            // parameter. A failure inside the constructor surfaces as a reflection exception
            // rather than as JsonDataException.
            val instance = localConstructor.newInstance(
                total ?: throw Util.missingProperty("total", "total", reader),
                limit ?: throw Util.missingProperty("limit", "limit", reader),
                offset ?: throw Util.missingProperty("offset", "offset", reader),
                viewport,
                listings,
                tiles,
                adTargeting,
                brokerTips,
                toplistingAd,
                gaPageViewCustomDimensions,
                recommendationCollections,
                articles,
                mask0,
                null
            )
            instance
        }
    }

    /**
     * Only non-null values can be written, because the output must be an object.
     */
    override fun toJson(writer: JsonWriter, value_: SearchListings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as options. Whether a null property shows up as a
        // JSON null or is left out depends on the writer's serializeNulls setting.
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.name("viewport")
        nullableBoundingBoxAdapter.toJson(writer, value_.viewport)
        writer.name("listings")
        nullableListOfPropertyListingAdapter.toJson(writer, value_.listings)
        writer.name("tiles")
        nullableTilesAdapter.toJson(writer, value_.tiles)
        writer.name("adTargeting")
        nullableStringAdapter.toJson(writer, value_.adTargeting)
        writer.name("brokerTips")
        nullableListOfBrokerTipAdapter.toJson(writer, value_.brokerTips)
        writer.name("toplistingAd")
        nullableTopListingAdapter.toJson(writer, value_.toplistingAd)
        writer.name("gaPageViewCustomDimensions")
        nullableListOfCustomDimensionAdapter.toJson(writer, value_.gaPageViewCustomDimensions)
        writer.name("recommendationCollections")
        nullableListOfRecommendationCollectionAdapter.toJson(
            writer,
            value_.recommendationCollections
        )
        writer.name("articles")
        nullableListOfArticleAdapter.toJson(writer, value_.articles)
        writer.endObject()
    }
}
