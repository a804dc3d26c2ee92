/*
 * Converts between the sold-listings search JSON object and SearchSoldListings, reading seven
 * known keys and skipping any other key. Delegate adapters are resolved once from the Moshi
 * instance, and fromJson and toJson then reuse them. fromJson collects values into local nullables
 * and records in a bit mask whether listings appeared. It then calls either the primary
 * constructor directly or a default-aware constructor found by reflection and cached in
 * constructorRef.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import se.torlenor.android.domain.dtos.BoundingBox
import se.torlenor.android.domain.dtos.SellingPriceOverviewResult
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [SearchSoldListings]. An absent `listings` key falls back to
 * the data-class default through the synthesized default constructor.
 */
class SearchSoldListingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchSoldListings>() {

    /**
     * Key order fixes the indices selectName returns, so the when branches in fromJson must stay
     * in step with it: listings is 0 through overview at 6.
     */
    private val options = JsonReader.Options.of(
        "listings",
        "total",
        "limit",
        "offset",
        "adTargeting",
        "viewport",
        "overview",
    )

    /**
     * Built from a parameterized List<SoldProperty> type so each array element is decoded as a
     * SoldProperty.
     */
    private val listOfSoldPropertyAdapter: JsonAdapter<List<SoldProperty>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SoldProperty::class.java),
            emptySet(),
            "listings",
        )
    /**
     * One Int adapter serves total, limit and offset; a JSON null for any of them makes fromJson
     * throw unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "total")
    /**
     * Nullable adapters: a JSON null here becomes a Kotlin null with no error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "adTargeting")
    private val nullableBoundingBoxAdapter: JsonAdapter<BoundingBox?> =
        moshi.adapter(BoundingBox::class.java, emptySet(), "viewport")
    private val nullableSellingPriceOverviewResultAdapter:
        JsonAdapter<SellingPriceOverviewResult?> =
        moshi.adapter(SellingPriceOverviewResult::class.java, emptySet(), "overview")

    /**
     * A key that appears more than once overwrites its earlier value. Absent required Int keys are
     * reported with missingProperty only after the whole object is consumed.
     */
    override fun fromJson(reader: JsonReader): SearchSoldListings {
        var listings: List<SoldProperty>? = null
        var total: Int? = null
        var limit: Int? = null
        var offset: Int? = null
        var adTargeting: String? = null
        var viewport: BoundingBox? = null
        var overview: SellingPriceOverviewResult? = null

        // Bit 0 is cleared once `listings` has been read.
        @Suppress("VariableNaming")
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value, so extra fields in the response
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    listings = listOfSoldPropertyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("listings", "listings", reader)
                    // Example: -1 (all bits set) and -2 gives -2, clearing only bit 0.
                    mask0 = mask0 and -2
                }
                1 -> total = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader)
                2 -> limit = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("limit", "limit", reader)
                3 -> offset = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offset", "offset", reader)
                // Absent and explicit null both leave adTargeting, viewport and overview as null.
                4 -> adTargeting = nullableStringAdapter.fromJson(reader)
                5 -> viewport = nullableBoundingBoxAdapter.fromJson(reader)
                6 -> overview = nullableSellingPriceOverviewResultAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Fast path: `listings` was present, so no default value is needed.
        val nonDefaultedMask = -1 and -2
        // nonDefaultedMask is -2, so mask0 matches only if the listings branch ran; for example
        // {"listings":[],"total":3,"limit":10,"offset":0} takes this path.
        if (mask0 == nonDefaultedMask) {
            // The cast cannot fail here, because bit 0 is cleared only after listings has received
            // a non-null value.
            return SearchSoldListings(
                listings = listings as List<SoldProperty>,
                total = total ?: throw Util.missingProperty("total", "total", reader),
                limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
                offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
                adTargeting = adTargeting,
                viewport = viewport,
                overview = overview,
            )
        }

        // Slow path: invoke the default mask-aware synthesized constructor so that
        // an absent `listings` keeps its default value.
        @Suppress("UNCHECKED_CAST")
        val ctor = (
            constructorRef ?: SearchSoldListings::class.java
                .getDeclaredConstructor(
                    /* listings */ List::class.java,
                    /* total */ Int::class.javaPrimitiveType,
                    /* limit */ Int::class.javaPrimitiveType,
                    /* offset */ Int::class.javaPrimitiveType,
                    /* adTargeting */ String::class.java,
                    /* viewport */ BoundingBox::class.java,
                    /* overview */ SellingPriceOverviewResult::class.java,
                    /* mask0 */ Int::class.javaPrimitiveType,
                    /* DefaultConstructorMarker */ Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { constructorRef = it }
            ) as Constructor<SearchSoldListings>

        // mask0 is still -1 here, so bit 0 tells the constructor to replace the null listings
        // argument with its declared default; total, limit and offset are still required.
        return ctor.newInstance(
            /* listings */ listings,
            /* total */ total ?: throw Util.missingProperty("total", "total", reader),
            /* limit */ limit ?: throw Util.missingProperty("limit", "limit", reader),
            /* offset */ offset ?: throw Util.missingProperty("offset", "offset", reader),
            /* adTargeting */ adTargeting,
            /* viewport */ viewport,
            /* overview */ overview,
            /* mask0 */ mask0,
            /* DefaultConstructorMarker */ null,
        )
    }

    /**
     * Writes all seven keys in declaration order on every call, passing nullable fields to their
     * adapters as they are.
     */
    override fun toJson(writer: JsonWriter, value_: SearchSoldListings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listings")
        listOfSoldPropertyAdapter.toJson(writer, value_.listings)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.name("adTargeting")
        nullableStringAdapter.toJson(writer, value_.adTargeting)
        writer.name("viewport")
        nullableBoundingBoxAdapter.toJson(writer, value_.viewport)
        writer.name("overview")
        nullableSellingPriceOverviewResultAdapter.toJson(writer, value_.overview)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchSoldListings)"

    @Volatile
    private var constructorRef: Constructor<SearchSoldListings>? = null
}
