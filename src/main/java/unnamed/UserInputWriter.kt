/*
 * Writes the fields of a WatchSoldPriceMutation as name and value pairs into the JSON object that
 * the caller's writer already has open. The keys come in a fixed order: id, then email and phone
 * when present, then firstName, lastName, acceptedTerms and newsletterSignup.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

object UserInputWriter {
    fun writeUserInput(
        writer: JsonWriter,
        value: WatchSoldPriceMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The id property is written under the name id.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // An Absent email leaves out the key entirely, while Present(null) writes the key with a
        // JSON null, so "not sent" and "cleared" stay distinct.
        if (value.email is Optional.Present) {
            writer.name("email")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, (value.email as Optional.Present<String?>))
        }
        // Phone follows the same rule as email: the key appears only for Optional.Present.
        if (value.phone is Optional.Present) {
            writer.name("phone")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, (value.phone as Optional.Present<String?>))
        }
        // The remaining fields have no Optional wrapper, so they are always written with the
        // non-null adapters.
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("acceptedTerms")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.acceptedTerms)
        writer.name("newsletterSignup")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.newsletterSignup)

    }
}
