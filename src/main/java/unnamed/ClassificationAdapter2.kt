/*
 * Reads and writes an energy classification object as JSON with two fields, __typename and
 * classification. Only __typename is required; classification goes through the nullable adapter,
 * so a JSON null or an absent field both leave it null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object ClassificationAdapter2 : Adapter<AndroidGetListingQuery.EnergyClassification1> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "classification",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.EnergyClassification1 {
        var typename: String? = null
        var classification: String? = null

        while (true) {
            // Index 0 or 1 matches RESPONSE_NAMES and any other result ends the loop, so
            // {"__typename":"T"} yields classification null without error.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> classification = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (typename == null) {
            missingField(reader, "__typename")
        }

        return AndroidGetListingQuery.EnergyClassification1(
            __typename = typename,
            classification = classification
        )
    }

    /**
     * Writes the field pairs only, into an object the caller opens and closes; classification is
     * written even when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.EnergyClassification1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("classification")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.classification)
    }
}
