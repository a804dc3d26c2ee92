/*
 * Converts the `FeedbackAction` enum to and from its raw JSON string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.FeedbackAction

object FeedbackActionAdapter : Adapter<FeedbackAction> {

    /**
     * The `!!` throws if `nextString` yields null. Every non-null string, known or not, is handed
     * to `safeValueOf`.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackAction =
        FeedbackAction.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedbackAction) {
        // Writes `rawValue`, so reading the output back passes the same string to `safeValueOf`.
        writer.value(value.rawValue)
    }
}
