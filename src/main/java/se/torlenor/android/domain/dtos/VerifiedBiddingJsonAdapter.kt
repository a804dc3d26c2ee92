/*
 * Converts VerifiedBidding to and from a JSON object with the single key "provider". The provider
 * value is handled by a VerifiedBiddingProvider adapter obtained from the Moshi instance at
 * construction. fromJson walks the object's names, keeps the last provider it reads and skips
 * other keys. toJson writes the one key. A null value passed to toJson, or a missing or null
 * provider on read, is rejected with an exception.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifiedBiddingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifiedBidding>() {

    private val nameOptions = JsonReader.Options.of("provider")

    private val providerAdapter: JsonAdapter<VerifiedBiddingProvider> = moshi.adapter(
        VerifiedBiddingProvider::class.java, emptySet(), "provider"
    )

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("VerifiedBidding").append(')')
    }

    override fun fromJson(reader: JsonReader): VerifiedBidding {
        var provider: VerifiedBiddingProvider? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "provider" and -1 for any other name, so a repeated
            // "provider" key overwrites the earlier value.
            when (reader.selectName(nameOptions)) {
                0 -> {
                    provider = providerAdapter.fromJson(reader)
                    if (provider == null) {
                        throw Util.unexpectedNull("provider", "provider", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so a key that never appeared fails here as a missing
        // property.
        return VerifiedBidding(
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VerifiedBidding?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider")
        providerAdapter.toJson(writer, value.provider)
        writer.endObject()
    }
}
