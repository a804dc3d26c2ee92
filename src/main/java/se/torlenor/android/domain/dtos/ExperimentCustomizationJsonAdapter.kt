/*
 * Maps ExperimentCustomization to and from a JSON object with a single brokerLogo key. The nested
 * object is read and written by a BrokerLogo adapter looked up from the Moshi instance at
 * construction. Unknown keys are skipped, and a missing brokerLogo key leaves the field null.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExperimentCustomizationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExperimentCustomization>() {

    private val options: JsonReader.Options = JsonReader.Options.of("brokerLogo")

    private val brokerLogoAdapter: JsonAdapter<BrokerLogo?> = moshi.adapter(BrokerLogo::class.java, emptySet(), "brokerLogo")


    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ExperimentCustomization" + ")"
    }

    override fun fromJson(reader: JsonReader): ExperimentCustomization {
        var brokerLogo: BrokerLogo? = null
        reader.beginObject()
        while (reader.hasNext())
            when (reader.selectName(options)) {
                // No null check follows, so the field keeps whatever the logo adapter returns,
                // including null.
                0 -> brokerLogo = brokerLogoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        reader.endObject()
        return ExperimentCustomization(
            brokerLogo = brokerLogo
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExperimentCustomization?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when brokerLogo is null, and serialization of that value is left
        // to the logo adapter.
        writer.name("brokerLogo")
        brokerLogoAdapter.toJson(writer, value_.brokerLogo)

        writer.endObject()
    }

}
