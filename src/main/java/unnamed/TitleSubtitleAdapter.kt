/*
 * Converts the title/subtitle object of the subscription preferences query to and from Apollo
 * JSON, with __typename, subtitle and title all required strings. fromJson accepts the fields in
 * any order and fails if one never appears. toJson writes all three in a fixed order. Both assume
 * the caller handles the object's opening and closing.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object TitleSubtitleAdapter : Adapter<SubscriptionPreferencesQuery.TitleSubtitle> {

    // Properties

    private val fieldNames = listOf("__typename", "subtitle", "title")

    // Adapter<TitleSubtitle> Implementation

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): SubscriptionPreferencesQuery.TitleSubtitle {
        var typename: String? = null
        var subtitle: String? = null
        var title: String? = null
        while (true) {
            // 0, 1 and 2 select __typename, subtitle and title by their place in fieldNames.
            // Anything else ends the loop. If a name appears twice, the last value is kept.
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The constructor takes arguments by position: type name, then subtitle, then title.
        // missingField stands where a String is needed and cannot return normally, so the first
        // absent field, checked left to right, ends the parse.
        return SubscriptionPreferencesQuery.TitleSubtitle(
            typename ?: missingField(reader, "__typename"),
            subtitle ?: missingField(reader, "subtitle"),
            title ?: missingField(reader, "title")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPreferencesQuery.TitleSubtitle
    ) {
        // Each value goes through the non-null StringAdapter, matching the non-null fields checked
        // in fromJson.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("subtitle")
        StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

}
