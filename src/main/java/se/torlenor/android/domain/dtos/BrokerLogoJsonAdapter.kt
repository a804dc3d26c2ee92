/*
 * Reads and writes BrokerLogo as a JSON object with a single url key, using a String adapter from
 * the supplied Moshi. Unknown keys are skipped, and an absent or null url yields a null field.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrokerLogoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrokerLogo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")


    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "BrokerLogo" + ")"
    }

    override fun fromJson(reader: JsonReader): BrokerLogo {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext())
            when (reader.selectName(options)) {
                // No null check follows, so a JSON null or a missing url stays null, and parsing
                // {} gives BrokerLogo(null).
                0 -> url = urlAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        reader.endObject()
        return BrokerLogo(
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrokerLogo?) {
        // Top-level nulls are rejected here, so callers that need null output must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)

        writer.endObject()
    }

}
