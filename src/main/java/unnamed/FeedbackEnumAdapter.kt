/*
 * Converts the valuation feedback enum to and from a JSON string for Apollo. Reading passes the
 * string to safeValueOf, and writing emits the enum's rawValue.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.MyHomeFollowedHomeValuationFeedbackEnum
import com.apollographql.apollo.api.json.JsonWriter

object FeedbackEnumAdapter: Adapter<MyHomeFollowedHomeValuationFeedbackEnum> {
    /**
     * The !! throws when the reader yields a null string, so a null token fails here instead of
     * mapping to an enum value.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = MyHomeFollowedHomeValuationFeedbackEnum.safeValueOf(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: MyHomeFollowedHomeValuationFeedbackEnum,
    ) {
        writer.value(value.rawValue)
    }
}
