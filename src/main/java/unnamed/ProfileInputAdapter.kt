/*
 * Writes the variables of ChangeUserProfileMutation as JSON name/value pairs, emitting each of
 * firstName, lastName and mobilePhoneNumber only when it is Optional.Present.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

internal object ProfileInputAdapter {
    fun writeValue(
        writer: JsonWriter,
        value: ChangeUserProfileMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // A Present value of null is still written, as an explicit JSON null through the nullable
        // adapter, while Absent leaves the field out. Explicit null and absence therefore stay
        // distinguishable in the output, and the same rule holds for the two fields below.
        if (value.firstName is Optional.Present<*>) {
            writer.name("firstName")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.firstName as Optional.Present<String?>
            )
        }
        if (value.lastName is Optional.Present<*>) {
            writer.name("lastName")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.lastName as Optional.Present<String?>
            )
        }
        if (value.mobilePhoneNumber is Optional.Present<*>) {
            writer.name("mobilePhoneNumber")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.mobilePhoneNumber as Optional.Present<String?>
            )
        }
    }
}
