package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated adapter for BrokerListingsResult model
 *
 * **DO NOT EDIT**
 */
class BrokerListingsResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<BrokerListingsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total", "listings")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "total")
    private val listOfPropertyListingAdapter: JsonAdapter<List<PropertyListing>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PropertyListing::class.java),
            emptySet(), "listings")

    @Volatile
    private var constructorRef: Constructor<BrokerListingsResult>? = null


    override fun fromJson(reader: JsonReader): BrokerListingsResult {
        var total = 0
        var listings: List<PropertyListing>? = listOf()
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "total", "total", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    listings = listOfPropertyListingAdapter.fromJson(reader)
                    if (listings == null) {
                        throw Util.unexpectedNull("listings", "listings", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -4) {
            BrokerListingsResult(
                total,
                listings as List<PropertyListing>
            )
        } else {
            val constructor = constructorRef ?:
            BrokerListingsResult::class.java.getDeclaredConstructor(Int::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            val instance = constructor.newInstance(
                total,
                listings,
                mask0,
                null
            )
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: BrokerListingsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("listings")
        listOfPropertyListingAdapter.toJson(writer, value_.listings)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BrokerListingsResult").append(')')
    }
}
