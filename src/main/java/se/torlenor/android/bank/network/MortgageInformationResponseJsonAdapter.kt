/*
 * Reads and writes MortgageInformationResponse as a JSON object whose mortgageInformation key
 * holds a nested object, handing that nested object to the InformationJson adapter taken from
 * Moshi. fromJson reads the whole object between beginObject and endObject; a missing key throws
 * missingProperty, a JSON null throws unexpectedNull, and errors from the nested adapter pass
 * through unchanged.
 */
package se.torlenor.android.bank.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MortgageInformationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MortgageInformationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mortgageInformation")
    /**
     * Resolved once at construction, so Moshi must be able to supply an InformationJson adapter
     * when this adapter is built.
     */
    private val informationJsonAdapter: JsonAdapter<InformationJson> =
        moshi.adapter(InformationJson::class.java, emptySet(), "mortgageInformation")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("MortgageInformationResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MortgageInformationResponse {
        var mortgageInformation0: InformationJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If mortgageInformation appears twice, the later object replaces the earlier
                    // one.
                    mortgageInformation0 = informationJsonAdapter.fromJson(reader)
                    if (mortgageInformation0 == null) {
                        throw Util.unexpectedNull("mortgageInformation",
                            "mortgageInformation", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a whole nested value, so unknown objects or arrays do not
                    // derail the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MortgageInformationResponse(
            mortgageInformation = mortgageInformation0 ?: throw
                Util.missingProperty("mortgageInformation", "mortgageInformation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MortgageInformationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mortgageInformation")
        informationJsonAdapter.toJson(writer, value_.mortgageInformation)
        writer.endObject()
    }
}
