/*
 * Converts the kitchen condition object, with a required __typename and an optional numeric score,
 * to and from JSON.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import unnamed.FollowedHomeCondition.Kitchen

object ScoreAdapter : Adapter<Kitchen> {
    val RESPONSE_NAMES = listOf<String>("__typename", "score")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Kitchen {
        var __typename: String? = null
        var score: Double? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // score may be JSON null or absent; either way it stays null.
                1 -> score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename is required; missingField throws when it was not in the object.
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return Kitchen(__typename, score)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Kitchen,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("score")
        // score is always written, as JSON null when it has no value, so a round trip keeps the
        // key even if the input omitted it.
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
    }
}
